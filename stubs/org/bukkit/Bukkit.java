// Stand-in: Bukkit's server access.
package org.bukkit;

public class Bukkit {
	static Server server;
	public static Server getServer() { return server; }
	public static Server getConsoleSender() { return server; }
}
