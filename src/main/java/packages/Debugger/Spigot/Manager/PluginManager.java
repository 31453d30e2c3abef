/*
 * Maps the absolute jar path of every loaded plugin except this one to that plugin. Plugins whose
 * jar cannot be found are left out, and the absolute path lets DebugManager rebuild a File from
 * the key.
 */
package packages.Debugger.Spigot.Manager;

import java.io.File;
import java.util.HashMap;

import org.bukkit.Bukkit;
import org.bukkit.plugin.Plugin;

import packages.Debugger.Spigot.Main;

public class PluginManager {
	HashMap<String, Plugin> toDebug = new HashMap<>();
	
	public HashMap<String, Plugin> loadToDebug(FileManager fileManager) {
		for(Plugin p : this.manager().getPlugins()) {
			if(Main.getMain().getDescription().getName()!=p.getName()) {
				File file = fileManager.getFile(p);
				if(file!=null) {
					this.toDebug.put(file.getAbsolutePath(), p);
				}
			}
		}
		return this.toDebug;
	}
	
	private org.bukkit.plugin.PluginManager manager() {
		return Bukkit.getPluginManager();
	}
}
