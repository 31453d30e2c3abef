// Bukkit server stand-in, not Spigot.
package org.bukkit.plugin;

public interface Plugin {
	String getName();
	default void onLoad() {}
	void onEnable();
	void onDisable();
}
