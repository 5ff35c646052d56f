// Bukkit API stand-in: one flat world whose ground is every block below y = 0.
package org.bukkit;

import java.util.*;
import java.util.stream.Collectors;

import org.bukkit.entity.*;
import org.bukkit.event.entity.EntityExplodeEvent;
import org.bukkit.inventory.ItemStack;

public class World {
	private final String name;
	private final List<Entity> entities = new ArrayList<>();
	private long time;

	public World(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public Location getSpawnLocation() {
		return new Location(this, 0, 0, 0);
	}

	public List<Entity> getEntities() {
		return entities;
	}

	public void setTime(long time) {
		this.time = time;
	}

	public <T extends Entity> T spawn(Location location, Class<T> type) {
		try {
			T entity = type.newInstance();
			entity.teleport(location);
			entities.add(entity);
			return entity;
		} catch (ReflectiveOperationException e) {
			throw new IllegalArgumentException(e);
		}
	}

	/**
	 * Ignores the stack: the dropped Item holds no item, unlike Bukkit.
	 */
	public Item dropItem(Location location, ItemStack item) {
		return spawn(location, Item.class);
	}

	public <T extends Entity> Collection<T> getEntitiesByClass(Class<T> type) {
		return entities.stream().filter(type::isInstance).map(type::cast).collect(Collectors.toList());
	}

	/**
	 * Only prints; volume and pitch are ignored.
	 */
	public void playSound(Location location, Sound sound, float volume, float pitch) {
		System.out.println("sound " + sound + " at " + location);
	}

	// Breaks the ground blocks in the radius that EntityExplodeEvent's listeners leave in its list
	public boolean createExplosion(Location at, float power, boolean setFire) {
		// setFire is ignored, nothing is damaged and the result is always true, unlike Bukkit.
		List<Location> blocks = new ArrayList<>();
		for (double x = Math.floor(at.getX() - power); x <= at.getX() + power; x++) {
			for (double y = Math.floor(at.getY() - power); y < 0; y++) {
				for (double z = Math.floor(at.getZ() - power); z <= at.getZ() + power; z++) {
					Location block = new Location(this, x + 0.5, y + 0.5, z + 0.5);
					if (block.distance(at) <= power) {
						blocks.add(block);
					}
				}
			}
		}
		EntityExplodeEvent event = new EntityExplodeEvent(blocks);
		Bukkit.getServer().getPluginManager().callEvent(event);
		System.out.println("explosion at " + at + " power " + power + " broke " + blocks.size() + " blocks");
		return true;
	}
}
