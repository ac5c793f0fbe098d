// Stand-in.
package org.bukkit.configuration.file;

import java.io.*;
import java.nio.file.Files;
import org.yaml.snakeyaml.Yaml;

public class YamlConfiguration extends FileConfiguration {
	public static YamlConfiguration loadConfiguration(File file) {
		YamlConfiguration config = new YamlConfiguration();
		// Throws on read failure; Bukkit logs and returns empty.
		if (file.exists()) try (Reader reader = new FileReader(file)) {
			config.map = new Yaml().load(reader);
		} catch (IOException e) { throw new UncheckedIOException(e); }
		return config;
	}
	public boolean isSet(String path) { return get(path) != null; }
	/**
	 * Dotted paths stay flat keys; Bukkit nests them.
	 */
	public void addDefault(String path, Object value) { map.putIfAbsent(path, value); }
	public YamlConfigurationOptions options() { return new YamlConfigurationOptions(); }
	public void save(File file) throws IOException { file.getParentFile().mkdirs(); Files.write(file.toPath(), new Yaml().dump(map).getBytes()); }
	public boolean getBoolean(String path, boolean def) { return get(path) instanceof Boolean ? (Boolean) get(path) : def; }
}
