// Bukkit API stand-in.
package org.bukkit.inventory.meta;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.FireworkEffect;

/**
 * Its clone drops the effects, unlike Bukkit's.
 */
public class FireworkMeta extends ItemMeta {
	private final List<FireworkEffect> effects = new ArrayList<>();

	public void addEffect(FireworkEffect effect) {
		effects.add(effect);
	}

	public List<FireworkEffect> getEffects() {
		return effects;
	}
}
