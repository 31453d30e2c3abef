/*
 * Detects jar changes by comparing each path's last-modified time with the one seen on the
 * previous call. It also finds the jar that belongs to a plugin in the server's plugins folder by
 * loose name matching.
 */
package packages.Debugger.Spigot.Manager;

import java.io.File;
import java.util.HashMap;

import org.bukkit.plugin.Plugin;

import packages.Debugger.Spigot.Main;

public class FileManager {
	HashMap<String, Long> lastModified;
	HashMap<String, Long> lastSize;
	public FileManager() {
		this.lastModified = new HashMap<>();
		this.lastSize = new HashMap<>();
	}
	
	public boolean wasUpdated(String file) {
		File f = new File(file);
		
		long check = f.lastModified();
		// The first call for a path only records its time and returns false, so a change can show
		// from the second poll on. After that, each new time is reported once and becomes the
		// baseline.
		if(this.lastModified.containsKey(file)) {
			long last = this.lastModified.get(file);
			if(last!=check) {
				this.lastModified.put(file, check);
				return true;
			}
		}else {
			this.lastModified.put(file, check);
		}
		
		return false;
	}
	
	public boolean stillExists(String file) {
		File f = new File(file);
		return f.exists();
	}
	
	public File getFile(Plugin p) {
		// The parent of this plugin's data folder is the shared plugins directory.
		File pl = Main.getMain().getDataFolder().getParentFile();
		for(File f : pl.listFiles()) {
			if(f.getName().endsWith(".jar")) {
				// Example: plugin "My-Plugin" and file "my_plugin-v1.2.jar" unify to "myplugin"
				// and "mypluginv12jar", and "v12" fits the optional version group. The first
				// matching jar in listing order wins.
				if(this.unify(f.getName()).matches(this.unify(p.getName())+"(v?\\d.*)?jar")) {
					return f;
				}
			}
		}
		return null;
	}
	
	private String[] separators = new String[] {" ","-","_","."};
	// strips separators and lowercases so jar names can be matched against plugin names
	private String unify(String p) {
		for(String s : this.separators) {
			p = p.replace(s, "");
		}
		return p.toLowerCase();
	}
}
