/*
 * Gives survival players listed in main.inGamePlayers one air jump per landing: standing on the
 * ground grants flight, and the flight toggle is cancelled and turned into a launch.
 */
package me.Linus;

import org.bukkit.GameMode;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.event.player.PlayerToggleFlightEvent;

public class DoubleJump implements Listener {
	private main plugin;
	
	public DoubleJump(main plugin) {
		this.plugin = plugin;
		this.plugin.getServer().getPluginManager().registerEvents(this, plugin);
	}
	
	// Nur Spieler im Spiel, die im Survival spielen
	private boolean canJump(Player p) {
		return main.inGamePlayers.contains(p.getName()) && p.getGameMode() == GameMode.SURVIVAL;
	}
	
	@EventHandler
	public void onMove(PlayerMoveEvent e) {
		Player p = e.getPlayer();
		if(canJump(p) && p.isOnGround()) {
			p.setAllowFlight(true);
		}
	}
	
	@EventHandler
	public void onToggleFlight(PlayerToggleFlightEvent e) {
		Player p = e.getPlayer();
		if(!canJump(p)) return;
		e.setCancelled(true);
		// Flight stays off until onMove sees the player on the ground again, which limits it to
		// one jump per landing.
		p.setAllowFlight(false);
		p.setFlying(false);
		// setY replaces the vertical part of the look direction with 1; at yaw 0 and pitch 0 the
		// velocity is (0, 1, 1.5).
		p.setVelocity(p.getLocation().getDirection().multiply(1.5).setY(1));
	}
}
