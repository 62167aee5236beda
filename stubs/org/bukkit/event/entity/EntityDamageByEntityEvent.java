// Stand-in: Bukkit's hit event.
package org.bukkit.event.entity;

import org.bukkit.entity.Entity;

public class EntityDamageByEntityEvent {
	final Entity damager, entity;
	/**
	 * Public field here; Bukkit exposes isCancelled instead.
	 */
	public boolean cancelled;
	public EntityDamageByEntityEvent(Entity damager, Entity entity) { this.damager = damager; this.entity = entity; }
	public Entity getDamager() { return damager; }
	public Entity getEntity() { return entity; }
	public void setCancelled(boolean cancelled) { this.cancelled = cancelled; }
}
