// Bukkit API stand-in.
package org.bukkit.event.entity;

import java.util.List;

import org.bukkit.Location;

/**
 * Has no entity, location, yield or cancel flag, unlike Bukkit.
 */
public class EntityExplodeEvent {
	private final List<Location> blocks;

	public EntityExplodeEvent(List<Location> blocks) {
		this.blocks = blocks;
	}

	public List<Location> blockList() {
		return blocks;
	}
}
