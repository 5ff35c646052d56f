// Bukkit API stand-in.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;

import org.bukkit.configuration.InvalidConfigurationException;

public class YamlConfiguration extends FileConfiguration {
	/** A missing or unreadable file gives an empty configuration. */
	public static YamlConfiguration loadConfiguration(File file) {
		YamlConfiguration config = new YamlConfiguration();
		if (file.isFile()) {
			try {
				config.load(file);
			} catch (IOException | InvalidConfigurationException e) {
				System.err.println("Cannot load " + file + ": " + e.getMessage());
			}
		}
		return config;
	}
}
