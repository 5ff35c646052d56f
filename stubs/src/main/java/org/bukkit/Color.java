// Bukkit API stand-in.
package org.bukkit;

public enum Color {
	WHITE
}
