// Stand-in.
package org.bukkit.event.entity;

import org.bukkit.entity.*;

public class ProjectileHitEvent {
	final Projectile entity;
	final Entity hitEntity;
	public ProjectileHitEvent(Projectile projectile, Entity hitEntity) { entity = projectile; this.hitEntity = hitEntity; }
	public Projectile getEntity() { return entity; }
	public Entity getHitEntity() { return hitEntity; }
}
