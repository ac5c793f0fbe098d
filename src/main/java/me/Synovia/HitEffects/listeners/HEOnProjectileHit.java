/*
 * Applies the same per-type effect flow as the melee listener, but it runs when a projectile shot
 * by a player lands on another player. The shooter's permissions select the effect types, and the
 * effects play at the victim's eye location.
 */
package me.Synovia.HitEffects.listeners;

import java.util.Random;

import me.Synovia.HitEffects.managers.ConfigManager;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Particle;
import org.bukkit.Sound;
import org.bukkit.World;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.ProjectileHitEvent;

public class HEOnProjectileHit implements Listener {

	ConfigManager settings = ConfigManager.getManager();
	
	@EventHandler
	public void onProjectileHit(ProjectileHitEvent event) {

		// getHitEntity is null when the projectile strikes a block, which fails the instanceof
		// check, so block hits do nothing.
		if (event.getHitEntity() instanceof Player && event.getEntity().getShooter() instanceof Player) {
			Player damagee = (Player) event.getHitEntity();
			Player shooter = (Player) event.getEntity().getShooter();
			shooter = shooter.getPlayer();
			World world = damagee.getWorld();
			Location damageeLoc = damagee.getEyeLocation();

			for (String type : settings.getTypes()) {

				if (shooter.hasPermission("hiteffects.type." + type)) {
					Random rnd = new Random();
					double random = rnd.nextDouble();

					// With a chance of 0.5, a draw of 0.49 fires the type and a draw of 0.5 does
					// not.
					if (random < (settings.getChance(type))) {

						for (String particleEffect : settings.getParticles(type)) {
							try {
								world.spawnParticle(Particle.valueOf(particleEffect), damageeLoc, settings.getParticleCount(type));
							}
							catch (IllegalArgumentException e) {
								Bukkit.getServer().getLogger().severe(
										"[HitEffects] Uh oh, there is something wrong in the configuration file. Please check it!");
							}
						}
						for (String soundEffect : settings.getSounds(type)) {
							try {
								// Volume and pitch are stored as text and parsed here, so 1.5
								// becomes 1.5f. A malformed number is also caught, because
								// NumberFormatException is an IllegalArgumentException, and only
								// that sound is skipped.
								world.playSound(damageeLoc, Sound.valueOf(soundEffect), Float.valueOf(settings.getSoundVolume(type)),
										Float.valueOf(settings.getSoundPitch(type)));
							}
							catch (IllegalArgumentException e) {
								Bukkit.getServer().getLogger().severe(
										"[HitEffects] Uh oh, there is something wrong in the configuration file. Please check it!");
							}
						}
					}
				}
			}
		}
	}
}
