/*
 * Bukkit plugin entry point that keeps its one instance in a static field set by the constructor,
 * so other classes reach it through getMain(). On enable it runs the startup routine, and any
 * exception disables the plugin again and prints the stack trace.
 */
package packages.Debugger.Spigot;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

import packages.Debugger.Spigot.Manager.DebugManager;
import packages.Debugger.Spigot.Methods.EnableMethods;

public class Main extends JavaPlugin {
	
	public void onEnable() {
		try {
			EnableMethods.call();
			System.out.println(prefix+"Version "+this.getDescription().getVersion()+" has been enabled successfully.");
		}catch(Exception e) {
			System.out.println(prefix+"There is an Error when loading the plugin, please contact the developer!");
			Bukkit.getPluginManager().disablePlugin(this);
			e.printStackTrace();
		}
	}
	
	public void onDisable() {
		System.out.println(prefix+"Plugin has been disabled.");
	}
	/**
	 * Put in front of every console message this plugin prints, built from the plugin's own
	 * description name.
	 */
	public String prefix = "["+this.getDescription().getName()+"] ";
	
	public DebugManager debugManager;
	
	
	public static Main main;
	public Main() {
		Main.main = this;
	}
	
	public static Main getMain() {
		return main;
	}
}
