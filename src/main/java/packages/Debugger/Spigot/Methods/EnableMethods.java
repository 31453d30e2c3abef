/*
 * Startup routine called from onEnable. It builds the debug manager, starts its polling task and
 * keeps it on the plugin instance, then registers the command listener. Main.main must already be
 * set, because every step reads it.
 */
package packages.Debugger.Spigot.Methods;

import org.bukkit.Bukkit;
import org.bukkit.event.Listener;

import packages.Debugger.Spigot.Commands.PluginsCommand;
import packages.Debugger.Spigot.Main;
import packages.Debugger.Spigot.Manager.DebugManager;

public class EnableMethods {
	public static void call() {
		Main.getMain().debugManager = new DebugManager().start();
		registerEvents();
	}
	
	private static void registerEvents() {
		register(new PluginsCommand());
	}
	
	/**
	 * Registers each given listener with Bukkit under this plugin.
	 */
	public static void register(Listener...listener) {
		for(Listener l : listener) {
			Bukkit.getPluginManager().registerEvents(l, Main.getMain());
		}
	}
}
