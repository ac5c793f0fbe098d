/*
 * Starts the plugin by loading the shared configuration, registering the melee and projectile hit
 * listeners, binding the hiteffects command and constructing Metrics with this plugin.
 */
package me.Synovia.HitEffects;

import me.Synovia.HitEffects.commands.HECommand;
import me.Synovia.HitEffects.listeners.HEOnHit;
import me.Synovia.HitEffects.listeners.HEOnProjectileHit;
import me.Synovia.HitEffects.managers.ConfigManager;
import me.Synovia.HitEffects.utils.Metrics;

import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin{
	
	ConfigManager manager = ConfigManager.getManager();
	
	@Override
	public void onEnable() {
		
		// loadConfig must run first, because reloadConfig rereads the file reference that
		// loadConfig sets.
		manager.loadConfig(this);
		manager.reloadConfig();
		
		// Register Events and Commands
		getServer().getPluginManager().registerEvents(new HEOnHit(), this);
		getServer().getPluginManager().registerEvents(new HEOnProjectileHit(), this);
		
		getCommand("hiteffects").setExecutor(new HECommand());
		
		// Metrics
        new Metrics(this);
		
	}
}
