// Stand-in.
package org.bukkit;

public interface World {
	void spawnParticle(Particle particle, Location location, int count);
	void playSound(Location location, Sound sound, float volume, float pitch);
}
