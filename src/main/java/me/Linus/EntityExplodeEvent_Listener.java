/*
 * Empties the list of blocks that each entity explosion would destroy, so such explosions still
 * hurt entities but leave the terrain in place; the constructor registers the listener with the
 * plugin.
 */
package me.Linus;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityExplodeEvent;

public class EntityExplodeEvent_Listener implements Listener {
  private main plugin;
  
  public EntityExplodeEvent_Listener(main plugin) {
    this.plugin = plugin;
    this.plugin.getServer().getPluginManager().registerEvents(this, plugin);
  }
  
  	@EventHandler
    public void onExplode(EntityExplodeEvent e){
    e.blockList().clear();
    }
  
}
