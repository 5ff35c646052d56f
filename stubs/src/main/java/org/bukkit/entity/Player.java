// Bukkit API stand-in.
package org.bukkit.entity;

import java.util.EnumMap;
import java.util.Map;

import org.bukkit.*;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.*;
import org.bukkit.potion.*;

public class Player extends LivingEntity implements CommandSender {
	private final String name;
	private boolean op;
	private double health = 20;
	private int foodLevel = 20;
	private GameMode gameMode = GameMode.SURVIVAL;
	private boolean allowFlight, flying;
	private final Map<PotionEffectType, PotionEffect> effects = new EnumMap<>(PotionEffectType.class);
	private final PlayerInventory inventory = new PlayerInventory();

	public Player(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public void setOp(boolean op) {
		this.op = op;
	}

	/**
	 * Any permission string gives the op flag, unlike Bukkit's per-node checks.
	 */
	public boolean hasPermission(String permission) {
		return op;
	}

	public void sendMessage(String message) {
		System.out.println("[" + name + "] " + message);
	}

	public boolean isDead() {
		return health <= 0;
	}

	public void setHealth(double health) {
		boolean alive = !isDead();
		// Negative health is clamped to 0 here, where Bukkit throws for values outside 0 to the
		// maximum; death only empties the inventory.
		this.health = Math.max(0, health);
		if (alive && isDead()) {
			System.out.println(name + " died");
			inventory.clear();
		}
	}

	@Override
	public void damage(double amount) {
		setHealth(health - amount);
	}

	public void setFoodLevel(int foodLevel) {
		this.foodLevel = foodLevel;
	}

	public GameMode getGameMode() {
		return gameMode;
	}

	public void setGameMode(GameMode gameMode) {
		this.gameMode = gameMode;
	}

	public boolean getAllowFlight() {
		return allowFlight;
	}

	public void setAllowFlight(boolean allowFlight) {
		this.allowFlight = allowFlight;
	}

	public void setFlying(boolean flying) {
		this.flying = flying;
	}

	public void addPotionEffect(PotionEffect effect) {
		effects.put(effect.getType(), effect);
	}

	public PlayerInventory getInventory() {
		return inventory;
	}

	public ItemStack getItemInHand() {
		return inventory.getItemInHand();
	}

	/**
	 * Empty body; Bukkit resends the inventory to the client.
	 */
	public void updateInventory() {
	}

	public Location getEyeLocation() {
		Location eye = getLocation();
		eye.setY(eye.getY() + 1.62);
		return eye;
	}

	public void playSound(Location location, Sound sound, float volume, float pitch) {
		System.out.println(name + " hears " + sound);
	}

	public void playEffect(Location location, Effect effect, int data) {
		System.out.println(name + " sees " + effect);
	}

	public <T extends Projectile> T launchProjectile(Class<T> type) {
		T projectile = getWorld().spawn(getEyeLocation(), type);
		projectile.setShooter(this);
		projectile.setVelocity(getLocation().getDirection().multiply(1.5));
		return projectile;
	}

	@Override
	public String toString() {
		return name + ": health " + health + ", food " + foodLevel + ", " + gameMode + ", allowFlight " + allowFlight
				+ ", flying " + flying + ", at " + getLocation() + ", effects " + effects.values() + ", inventory " + inventory;
	}
}
