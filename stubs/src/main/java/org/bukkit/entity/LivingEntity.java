// Bukkit API stand-in.
package org.bukkit.entity;

public abstract class LivingEntity extends Entity {
	public abstract void damage(double amount);
}
