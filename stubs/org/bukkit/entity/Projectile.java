// Stand-in: a Bukkit projectile.
package org.bukkit.entity;

public class Projectile extends Entity {
	final Entity shooter;
	public Projectile(Entity shooter) { this.shooter = shooter; }
	/**
	 * Bukkit's returns a ProjectileSource.
	 */
	public Entity getShooter() { return shooter; }
}
