// Bukkit API stand-in.
package org.bukkit.entity;

import java.util.List;
import java.util.stream.Collectors;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.util.Vector;

/**
 * A class here, where Bukkit's Entity is an interface.
 */
public class Entity {
	private Location location;
	private Vector velocity = new Vector(0, 0, 0);
	private boolean onGround;

	public Location getLocation() {
		return location.clone();
	}

	public World getWorld() {
		return location.getWorld();
	}

	/**
	 * Returns nothing, where Bukkit's teleport returns whether it succeeded.
	 */
	public void teleport(Location to) {
		location = to.clone();
		velocity = new Vector(0, 0, 0);
		onGround = to.getY() <= 0;
	}

	public void setVelocity(Vector velocity) {
		this.velocity = velocity;
		if (velocity.getY() > 0) {
			onGround = false;
		}
	}

	public boolean isOnGround() {
		return onGround;
	}

	public void remove() {
		getWorld().getEntities().remove(this);
	}

	public List<Entity> getNearbyEntities(double x, double y, double z) {
		return getWorld().getEntities().stream().filter(other -> other != this && Math.abs(other.location.getX() - location.getX()) <= x
				&& Math.abs(other.location.getY() - location.getY()) <= y && Math.abs(other.location.getZ() - location.getZ()) <= z)
				.collect(Collectors.toList());
	}

	// One tick in the air; returns whether it landed
	public boolean move() {
		location.setX(location.getX() + velocity.getX());
		location.setY(location.getY() + velocity.getY());
		location.setZ(location.getZ() + velocity.getZ());
		velocity.setY(velocity.getY() - 0.08);
		if (location.getY() <= 0) {
			location.setY(0);
			velocity = new Vector(0, 0, 0);
			onGround = true;
		}
		return onGround;
	}
}
