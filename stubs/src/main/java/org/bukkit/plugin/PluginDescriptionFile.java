// Bukkit server stand-in, not Spigot.
package org.bukkit.plugin;

/**
 * Read as Java properties, not YAML as Bukkit reads plugin.yml.
 */
public class PluginDescriptionFile extends java.util.Properties {
	public String getName() { return getProperty("name"); }
	public String getVersion() { return getProperty("version"); }
}
