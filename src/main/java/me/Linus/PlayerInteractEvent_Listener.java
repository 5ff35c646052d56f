/*
 * Gives right-clicks special effects for players listed in main.inGamePlayers. A held iron axe is
 * thrown as an item and tracked by a repeating task until it lands. A right-click with a slime
 * ball, firework star, nether star, ender pearl or clay ball triggers a one-shot effect chosen by
 * e.getMaterial(). Four of these branches clear the inventory and hand back an Infinity bow with
 * one arrow, whose shots ProjectileHitEvent_Listener turns into explosions. The clay ball branch
 * instead takes the player out of play and kills them ten seconds later.
 */
package me.Linus;

import org.bukkit.Bukkit;
import org.bukkit.Color;
import org.bukkit.Effect;
import org.bukkit.FireworkEffect;
import org.bukkit.GameMode;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Fireball;
import org.bukkit.entity.Firework;
import org.bukkit.entity.Item;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.FireworkMeta;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;
import org.bukkit.scheduler.BukkitRunnable;

public class PlayerInteractEvent_Listener implements Listener{
  private main plugin;
  
  /**
   * Registers itself on construction, so main only has to create an instance.
   */
  public PlayerInteractEvent_Listener(main plugin) {
    this.plugin = plugin;
    this.plugin.getServer().getPluginManager().registerEvents(this, plugin);
  }
  @EventHandler
  public void onPlayerInteractEvent(PlayerInteractEvent e){
	  Player p = e.getPlayer();
	  // The non-short-circuit | gives the same result as || here; left clicks and physical actions
	  // return early.
	  if(!((e.getAction() == Action.RIGHT_CLICK_AIR) | (e.getAction() == Action.RIGHT_CLICK_BLOCK))) return;
	  
		  if(main.inGamePlayers.contains(p.getName())) {
			  
			  // *************************************************Spezial Items ****************************************************
			  
			  try {
				  
				  //Axt werfen
			  if(p.getItemInHand().getType() == Material.IRON_AXE) {
				  // The thrown axe is a new dropped item, not the held stack, spawned at eye level
				  // and pushed at 1.5 times the unit look direction.
				  Item axt = p.getWorld().dropItem(p.getEyeLocation(), new ItemStack(Material.IRON_AXE));
				  axt.setVelocity(p.getEyeLocation().getDirection().multiply(1.5));
				  
				   // Runs every 2 ticks, starting 2 ticks after the throw, which is ten checks per
				   // second.
				   new BukkitRunnable(){
				    
				  	@Override
				    public void run(){
					  // The nearby check only gates the scan. Damage then goes through every
					  // living entity in the world and hits players within 1.5 blocks of the axe,
					  // the thrower included, and only once the axe lies on the ground.
					  if(!axt.getNearbyEntities(1.5, 1.5, 1.5).isEmpty()){
					  	for(LivingEntity entity : axt.getWorld().getEntitiesByClass(LivingEntity.class)){
					  		if(entity instanceof Player){
					  			if(axt.isOnGround() && entity.getLocation().distance(axt.getLocation())<=1.5){
					  				p.getWorld().playSound(p.getLocation(), Sound.NOTE_PLING, 1, 1);
					  				 // 20 damage equals ten hearts, a full default health bar.
					  				 entity.damage(20);
					  			}
					  		}
					  	}
					  }
					  // Landing ends the task: the dropped axe disappears and whatever stack the
					  // player holds at that moment is taken from the inventory.
					  if(axt.isOnGround()){
						 axt.remove();
						 p.getInventory().remove(p.getItemInHand());
						 cancel();
					  }
				    }
				   }.runTaskTimer(plugin, 2, 2); 
				  
			  }
			  }catch (Exception e1) {
			}
			  
			  
			 	
			  
			  
			// Slimeball spezialitem
			if(e.getMaterial().equals(Material.SLIME_BALL)) {
				// The bow gets Infinity through an ItemMeta taken from the special item; true
				// lifts the level cap check. With Infinity the single arrow is not used up.
				ItemStack is = new ItemStack(Material.SLIME_BALL, 1);
				ItemStack bow = new ItemStack(Material.BOW, 1);
				ItemMeta im = is.getItemMeta();
				im.addEnchant(Enchantment.ARROW_INFINITE, 1, true);
				bow.setItemMeta(im);
			    ItemStack ar = new ItemStack(Material.ARROW, 1);
				
				
				p.playEffect(p.getLocation(), Effect.ENDER_SIGNAL , 20);
				p.playSound(p.getLocation(), Sound.WITHER_DEATH, 1, 1);
				
				p.setHealth(20);
				p.setFoodLevel(20);
				
				// Clearing also removes the slime ball, so the ability works once until the player
				// gets another, for example from the respawn kit in main.
				p.getInventory().clear();
				
				p.getInventory().addItem(bow);
				p.getInventory().addItem(ar);
				
				// 300 ticks is 15 seconds at 20 ticks per second; amplifier 5 is Resistance level
				// 6.
				p.addPotionEffect(new PotionEffect(PotionEffectType.DAMAGE_RESISTANCE, 300, 5));
			}
			
			
			// Fireworkstar spezialitem
			if(e.getMaterial().equals(Material.FIREWORK_CHARGE)) {
				ItemStack is = new ItemStack(Material.FIREWORK_CHARGE, 1);
				ItemStack bow = new ItemStack(Material.BOW, 1);
				ItemMeta im = is.getItemMeta();
				im.addEnchant(Enchantment.ARROW_INFINITE, 1, true);
				bow.setItemMeta(im);
			    ItemStack ar = new ItemStack(Material.ARROW, 1);
				
				p.playSound(p.getLocation(), Sound.FIRE_IGNITE, 1, 1);
				p.playEffect(p.getLocation(), Effect.SMOKE, 20);
				// Absorption and Health Boost last 300 ticks (15 s) at level 6, while Regeneration
				// runs 150 ticks (7.5 s) at level 11.
				p.addPotionEffect(new PotionEffect(PotionEffectType.ABSORPTION, 300, 5));
				p.addPotionEffect(new PotionEffect(PotionEffectType.HEALTH_BOOST , 300, 5));
				p.addPotionEffect(new PotionEffect(PotionEffectType.REGENERATION , 150, 10));
				p.getInventory().clear();
				
				p.getInventory().addItem(bow);
				p.getInventory().addItem(ar);
				}
			
			
			// Fireballstar spezial item
			if(e.getMaterial().equals(Material.NETHER_STAR)) {
				ItemStack is = new ItemStack(Material.NETHER_STAR, 1);
				ItemStack bow = new ItemStack(Material.BOW, 1);
				ItemMeta im = is.getItemMeta();
				im.addEnchant(Enchantment.ARROW_INFINITE, 1, true);
				bow.setItemMeta(im);
			    ItemStack ar = new ItemStack(Material.ARROW, 1);
				p.playSound(p.getLocation(), Sound.BURP, 1, 1);
				p.playEffect(p.getLocation(), Effect.BLAZE_SHOOT, 20);
				p.addPotionEffect(new PotionEffect(PotionEffectType.ABSORPTION, 300, 5));
				// The fireball is launched from the player in the direction they face.
				p.launchProjectile(Fireball.class);
				
				p.getInventory().clear();
				
				p.getInventory().addItem(bow);
				p.getInventory().addItem(ar);
				
			}
			
			
			// Ender Pearl spezial item
			if(e.getMaterial().equals(Material.ENDER_PEARL)) {
				ItemStack is = new ItemStack(Material.ENDER_PEARL, 1);
				ItemStack bow = new ItemStack(Material.BOW, 1);
				ItemMeta im = is.getItemMeta();
				im.addEnchant(Enchantment.ARROW_INFINITE, 1, true);
				bow.setItemMeta(im);
			    ItemStack ar = new ItemStack(Material.ARROW, 1);
				
				p.playSound(p.getLocation(), Sound.ENDERMAN_TELEPORT, 1, 1);
				// Jump level 51 lasts 100 ticks (5 s); the Nausea below lasts 200 ticks (10 s).
				p.addPotionEffect(new PotionEffect(PotionEffectType.JUMP , 100, 50));
				// Cancelling the interaction stops the pearl from being thrown, so only the
				// effects apply.
				e.setCancelled(true);
				
				p.addPotionEffect(new PotionEffect(PotionEffectType.CONFUSION , 200, 10));
				
				p.getInventory().clear();
				
				
				p.getInventory().addItem(bow);
				p.getInventory().addItem(ar);
			}
			
			
			// ClayBall spezial Item
			
			
			if(e.getMaterial().equals(Material.CLAY_BALL)) {
				ItemStack is = new ItemStack(Material.CLAY_BALL, 1);
				ItemStack bow = new ItemStack(Material.BOW, 1);
				ItemMeta im = is.getItemMeta();
				im.addEnchant(Enchantment.ARROW_INFINITE, 1, true);
				bow.setItemMeta(im);
				
				
				
				p.playSound(p.getLocation(), Sound.ENDERMAN_TELEPORT, 1, 1);
				// 10000000 ticks is 500000 seconds, about 139 hours, far longer than the ten
				// seconds before the player dies.
				p.addPotionEffect(new PotionEffect(PotionEffectType.INVISIBILITY, 10000000, 50));
				
				
				// Feuerwerk an der Position des Spielers
				Firework fw = p.getWorld().spawn(p.getLocation(), Firework.class);
		        FireworkMeta fwm = fw.getFireworkMeta();
		         
		        FireworkEffect effect = FireworkEffect.builder().withColor(Color.WHITE).with(FireworkEffect.Type.BALL_LARGE).build();
		         
		        fwm.addEffect(effect);
		        	
		        fw.setFireworkMeta(fwm);
		        
		        p.getInventory().clear();
		        p.setAllowFlight(true);
		        p.setFlying(true);
		        // Adventure mode with flight lets the player hover without breaking blocks.
		        p.setGameMode(GameMode.ADVENTURE);
		        p.updateInventory();
		        
		         
		         p.playSound(p.getLocation(), Sound.WITHER_DEATH, 1, 1);
		         p.sendMessage("§bDu bist aus dem Spiel ausgetreten du bist nun §7Spectator!");
		         
		         // After 200 ticks (10 s) health is set to 0. The name stays in
		         // main.inGamePlayers, so the respawn handler in main equips the player again.
		         Bukkit.getScheduler().scheduleSyncDelayedTask(plugin, new Runnable() {

		 			@Override
		 			public void run() {
		 				
		 				p.setHealth(0);
		 				
		 			}
		 			

		 		}, 200);
			}
			}
	  
  }
  
  
}
