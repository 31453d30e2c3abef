// Bukkit server stand-in, not Spigot.
package org.bukkit.event.server;

public class ServerCommandEvent {
	String command;
	public boolean cancelled;

	public ServerCommandEvent(String command) { this.command = command; }
	public String getCommand() { return command; }
	public void setCancelled(boolean cancelled) { this.cancelled = cancelled; }
}
