/*
 * Holds the chat output and arena file handling used by the /rm command. Four methods send fixed
 * blocks of chat lines to a player. The arena methods map an arena name to a YAML file under
 * plugins/Rangemode/Arenas. They write the admin's position into that file, delete it, or read it
 * back to teleport a joining player. Joining adds the player's name to the static
 * main.inGamePlayers list, which the listeners check before running any game behaviour and which
 * the leave command removes from. Each arena method first gets its file from arenaFile and acts on
 * it only when that file is non-null.
 */
package commands;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

import me.Linus.main;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.configuration.InvalidConfigurationException;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;

public class Funktion {
	public static String noperm = "§c§l§oDu hast keine Permissions!";
	/**
	 * Put in front of every arena reply sent by the methods below.
	 */
	public static String prefix = "§7[§6Rangemode§7] ";

	public static void sendInfo(Player p) {
		p.sendMessage("§6[==========§cRangeMode§6=========]");
		p.sendMessage("§bVersion: 1.2.0");
	    p.sendMessage("§b/rm help");
	    p.sendMessage("§bCoded by Mika_1234");
	    p.sendMessage("§6[=============================]");
	}
	public static void sendMenu(Player p){
		p.sendMessage("§6[==========§cRangeMode§6=========]");
	    p.sendMessage("§b/rm        §7Shows the Basic Inforamtion about this plugin");
	    p.sendMessage("§b/rm help   §7Shows this menu");
	    p.sendMessage("§b/rm items  §7Shows you a list with all the Special Items and der Power");
	    p.sendMessage("§b/rm join {Arena}   §7You will join the selected Arena");
	    p.sendMessage("§b/rm leave   §7You wil left the current game you are in");
	    p.sendMessage("§6[=============================]");
	}

	/**
	 * Shows the same lines as sendMenu plus the create and delete entries; command_rm picks this
	 * menu for holders of rangemode.admin.
	 */
	public static void sendAdminMenu(Player p){
		p.sendMessage("§6[==========§cRangeMode§6=========]");
	    p.sendMessage("§b/rm        §7Shows the Basic Inforamtion about this plugin");
	    p.sendMessage("§b/rm help   §7Shows this menu");
	    p.sendMessage("§b/rm items  §7Shows you a list with all the Special Items and der Power");
	    p.sendMessage("§b/rm join {Arena}   §7You will join the selected Arena");
	    p.sendMessage("§b/rm leave   §7You wil left the current game you are in");
	    p.sendMessage("§b/rm create {Arena}   §7Creates an Arena withe the given Name");
	    p.sendMessage("§b/rm delete {Arena}   §7Delete the Seleceted Arena");
	    p.sendMessage("§6[=============================]");
	}


	public static void itemsMenu(Player p){
		p.sendMessage("§6[==========§cRangeMode§6=========]");
	    p.sendMessage("§bSlimeball :     §7Fill you lives and gives you a recietens effect for 14 sec.");
	    p.sendMessage("");
	    p.sendMessage("§bEnderpearl :    §7Gives you a Jump and a Nausea Effect");
	    p.sendMessage("");
	    p.sendMessage("§bNetherStar :   §7Shoots a fireball in the direction you a looking");
	    p.sendMessage("");
	    p.sendMessage("§bFireworkstar :  §7Gives you +24 full hearts");
	    p.sendMessage("");
	    p.sendMessage("§bClayBall :      §7Exit the game you wil get: fly, adventure mode invisibility and a firework will show up where you actevate it 10 sec. late you will die");
	    p.sendMessage("§6[=============================]");
	}

	/**
	 * Resolves a name to Arenas/<name>.yml and returns null when the name leads outside that
	 * folder or the path can't be resolved. The base path is relative to the server's working
	 * directory.
	 */
	private static File arenaFile(String ArenaName) {
		File base = new File("plugins//Rangemode//Arenas");
		File arena = new File(base, ArenaName + ".yml");
		try {
			// Appending the separator stops a sibling folder from passing the prefix test. For the
			// name "../Arenas2/x" the canonical path ends in Arenas2/x.yml, which starts with
			// ".../Arenas" but not ".../Arenas/", so null is returned. Likewise "../config"
			// resolves to plugins/Rangemode/config.yml and is rejected.
			String basePath = base.getCanonicalPath() + File.separator;
			if(!arena.getCanonicalPath().startsWith(basePath)) {
				return null;
			}
		} catch (IOException e) {
			// A path that can't be made canonical is treated like a name that leaves the folder.
			return null;
		}
		return arena;
	}

