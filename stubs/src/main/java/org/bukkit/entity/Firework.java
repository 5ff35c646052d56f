// Bukkit API stand-in: it bursts 20 ticks after it is spawned.
package org.bukkit.entity;

import org.bukkit.Bukkit;
import org.bukkit.inventory.meta.FireworkMeta;

public class Firework extends Entity {
	private FireworkMeta meta = new FireworkMeta();

	public Firework() {
		Bukkit.getScheduler().scheduleSyncDelayedTask(null, () -> {
			System.out.println("firework burst at " + getLocation() + " with " + meta.getEffects());
			remove();
		}, 20);
	}

	public FireworkMeta getFireworkMeta() {
		return meta;
	}

	public void setFireworkMeta(FireworkMeta meta) {
		this.meta = meta;
	}
}
