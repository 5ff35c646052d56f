// Bukkit API stand-in.
package org.bukkit.entity;

public class Projectile extends Entity {
	private LivingEntity shooter;

	public LivingEntity getShooter() {
		return shooter;
	}

	/**
	 * Package-private, unlike Bukkit's public setShooter.
	 */
	void setShooter(LivingEntity shooter) {
		this.shooter = shooter;
	}
}
