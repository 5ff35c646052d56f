// Stand-in for a Bukkit 1.8 server: loads the plug-in from its plugin.yml and plays the host's part from console lines.
package standin;

import java.io.*;
import java.util.*;

import org.bukkit.*;
import org.bukkit.command.*;
import org.bukkit.entity.*;
import org.bukkit.event.block.Action;
import org.bukkit.event.entity.ProjectileHitEvent;
import org.bukkit.event.player.*;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class ConsoleServer {
	private final Server server = new Server();
	private final World world = server.getWorld("world");
	private final Map<String, Player> players = new HashMap<>();
	private JavaPlugin plugin;

	public static void main(String[] args) throws Exception {
		System.setOut(new PrintStream(new FileOutputStream(FileDescriptor.out), true, "UTF-8"));
		new ConsoleServer().run();
	}

	void run() throws Exception {
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, "UTF-8"));
		Bukkit.setServer(server);
		Map<?, ?> description = new Yaml().load(ConsoleServer.class.getResourceAsStream("/plugin.yml"));
		Map<String, Command> commands = new HashMap<>();
		for (Object name : ((Map<?, ?>) description.get("commands")).keySet()) {
			commands.put(name.toString(), new Command(name.toString()));
		}
		plugin = (JavaPlugin) Class.forName((String) description.get("main")).newInstance();
		plugin.init(server, (String) description.get("name"), commands);
		plugin.onEnable();
		String line;
		while ((line = in.readLine()) != null && !line.trim().equals("stop")) {
			String[] words = line.trim().split("\\s+");
			if (words[0].startsWith("/")) {
				command(new ConsoleCommandSender(), words, 0);
			} else if (words[0].equals("wait")) {
				for (int i = Integer.parseInt(words[1]); i > 0; i--) {
					tick();
				}
			} else if (words.length > 1) {
				player(words);
			}
		}
		plugin.onDisable();
	}

	private void player(String[] words) {
		Player p = players.get(words[0]);
		if (p == null) {
			p = new Player(words[0]);
			p.teleport(world.getSpawnLocation());
			world.getEntities().add(p);
			players.put(words[0], p);
		}
		String what = words[1];
		if (what.startsWith("/")) {
			command(p, words, 1);
		} else if (what.equals("op")) {
			p.setOp(true);
		} else if (what.equals("hold")) {
			p.getInventory().setItemInHand(new ItemStack(Material.valueOf(words[2])));
		} else if (what.equals("click")) {
			// Every click is reported as RIGHT_CLICK_AIR with no block, whereas a real server also
			// reports left clicks and clicks on blocks.
			call(new PlayerInteractEvent(p, Action.RIGHT_CLICK_AIR, p.getItemInHand()));
		} else if (what.equals("move")) {
			Location to = p.getLocation();
			to.setX(Double.parseDouble(words[2]));
			to.setY(Double.parseDouble(words[3]));
			to.setZ(Double.parseDouble(words[4]));
			if (words.length > 6) {
				to.setYaw(Float.parseFloat(words[5]));
				to.setPitch(Float.parseFloat(words[6]));
			}
			p.teleport(to);
			call(new PlayerMoveEvent(p));
		} else if (what.equals("fly") && p.getAllowFlight()) {
			PlayerToggleFlightEvent event = new PlayerToggleFlightEvent(p);
			call(event);
			p.setFlying(!event.isCancelled());
		} else if (what.equals("shoot")) {
			Class<? extends Projectile> type = words[2].equals("ARROW") ? Arrow.class : Snowball.class;
			p.launchProjectile(type);
		} else if (what.equals("respawn") && p.isDead()) {
			// Respawning always restores 20 health at the world spawn, ignoring beds that a real
			// server would use.
			p.setHealth(20);
			p.teleport(world.getSpawnLocation());
			call(new PlayerRespawnEvent(p));
		} else if (what.equals("status")) {
			System.out.println(p);
		}
	}

	private void command(CommandSender sender, String[] words, int at) {
		String label = words[at].substring(1);
		if (!plugin.getCommand(label).execute(sender, label, Arrays.copyOfRange(words, at + 1, words.length))) {
			// A false return echoes only the slash and label, where Bukkit sends the command's
			// usage text from plugin.yml.
			sender.sendMessage("/" + label);
		}
	}

	private void tick() {
		server.getScheduler().tick();
		for (Entity entity : new ArrayList<>(world.getEntities())) {
			if (entity.isOnGround() || !world.getEntities().contains(entity)) {
				continue;
			}
			boolean landed = entity.move();
			if (entity instanceof Player) {
				call(new PlayerMoveEvent((Player) entity));
			}
			if (landed && entity instanceof Projectile) {
				call(new ProjectileHitEvent((Projectile) entity));
				if (entity instanceof Fireball) {
					// Every landed fireball explodes with power 1 and no fire, regardless of its
					// own yield or incendiary setting.
					world.createExplosion(entity.getLocation(), 1, false);
					entity.remove();
				}
			}
		}
	}

	private void call(Object event) {
		server.getPluginManager().callEvent(event);
	}
}
