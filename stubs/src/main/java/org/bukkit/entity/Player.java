// Stand-in.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.command.CommandSender;
import org.bukkit.projectiles.ProjectileSource;

public interface Player extends Entity, CommandSender, ProjectileSource {
	Location getEyeLocation();
	Player getPlayer();
}
