// Bukkit API stand-in.
package org.bukkit;

public enum ChatColor {
	AQUA;

	@Override
	public String toString() {
		return "§b";
	}
}
