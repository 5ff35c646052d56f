/*
 * Plugin entry point that wires up the game and holds its shared state. onEnable constructs each
 * listener with this plugin, sets command_rm as the /rm executor and registers this class for
 * respawn events. The static inGamePlayers list of player names records who is in a game.
 * Funktion.joinArena adds to it, the leave command removes from it, and the listeners act only on
 * names it contains.
 */
package me.Linus;

import commands.command_rm;

import java.io.File;
import java.util.ArrayList;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerRespawnEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

@SuppressWarnings({ "deprecation", "unused" })
public class main extends JavaPlugin implements Listener {
	
	ArrayList<String> gekillt = new ArrayList<String>();

	
	// Deaktiviert
	
	public void onDisable(){
		System.out.println("[Rangemode] Deakteviert");
	}
	
	public static String noperm = "§c§l§oDu hast keine Permissions!";
	public static String prefix = "§7[§6Rangemode§7] ";
	
	// Stores names rather than Player objects, so every membership check compares against
	// getName().
	public static ArrayList<String> inGamePlayers = new ArrayList<String>();
	
	public static int PlayerAmount = 0;
	
	//Aktiviert
	
	
	public void onEnable(){
		System.out.println("[Rangemode]  Rangemode wurde Akteviert");
		System.out.println("[Rangemode] Codeed by Mika_1234");
		registerEvents();
		registerCommands();
		getServer().getPluginManager().registerEvents(this, this);
		
		// The default config is saved when no file exists at the path built from the working
		// directory.
		String currentDir = System.getProperty("user.dir");
	    File configFile = new File(currentDir + "plugins/Rangemode/config.yml");
	  
	  if(!configFile.exists()) saveDefaultConfig();
	}
	
	
	public void registerEvents(){
		new ProjectileHitEvent_Listener(this);
		new EntityExplodeEvent_Listener(this);
		new PlayerInteractEvent_Listener(this);
		new DoubleJump(this);
	}
	
	public void registerCommands(){
		getCommand("rm").setExecutor(new command_rm());
	}
	public void loadConfig(){
		FileConfiguration cfg = getConfig();
		
	    cfg.options().copyDefaults(true);
	  }
	
	// Sets the world time to 0, the start of day, for admins and replies with noperm to everyone
	// else.
	private void onDay(Player p){
	    
	    if (p.hasPermission("rangemode.admin")) {
	      World w = p.getWorld();
	      
	      w.setTime(0L);
	      
	      p.sendMessage(prefix + ChatColor.AQUA + "Du hast die Zeit erfolgreicht aus Tag gesetzt!");
	    }
	    else {
	      p.sendMessage(prefix + noperm);
	    }
	  }
	
	// Wiedererstellung des Inventars beim Respawn
	
	@EventHandler
	public void onPlayerRespawn(PlayerRespawnEvent e) {
		
		// For players still in the game, the respawn kit is 500 ticks (25 s) of Resistance 6, an
		// Infinity bow, one arrow and a slime ball. Right-clicking that slime ball triggers the
		// slime ball effect in PlayerInteractEvent_Listener. The items are added without clearing
		// the inventory first.
		if(inGamePlayers.contains(e.getPlayer().getName())) {
		ItemStack is = new ItemStack(Material.SLIME_BALL, 1);
		ItemStack bow = new ItemStack(Material.BOW, 1);
		ItemMeta im = is.getItemMeta();
		// false keeps the normal level cap, which Infinity at level 1 meets.
		im.addEnchant(Enchantment.ARROW_INFINITE, 1, false);
		bow.setItemMeta(im);
	    ItemStack ar = new ItemStack(Material.ARROW, 1);
		Player p = e.getPlayer();
		
		p.addPotionEffect(new PotionEffect(PotionEffectType.DAMAGE_RESISTANCE, 500, 5));
		
		p.getInventory().addItem(bow);
		p.getInventory().addItem(ar);
		p.getInventory().addItem(is);
		}
	}
	
	
	
}
