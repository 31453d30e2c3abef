/*
 * Catches the console commands "plugins" or "pl" in any letter case and cancels them so the server
 * does not treat them as unknown. It then prints its own plugin list, adding " (debugging)" after
 * each plugin the debug manager watches.
 */
package packages.Debugger.Spigot.Commands;

import org.bukkit.Bukkit;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.server.ServerCommandEvent;
import org.bukkit.plugin.Plugin;

import packages.Debugger.Spigot.Main;

public class PluginsCommand implements Listener {
	@EventHandler
	public void onCommand(ServerCommandEvent e) {
		// matches must fit the whole line, so "pl Debugger" or "plugins " is passed on unchanged.
		if(e.getCommand().matches("(?i)plugins|pl")) {
			e.setCancelled(true);
			Plugin[] plugins = Bukkit.getPluginManager().getPlugins();
			String list = "";
			for(Plugin p : plugins) {
				list += ", "+p.getName()+(Main.getMain().debugManager.isDebugging(p) ? " (debugging)" : "");
			}
			// substring(2) drops the leading ", " that the loop puts before the first name.
			System.out.println(Main.getMain().prefix+"Plugins ("+plugins.length+"): "+list.substring(2));
		}
	}
}
