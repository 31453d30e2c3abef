// Bukkit server stand-in, not Spigot.
package org.bukkit;

import java.io.*;

import org.bukkit.event.server.ServerCommandEvent;
import org.bukkit.plugin.*;

public class Bukkit {
	public static PluginManager pluginManager;

	public static PluginManager getPluginManager() { return pluginManager; }

	public static void start(File folder) throws Exception {
		pluginManager = new PluginManager();
		File[] jars = folder.listFiles((dir, name) -> name.endsWith(".jar"));
		java.util.Arrays.sort(jars);
		for(File jar : jars) {
			pluginManager.loadPlugin(jar).onLoad();
		}
		for(Plugin p : pluginManager.getPlugins()) {
			pluginManager.enablePlugin(p);
		}
	}

	public static boolean command(String line) throws Exception {
		ServerCommandEvent event = new ServerCommandEvent(line);
		pluginManager.callEvent(event);
		// Here "stop" only disables the plugins; a Bukkit server also shuts itself down.
		if(line.equals("stop")) {
			for(Plugin p : pluginManager.getPlugins()) {
				pluginManager.disablePlugin(p);
			}
		}else if(!event.cancelled) {
			System.out.println("Unknown command");
		}
		return !line.equals("stop");
	}

	public static void main(String[] args) throws Exception {
		start(new File(args[0]));
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		while(!in.ready() || command(in.readLine())) {
			Thread.sleep(50);
			pluginManager.tick();
		}
	}
}
