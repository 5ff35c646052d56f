// Bukkit API stand-in.
package org.bukkit.plugin.java;

import java.io.*;
import java.nio.file.Files;
import java.util.Map;

import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.configuration.file.*;

public class JavaPlugin {
	private Server server;
	private File dataFolder;
	private Map<String, Command> commands;

	// Called by the server that loads the plug-in
	public final void init(Server server, String name, Map<String, Command> commands) {
		this.server = server;
		this.dataFolder = new File("plugins", name);
		this.commands = commands;
	}

	public void onEnable() {
	}

	public void onDisable() {
	}

	public Server getServer() {
		return server;
	}

	public Command getCommand(String name) {
		return commands.get(name);
	}

	public FileConfiguration getConfig() {
		// Reloads the file on every call, where Bukkit caches one configuration.
		return YamlConfiguration.loadConfiguration(new File(dataFolder, "config.yml"));
	}

	public void saveDefaultConfig() {
		File file = new File(dataFolder, "config.yml");
		dataFolder.mkdirs();
		try (InputStream in = getClass().getResourceAsStream("/config.yml")) {
			if (!file.exists()) {
				Files.copy(in, file.toPath());
			}
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}
