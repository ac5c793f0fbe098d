/*
 * Starts bStats metrics for the given plugin under a fixed service id.
 */
package me.Synovia.HitEffects.utils;

import org.bukkit.plugin.java.JavaPlugin;

public class Metrics extends org.bstats.bukkit.Metrics {
	
	private static final int SERVICE_ID = 0;
	
	public Metrics(JavaPlugin plugin) {
		super(plugin, SERVICE_ID);
	}
}
