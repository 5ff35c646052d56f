// Bukkit API stand-in.
package org.bukkit.event.player;

import org.bukkit.entity.Player;

/**
 * Lacks Bukkit's isFlying.
 */
public class PlayerToggleFlightEvent extends PlayerEvent {
	public PlayerToggleFlightEvent(Player player) {
		super(player);
	}
}
