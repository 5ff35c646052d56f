// Bukkit API stand-in.
package org.bukkit.scheduler;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

public abstract class BukkitRunnable implements Runnable {
	long next, period;
	boolean cancelled;

	/**
	 * Returns nothing; Bukkit's returns the BukkitTask.
	 */
	public void runTaskTimer(JavaPlugin plugin, long delay, long period) {
		Bukkit.getScheduler().schedule(this, delay, period);
	}

	public void cancel() {
		cancelled = true;
	}
}
