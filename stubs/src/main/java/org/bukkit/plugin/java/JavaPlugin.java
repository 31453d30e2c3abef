// Bukkit server stand-in, not Spigot.
package org.bukkit.plugin.java;

import java.io.File;

import org.bukkit.plugin.*;

public abstract class JavaPlugin implements Plugin {
	PluginDescriptionFile description = PluginManager.loading;

	public PluginDescriptionFile getDescription() { return description; }
	public String getName() { return description.getName(); }
	public File getDataFolder() { return new File(PluginManager.folder, getName()); }
}
