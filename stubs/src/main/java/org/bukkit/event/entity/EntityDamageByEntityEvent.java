// Stand-in.
package org.bukkit.event.entity;

import org.bukkit.entity.Entity;

public class EntityDamageByEntityEvent {
	final Entity damager, entity;
	public EntityDamageByEntityEvent(Entity damager, Entity damagee) { this.damager = damager; entity = damagee; }
	public Entity getEntity() { return entity; }
	public Entity getDamager() { return damager; }
}
