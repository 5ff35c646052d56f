/*
 * Turns projectiles shot by in-game players into delayed explosions. When an arrow or snowball
 * from a player named in main.inGamePlayers hits something, a task runs 10 ticks (half a second)
 * later. The task explodes at the projectile's position at that time and removes the projectile.
 * Arrows explode with power 4 and snowballs with power 6, and neither sets fire.
 */
package me.Linus;

import org.bukkit.Bukkit;
import org.bukkit.entity.Arrow;
import org.bukkit.entity.Player;
import org.bukkit.entity.Snowball;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.ProjectileHitEvent;

public class ProjectileHitEvent_Listener implements Listener{
   private main plugin;
	  
	  public ProjectileHitEvent_Listener(main plugin) {
	    this.plugin = plugin;
	    this.plugin.getServer().getPluginManager().registerEvents(this, plugin);
	  }
	  	@EventHandler
	    public void onHit(ProjectileHitEvent e){
	  		
	  		// Projectiles with no shooter, or with a shooter that is not a player, stop here.
	  		if(!(e.getEntity().getShooter() instanceof Player)) return;
	  		Player p = (Player) e.getEntity().getShooter();
	  		if(main.inGamePlayers.contains(p.getName())) {
	  		
	  			
	  		
	  		
	    if(e.getEntity() instanceof Arrow) {
	        Arrow a = (Arrow) e.getEntity();
	        Bukkit.getScheduler().scheduleSyncDelayedTask(plugin, new Runnable(){
	        	
	            public void run(){
	              // The location is read when the task runs, so an arrow stuck in a block explodes
	              // where it landed.
	              a.getWorld().createExplosion(a.getLocation(), 4F, false);
	              a.remove();
	            }
          },10L);
	        }
		        if(e.getEntity() instanceof Snowball) {
		            Snowball b = (Snowball) e.getEntity();
		            Bukkit.getScheduler().scheduleSyncDelayedTask(plugin, new Runnable(){
		              public void run(){
		                b.getWorld().createExplosion(b.getLocation(), 6F, false);
		                b.remove();
		              }
		          },10L);
		        
	        }
	    }
	  	}
}
