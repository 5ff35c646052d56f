// Bukkit API stand-in.
package org.bukkit;

public enum Material {
	AIR, IRON_AXE, SLIME_BALL, BOW, ARROW, FIREWORK_CHARGE, NETHER_STAR, ENDER_PEARL, CLAY_BALL
}
