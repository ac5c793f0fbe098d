/*
 * Holds the plugin's one shared configuration. On first load it copies the bundled config.yml into
 * the data folder if it is missing, then parses it as YAML and answers per-type lookups under
 * effect-types. Every class gets the same instance through getManager, so after a reload they all
 * read the new values on their next call.
 */
package me.Synovia.HitEffects.managers;

import com.google.common.io.ByteStreams;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;
import java.util.Set;

import org.bukkit.Bukkit;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.Plugin;

public class ConfigManager {
	
	/**
	 * Created when the class loads, so getManager never returns null.
	 */
	private static ConfigManager manager = new ConfigManager();
	public static ConfigManager getManager() {
		return manager;
	}
	
	/**
	 * Keeps the file chosen by loadConfig so that reloadConfig can parse it again.
	 */
	File _config;
	FileConfiguration config;
	
	public void loadConfig(Plugin plugin) {
		File folder = plugin.getDataFolder();
		
		if (!folder.exists()) folder.mkdir();
		File file = new File(folder, "config.yml");
		
		try {
			// Create config.yml if it doesn't already exist
			if (!file.exists()) {
				file.createNewFile();
				// Copies the bundled config.yml byte for byte into the new empty file. A failure
				// is logged, and parsing still goes ahead on whatever file is there.
				try(InputStream in = plugin.getResource("config.yml");
						OutputStream out = new FileOutputStream(file)) {
					ByteStreams.copy(in, out);
				}
			}
		} catch(Exception e) {
			e.printStackTrace();
			Bukkit.getServer().getLogger().severe("Uh oh, Something is wrong here. Could not load the config.yml"); }
		_config = file;
		config = YamlConfiguration.loadConfiguration(_config);
	}
	public FileConfiguration getConfig() {
		return this.config;
	}
	public void reloadConfig() {
		config = YamlConfiguration.loadConfiguration(_config);
	}
	
	// Get Methods
	public Set<String> getTypes() {
	    // getKeys(false) returns only direct children, so each top-level key under effect-types is
	    // one type name, which also forms the permission hiteffects.type.<name>.
	    return getConfig().getConfigurationSection("effect-types").getKeys(false);
	}
	public double getChance(String type){
		return (getConfig().getDouble("effect-types." + type + ".chance"));
	}
	public List<String> getParticles(String type) {
		 return (getConfig().getStringList("effect-types." + type + ".particle.effects"));
	}
	public List<String> getSounds(String type) {
		return (getConfig().getStringList("effect-types." + type + ".sound.effects"));
	}
	public int getParticleCount(String type) {
		return (getConfig().getInt("effect-types." + type + ".particle.count"));
	}
	/**
	 * Returned as text, and the listeners parse it to a float.
	 */
	public String getSoundVolume(String type) {
		return (getConfig().getString("effect-types." + type + ".sound.volume"));
	}
	public String getSoundPitch(String type) {
		return (getConfig().getString("effect-types." + type + ".sound.pitch"));
	}
	
	public List<String> getWeapons(String type) {
		return getConfig().getStringList("effect-types." + type + ".allowed-items");
	}
	public double getDamageMultiplier(String type) {
		return (getConfig().getDouble("effect-types." + type + ".damage-multiplier.amount"));
	}
	public double getDamageMultiplierChance(String type) {
		return (getConfig().getDouble("effect-types." + type + ".damage-multiplier.chance"));
	}
}
