// Bukkit server stand-in, not Spigot.
package org.bukkit.scheduler;

import org.bukkit.Bukkit;
import org.bukkit.plugin.Plugin;

public abstract class BukkitRunnable implements Runnable {
	long wait;
	long period;

	/**
	 * Scheduling again here only resets the timer; Bukkit throws if the runnable is already
	 * scheduled.
	 */
	public void runTaskTimer(Plugin plugin, long delay, long period) {
		wait = delay;
		this.period = period;
		Bukkit.getPluginManager().tasks.put(this, plugin);
	}

	public void cancel() { Bukkit.getPluginManager().tasks.remove(this); }

	public void tick() {
		if(wait--<=0) {
			wait = period-1;
			run();
		}
	}
}