	 /**
	  * Creates the arena file only when the name is valid and no file exists yet. It stores the
	  * admin's current position and facing. An IOException from saving goes to the caller, which
	  * command_rm prints.
	  */
	 @SuppressWarnings("static-access")
	public static void createArena(Player p, String ArenaName) throws IOException {
		 File arena = arenaFile(ArenaName);
		if(arena == null) {
			p.sendMessage(prefix + "§cInvalid Arena name!");
		}
		else if(arena.exists()) {
			p.sendMessage(prefix + "§cThis Arena already exsits!");
		}
		else {
		 p.sendMessage(prefix + "§aThe Arena was created Successfuly!");
		 // The file does not exist at this point, so this yields an empty configuration to fill.
		 FileConfiguration cfg = YamlConfiguration.loadConfiguration(arena);
		 
		 Location loc = p.getLocation();
		 
		 cfg.set("PosX", loc.getX());
		 cfg.set("PosY", loc.getY());
		 cfg.set("PosZ", loc.getZ());
		 cfg.set("Yaw", loc.getYaw());
		 cfg.set("Pitch", loc.getPitch());
		 // Only the world name is stored; joinArena looks the world up again by this name.
		 cfg.set("world", loc.getWorld().getName());
		 
		 
		 cfg.save(arena);
		}
	}
	 
	 /**
	  * Invalid names and missing files both get the "doesn't exist" reply.
	  */
	 public static void delArena(String ArenaName, Player p) {
		 File arena = arenaFile(ArenaName);
		if(arena != null && arena.exists()) {
			arena.delete();
			p.sendMessage(prefix + "§aThe Arena was Successfuly deleted!");
		}else {
			p.sendMessage(prefix + "§cThis Arena dosen't exists!");
		}
		
	}
	 
	 
	 /**
	  * Teleports a player to the stored arena spawn unless their name is already in
	  * main.inGamePlayers. The name is added before the file is read. Exceptions from loading
	  * propagate to command_rm.
	  */
	 @SuppressWarnings("static-access")
	public static void joinArena(Player p, String ArenaName) throws FileNotFoundException, IOException, InvalidConfigurationException {
		 File arena = arenaFile(ArenaName);
		 if(arena == null || !arena.exists()) {
			p.sendMessage(prefix + "§cThis Arena dosen't exsits!");
		 }else if(!main.inGamePlayers.contains(p.getName())){
			 main.inGamePlayers.add(p.getName());
			 FileConfiguration cfg = YamlConfiguration.loadConfiguration(arena);
			 cfg.load(arena);
			 
			 
			 Location loc = p.getLocation();
			 
			 // Each key falls back to the player's current value, so a missing PosX, PosY or PosZ
			 // keeps that axis where the player already stands.
			 double x = (double) cfg.get("PosX", loc.getX());
			 double y =(double) cfg.get("PosY", loc.getY());
			 double z =(double) cfg.get("PosZ", loc.getZ());
			 double yaw =(double) cfg.get("Yaw", loc.getYaw());
			 double pitch =(double) cfg.get("Pitch", loc.getPitch());
			 String worldname =(String) cfg.get("world", loc.getWorld().getName());
			 
			 World world = Bukkit.getWorld(worldname);
			 loc.setWorld(world);
			 loc.setX(x);
			 loc.setY(y);
			 loc.setZ(z);
			 // Location keeps yaw and pitch as floats, so the doubles read above are narrowed
			 // back.
			 loc.setYaw((float)yaw);
			 loc.setPitch((float) pitch);
			 
			 // The player's own location object, rewritten with the stored world, coordinates and
			 // facing, is the teleport target.
			 p.teleport(loc);
			 p.sendMessage(prefix + "§eYou have joined the Game");
		}
		 else {
			 p.sendMessage(prefix + "§eYou are already in a Game!");
		 }
	}
}
