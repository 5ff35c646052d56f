/*
 * Routes /rm subcommands to Funktion and handles leave itself. Console senders are turned away;
 * any other sender is treated as a player and dispatched by argument count. No arguments shows the
 * info block. One argument selects help, items or leave. Two arguments select create, join or
 * delete, and create and delete need rangemode.admin. The method returns true in every case, so
 * Bukkit never prints the command's usage text.
 */
package commands;

import java.io.IOException;

import me.Linus.main;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.configuration.InvalidConfigurationException;
import org.bukkit.entity.Player;

public class command_rm implements CommandExecutor
{
	public static String noperm = "§c§l§oYou do not have Permission to do that!!";
	public static String prefix = "§7[§6Rangemode§7] ";
  
  @SuppressWarnings("static-access")
public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args)
  {
  	if((sender instanceof ConsoleCommandSender)){
  		sender.sendMessage(prefix + "Dieser Befehl ist nur für Spieler!");
  		return true;
  	}
  	
  	Player p = (Player) sender;
  	
  	if(cmd.getName().equalsIgnoreCase("rm")){
  		if(args.length == 0){
  			Funktion.sendInfo(p);
  		}
  		else if(args.length == 1){
  				// The help menu is chosen by permission, so create and delete are listed only for
  				// admins.
  				if(args[0].equalsIgnoreCase("help")){
  					if(p.hasPermission("rangemode.admin")){
  						Funktion.sendAdminMenu(p);
  					}else{
  						Funktion.sendMenu(p);
  					}
  						
  				}
  				
  				if(args[0].equalsIgnoreCase("items")){
  					Funktion.itemsMenu(p);
  				}
  				// Leaving drops the name from the shared list, which ends the item and projectile
  				// effects for this player. The player is then sent to the current world's spawn.
  				if(args[0].equalsIgnoreCase("leave")) {
  					if(!main.inGamePlayers.contains(p.getName())) {
  						p.sendMessage(prefix + "§cYou are not in a Game!");
  					}else {
  						main.inGamePlayers.remove(p.getName());
  						p.sendMessage(prefix + "§cYou have left the Game!");
  						p.teleport((p.getWorld().getSpawnLocation()));
  					}
  				}
  			}
  		
  		else if(args.length == 2){
  			// Without the permission the request gets no reply; unknown subcommand words also get
  			// none.
  			if(args[0].equalsIgnoreCase("create") && p.hasPermission("rangemode.admin")){
  				String ArenaName = args[1];
  				try {
					Funktion.createArena(p, ArenaName);
				} catch (IOException e) {
					e.printStackTrace();
				}
  			}
  			if(args[0].equalsIgnoreCase("join")) {
  				try {
					Funktion.joinArena(p, args[1]);
				} catch (IOException | InvalidConfigurationException e) {
					e.printStackTrace();
				}
  			}
  			if(args[0].equalsIgnoreCase("delete") && p.hasPermission("rangemode.admin")) {
  				String ArenaName = args[1];
  				
  				Funktion.delArena(ArenaName, p);
  			}
  			
  		}
    }
    return true;
    

  }
  
}
