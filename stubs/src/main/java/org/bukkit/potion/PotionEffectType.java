// Bukkit API stand-in.
package org.bukkit.potion;

/**
 * An enum here; in Bukkit it is a class.
 */
public enum PotionEffectType {
	DAMAGE_RESISTANCE, ABSORPTION, HEALTH_BOOST, REGENERATION, JUMP, CONFUSION, INVISIBILITY
}
