// Bukkit API stand-in.
package org.bukkit.inventory.meta;

import java.util.EnumMap;
import java.util.Map;

import org.bukkit.enchantments.Enchantment;

public class ItemMeta {
	private final Map<Enchantment, Integer> enchants = new EnumMap<>(Enchantment.class);

	/**
	 * Returns nothing and ignores the restriction flag, unlike Bukkit.
	 */
	public void addEnchant(Enchantment enchantment, int level, boolean ignoreLevelRestriction) {
		enchants.put(enchantment, level);
	}

	@Override
	public ItemMeta clone() {
		ItemMeta copy = new ItemMeta();
		copy.enchants.putAll(enchants);
		return copy;
	}

	@Override
	public String toString() {
		return enchants.isEmpty() ? "" : " " + enchants;
	}
}
