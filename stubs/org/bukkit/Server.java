// Stand-in Minecraft server, plugin manager, scheduler and console.
package org.bukkit;

import java.util.*;
import org.bukkit.entity.*;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Server extends PluginManager {
	final Map<Runnable, Long> tasks = new LinkedHashMap<>();
	public PluginManager getPluginManager() { return this; }
	public Server getScheduler() { return this; }
	/**
	 * Only prints the line and runs nothing, unlike Bukkit, which executes the command.
	 */
	public void dispatchCommand(Server sender, String line) { System.out.println("Unknown command: " + line); }
	/**
	 * Returns no task id, unlike Bukkit; tasks run only after main's input ends.
	 */
	public void scheduleSyncDelayedTask(JavaPlugin plugin, Runnable task, long ticks) { Objects.requireNonNull(plugin.getDescription()); tasks.put(task, System.currentTimeMillis() + ticks * 50); }

	public static void main(String[] args) throws Exception {
		Server server = Bukkit.server = new Server();
		new java.io.File("plugins").mkdir();
		JavaPlugin plugin = JavaPlugin.load();
		plugin.onEnable();
		for (Scanner in = new Scanner(System.in); in.hasNext();) {
			String[] w = {in.next(), in.next(), in.next(), in.next()};
			Player p = new Player(w[0], GameMode.valueOf(w[1].toUpperCase()));
			EntityDamageByEntityEvent e = new EntityDamageByEntityEvent(w[2].equals("shoots") ? new Projectile(p) : p, w[3].equals("mob") ? new Entity() : new Player(w[3], GameMode.SURVIVAL));
			server.callEvent(e);
			System.out.println(w[0] + "'s hit on " + w[3] + (e.cancelled ? " was cancelled" : " landed"));
		}
		for (Runnable t : server.tasks.keySet()) { Thread.sleep(Math.max(0, server.tasks.get(t) - System.currentTimeMillis())); t.run(); }
		plugin.onDisable();
	}
}
