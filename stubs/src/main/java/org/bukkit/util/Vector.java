// Bukkit API stand-in.
package org.bukkit.util;

/**
 * Unlike Bukkit's Vector, only setY and multiply.
 */
public class Vector {
	private double x, y, z;

	public Vector(double x, double y, double z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public double getX() {
		return x;
	}

	public double getY() {
		return y;
	}

	public Vector setY(double y) {
		this.y = y;
		return this;
	}

	public double getZ() {
		return z;
	}

	public Vector multiply(double factor) {
		x *= factor;
		y *= factor;
		z *= factor;
		return this;
	}
}
