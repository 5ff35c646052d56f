// Bukkit API stand-in: slot 0 is the hand.
package org.bukkit.inventory;

import java.util.Arrays;
import java.util.Objects;
import java.util.stream.Collectors;

import org.bukkit.Material;

public class PlayerInventory {
	private final ItemStack[] slots = new ItemStack[36];

	public void addItem(ItemStack... items) {
		for (ItemStack item : items) {
			// No stacking and no leftover map, unlike Bukkit.
			int free = Arrays.asList(slots).indexOf(null);
			if (free >= 0) {
				slots[free] = item;
			}
		}
	}

	public void remove(ItemStack item) {
		for (int i = 0; i < slots.length; i++) {
			// Type alone matches; Bukkit also needs the amount to match.
			if (slots[i] != null && slots[i].getType() == item.getType()) {
				slots[i] = null;
			}
		}
	}

	public void clear() {
		Arrays.fill(slots, null);
	}

	public ItemStack getItemInHand() {
		return slots[0] == null ? new ItemStack(Material.AIR, 0) : slots[0];
	}

	public void setItemInHand(ItemStack item) {
		slots[0] = item;
	}

	@Override
	public String toString() {
		return Arrays.stream(slots).filter(Objects::nonNull).collect(Collectors.toList()).toString();
	}
}
