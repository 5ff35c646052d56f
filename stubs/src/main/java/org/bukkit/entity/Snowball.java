// Bukkit API stand-in.
package org.bukkit.entity;

public class Snowball extends Projectile {
}
