// Bukkit API stand-in.
package org.bukkit;

import java.util.Locale;

import org.bukkit.util.Vector;

public class Location {
	private World world;
	private double x, y, z;
	private float yaw, pitch;

	public Location(World world, double x, double y, double z) {
		this.world = world;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public World getWorld() {
		return world;
	}

	public void setWorld(World world) {
		this.world = world;
	}

	public double getX() {
		return x;
	}

	public void setX(double x) {
		this.x = x;
	}

	public double getY() {
		return y;
	}

	public void setY(double y) {
		this.y = y;
	}

	public double getZ() {
		return z;
	}

	public void setZ(double z) {
		this.z = z;
	}

	public float getYaw() {
		return yaw;
	}

	public void setYaw(float yaw) {
		this.yaw = yaw;
	}

	public float getPitch() {
		return pitch;
	}

	public void setPitch(float pitch) {
		this.pitch = pitch;
	}

	// Yaw 0 looks along +z, yaw 90 along -x, pitch 90 down
	public Vector getDirection() {
		double yawRad = Math.toRadians(yaw), pitchRad = Math.toRadians(pitch);
		double flat = Math.cos(pitchRad);
		return new Vector(-flat * Math.sin(yawRad), -Math.sin(pitchRad), flat * Math.cos(yawRad));
	}

	/**
	 * Ignores the worlds; Bukkit throws when they differ.
	 */
	public double distance(Location other) {
		return Math.sqrt((x - other.x) * (x - other.x) + (y - other.y) * (y - other.y) + (z - other.z) * (z - other.z));
	}

	@Override
	public Location clone() {
		Location copy = new Location(world, x, y, z);
		copy.yaw = yaw;
		copy.pitch = pitch;
		return copy;
	}

	@Override
	public String toString() {
		// Prints only x, y and z; Bukkit's text also includes world, yaw and pitch.
		return String.format(Locale.ROOT, "(%.2f, %.2f, %.2f)", x, y, z);
	}
}
