// Bukkit API stand-in: runs the tasks as the console server's ticks pass.
package org.bukkit.scheduler;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.plugin.java.JavaPlugin;

public class BukkitScheduler {
	private final List<BukkitRunnable> tasks = new ArrayList<>();
	private long now;

	// A period of 0 runs it once
	void schedule(BukkitRunnable task, long delay, long period) {
		task.next = now + Math.max(1, delay);
		task.period = period;
		tasks.add(task);
	}

	/**
	 * Accepts a null plugin, which Bukkit rejects.
	 */
	public void scheduleSyncDelayedTask(JavaPlugin plugin, final Runnable task, long delay) {
		schedule(new BukkitRunnable() {
			public void run() {
				task.run();
			}
		}, delay, 0);
	}

	public void tick() {
		now++;
		for (BukkitRunnable task : new ArrayList<>(tasks)) {
			if (!task.cancelled && task.next == now) {
				task.cancelled = task.period <= 0;
				task.next += task.period;
				task.run();
			}
		}
		tasks.removeIf(task -> task.cancelled);
	}
}
