// Stand-in: a Bukkit entity.
package org.bukkit.entity;

public class Entity {
	public boolean isValid() { return true; }
}
