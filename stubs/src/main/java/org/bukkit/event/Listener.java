// Bukkit server stand-in, not Spigot.
package org.bukkit.event;

public interface Listener {
}
