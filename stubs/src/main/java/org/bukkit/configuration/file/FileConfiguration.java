// Bukkit API stand-in: top-level keys, stored as YAML.
package org.bukkit.configuration.file;

import java.io.*;
import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.configuration.InvalidConfigurationException;
import org.yaml.snakeyaml.Yaml;
import org.yaml.snakeyaml.error.YAMLException;

public class FileConfiguration {
	private Map<Object, Object> values = new LinkedHashMap<>();

	public void set(String path, Object value) {
		values.put(path, value);
	}

	/**
	 * Dotted paths are literal keys, unlike Bukkit's nested sections.
	 */
	public Object get(String path, Object def) {
		return values.containsKey(path) ? values.get(path) : def;
	}

	public Options options() {
		return new Options();
	}

	public void save(File file) throws IOException {
		file.getAbsoluteFile().getParentFile().mkdirs();
		try (Writer out = new OutputStreamWriter(new FileOutputStream(file), "UTF-8")) {
			new Yaml().dump(values, out);
		}
	}

	@SuppressWarnings("unchecked")
	public void load(File file) throws IOException, InvalidConfigurationException {
		try (Reader in = new InputStreamReader(new FileInputStream(file), "UTF-8")) {
			Object data = new Yaml().load(in);
			// A top level that is not a map throws ClassCastException, not Bukkit's
			// InvalidConfigurationException.
			values = data == null ? new LinkedHashMap<>() : (Map<Object, Object>) data;
		} catch (YAMLException e) {
			throw new InvalidConfigurationException(e.getMessage());
		}
	}

	/** With no defaults in this stand-in, there is nothing to copy. */
	public static class Options {
		public Options copyDefaults(boolean copyDefaults) {
			return this;
		}
	}
}
