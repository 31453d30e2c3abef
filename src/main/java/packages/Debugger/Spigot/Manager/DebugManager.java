/*
 * Watches the jars of other loaded plugins and reloads a plugin when its jar changes. The
 * constructor fills a path-to-plugin map once through PluginManager. start() then schedules a
 * repeating task that asks FileManager whether each path still exists and was modified, and on a
 * change unloads and reloads it through AdvancedPlugin. stop() only clears the flag, and the task
 * cancels itself on its next run.
 */
package packages.Debugger.Spigot.Manager;

import java.io.File;
import java.util.HashMap;

import org.bukkit.plugin.Plugin;
import org.bukkit.scheduler.BukkitRunnable;

import packages.Debugger.Spigot.Main;
import packages.Debugger.Spigot.Objects.AdvancedPlugin;

public class DebugManager {
	PluginManager pluginManager = new PluginManager();
	FileManager fileManager = new FileManager();
	
	HashMap<String, Plugin> toDebug;
	
	boolean running;
	
	public DebugManager() {
		this.pluginManager.loadToDebug(this.fileManager);
		// Shares the same map object, so entries replaced by the task are also seen by
		// isDebugging.
		this.toDebug = this.pluginManager.toDebug;
	}
	
	public DebugManager start() {
		this.running = true;
		
		new BukkitRunnable() {
			public void run() {
				if(DebugManager.this.running) {
					for(String path : DebugManager.this.toDebug.keySet()) {
						if(DebugManager.this.fileManager.stillExists(path)) {
							if(DebugManager.this.fileManager.wasUpdated(path)) {
								File file = new File(path);
								Plugin plugin = DebugManager.this.toDebug.get(path);
								System.out.println(Main.getMain().prefix+"There was detected that '"+file.getName()+"' has been updated.");
								AdvancedPlugin advancedPlugin = new AdvancedPlugin(plugin,file);
								advancedPlugin.unload();
								advancedPlugin.load(10);
								// Stores the reloaded instance under the same path, so later polls
								// and isDebugging refer to the live plugin.
								DebugManager.this.toDebug.put(path, advancedPlugin.getPlugin());
							}
						}
					}
				}else {
					this.cancel();
				}
			}
		}.runTaskTimer(Main.getMain(), 0L, 5L);
		
		return this;
	}
	
	public boolean isDebugging(Plugin plugin) {
		return pluginManager.toDebug.containsValue(plugin);
	}
	
	public DebugManager stop() {
		this.running = false;
		return this;
	}
}
