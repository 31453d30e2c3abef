/*
 * Runs the debugger end to end on the stub server. It writes small plugin jars into the
 * test-classes folder, starts the server there and sends console commands. It then runs five
 * scheduler ticks at a time and compares everything printed to standard output. The scenario lists
 * plugins, rewrites a watched jar, pauses and resumes watching, and loads a jar whose main class
 * is not a plugin.
 */
package packages.Debugger.Spigot;

import java.io.*;
import java.util.jar.*;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;
import org.junit.*;

public class MainTest {
	public static class Other extends JavaPlugin {
		public void onEnable() {
			System.out.println("on "+this.getDescription().getVersion());
		}
	
		public void onDisable() {
			System.out.println("off "+this.getDescription().getVersion());
		}
	}
	
	ByteArrayOutputStream out = new ByteArrayOutputStream();
	long time;
	
	File jar(String name, String version, Class<?> main) throws Exception {
		File file = new File("target/test-classes/"+name+".jar");
		try(JarOutputStream jar = new JarOutputStream(new FileOutputStream(file))) {
			jar.putNextEntry(new JarEntry("plugin.yml"));
			jar.write(("name: "+name+"\nversion: "+version+"\nmain: "+main.getName()).getBytes());
		}
		// Each write sets a modification time one second later than the last (1000, 2000, 3000 ms
		// and so on), so a rewritten jar always looks newer even within one real second.
		file.setLastModified(++time*1000);
		return file;
	}
	
	/**
	 * Five ticks give scheduled tasks their turns; the captured output is then checked and cleared
	 * so each step compares only its own lines.
	 */
	void ticksPrint(String lines) {
		for(int i = 0; i<5; i++) {
			Bukkit.pluginManager.tick();
		}
		Assert.assertEquals(lines, this.out.toString());
		this.out.reset();
	}
	
	@Test
	public void startsListsReloadsAndStopsAsOnTheConsole() throws Exception {
		System.setOut(new PrintStream(this.out));
		this.jar("Other", "1", Other.class);
		// The jar declares the name Her but is stored as X.jar, so the plugin name and the file
		// name differ; Her is listed without "(debugging)".
		this.jar("Her", "1", Other.class).renameTo(new File("target/test-classes/X.jar"));
		// The stub loads jars in sorted file order, Debugger.jar, Other.jar, X.jar, which gives
		// the listed order Debugger, Other, Her.
		Bukkit.start(this.jar("Debugger", "1.0", Main.class).getParentFile());
		Bukkit.command("PL");
		Bukkit.command("foo");
		this.ticksPrint("[Debugger] Version 1.0 has been enabled successfully.\non 1\non 1\n[Debugger] Plugins (3): Debugger, Other (debugging), Her\nUnknown command\n");
		String detected = "[Debugger] There was detected that 'Other.jar' has been updated.\n";
		this.jar("Other", "2", Other.class);
		this.ticksPrint(detected+"off 1\non 2\n");
		Main.getMain().debugManager.stop();
		// Object is not a Plugin, so the stub's cast in loadPlugin fails, and this version cannot
		// be loaded once watching resumes.
		File jar = this.jar("Other", "3", Object.class);
		// Watching is stopped, so the newer jar produces no output yet.
		this.ticksPrint("");
		Main.getMain().debugManager.start();
		this.ticksPrint(detected+"off 2\n[Debugger] 'Other.jar' could not be loaded.\n");
		jar.delete();
		this.ticksPrint("");
		Bukkit.command("stop");
		// Only Her remains besides the debugger, since Other was unloaded and never reloaded, so a
		// single "off 1" follows.
		this.ticksPrint("[Debugger] Plugin has been disabled.\noff 1\n");
	}
}
