/*
 * Holds a plugin together with its jar so the plugin can be swapped at runtime. unload disables it
 * and uses reflection to drop it from the plugin manager's private plugins list. load reads the
 * jar again, calls onLoad, and enables the new instance.
 */
package packages.Debugger.Spigot.Objects;

import java.io.File;
import java.lang.reflect.Field;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.plugin.Plugin;

import packages.Debugger.Spigot.Main;

public class AdvancedPlugin {
	Plugin plugin;
	File file;
	
	public AdvancedPlugin(Plugin plugin, File file) {
		this.plugin = plugin;
		this.file = file;
	}
	
	public void unload() {
		Bukkit.getPluginManager().disablePlugin(this.plugin);
		try {
			// Removing the old instance keeps it out of getPlugins, so the reloaded copy does not
			// appear twice in listings.
			Field plugins = Bukkit.getPluginManager().getClass().getDeclaredField("plugins");
			plugins.setAccessible(true);
			((List<?>) plugins.get(Bukkit.getPluginManager())).remove(this.plugin);
		}catch(Exception e) {
		}
	}
	
	public void load(int tries) {
		for(int i = 0; i<tries; i++) {
			try {
				// Pauses grow by 20 ms per attempt: 0, 20, 40 ms, so three tries wait at most 60
				// ms in total before giving up.
				Thread.sleep(i*20);
				Plugin plugin = Bukkit.getPluginManager().loadPlugin(this.file);
				plugin.onLoad();
				Bukkit.getPluginManager().enablePlugin(plugin);
				// The field is replaced only after enabling succeeds, so after a failed load
				// getPlugin still returns the old, disabled instance.
				this.plugin = plugin;
				return;
			}catch(Exception e) {
			}
		}
		System.out.println(Main.getMain().prefix+"'"+this.file.getName()+"' could not be loaded.");
	}
	
	public Plugin getPlugin() {
		return this.plugin;
	}
}
