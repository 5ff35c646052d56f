// Bukkit API stand-in.
package org.bukkit;

public enum Sound {
	NOTE_PLING, WITHER_DEATH, FIRE_IGNITE, BURP, ENDERMAN_TELEPORT
}
