// Bukkit server stand-in, not Spigot.
package org.bukkit.plugin;

import java.io.File;
import java.net.*;
import java.util.*;
import java.util.jar.JarFile;

import org.bukkit.event.*;
import org.bukkit.scheduler.BukkitRunnable;

public class PluginManager {
	public static PluginDescriptionFile loading;
	public static File folder;
	List<Plugin> plugins = new ArrayList<>();
	Map<Listener, Plugin> listeners = new HashMap<>();
	public Map<BukkitRunnable, Plugin> tasks = new HashMap<>();

	public Plugin[] getPlugins() { return plugins.toArray(new Plugin[0]); }

	public Plugin loadPlugin(File file) throws Exception {
		try(JarFile jar = new JarFile(file)) {
			loading = new PluginDescriptionFile();
			loading.load(jar.getInputStream(jar.getEntry("plugin.yml")));
		}
		folder = file.getParentFile();
		URL[] jar = {file.toURI().toURL()};
		Plugin plugin = (Plugin) new URLClassLoader(jar).loadClass(loading.getProperty("main")).newInstance();
		plugins.add(plugin);
		return plugin;
	}

	public void tick() {
		for(BukkitRunnable task : new ArrayList<>(tasks.keySet())) {
			if(tasks.containsKey(task)) {
				task.tick();
			}
		}
	}

	public void enablePlugin(Plugin plugin) { plugin.onEnable(); }

	public void disablePlugin(Plugin plugin) {
		plugin.onDisable();
		tasks.values().removeIf(plugin::equals);
		listeners.values().removeIf(plugin::equals);
	}

	public void registerEvents(Listener listener, Plugin plugin) { listeners.put(listener, plugin); }

	public void callEvent(Object event) throws Exception {
		// Calls every @EventHandler method with any event, unlike Bukkit, which matches the
		// parameter type.
		for(Listener listener : listeners.keySet()) {
			for(java.lang.reflect.Method method : listener.getClass().getMethods()) {
				if(method.isAnnotationPresent(EventHandler.class)) {
					method.invoke(listener, event);
				}
			}
		}
	}
}
