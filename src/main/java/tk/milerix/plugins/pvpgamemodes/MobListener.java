/*
 * Handles one entity damaging another. When a player in creative mode hits a target, either
 * directly or with a projectile they shot, the hit is cancelled and the player is switched to
 * survival. Each hit reads its settings through the plugin's getConf. If change-back is on, a
 * delayed server task switches the player back to creative afterwards.
 */
package tk.milerix.plugins.pvpgamemodes;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.GameMode;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.entity.Projectile;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class MobListener implements Listener{

	@EventHandler
	public void onHit(EntityDamageByEntityEvent evt){
		final Entity damager = evt.getDamager();
		Entity attacked = evt.getEntity();
		// Hits on players are left to PlayerListener.
		if(attacked instanceof Player != this instanceof PlayerListener){
			return;
		} else {
			
			if (damager instanceof Player){
				final Player p = (Player) damager;
				
				if(!attacked.isValid()){ // Dead or removed entities
					return;
				} else if(p.getGameMode() == GameMode.CREATIVE){
					
					
					p.setGameMode(GameMode.SURVIVAL);
					// The hit is cancelled, so it does no damage, and any further hit meets a
					// survival player.
					evt.setCancelled(true);
					pvpgamemodes pg = JavaPlugin.getPlugin(pvpgamemodes.class);
					int time = pg.getConf().getInt("change-back-after-seconds");
					// Converts seconds to server ticks at 20 per second, so the default of 60
					// gives 1200.
					int ticks = time * 20;
					// This is checked after the switch, so with change-back off the player stays
					// in survival and gets no message.
					if(!pg.getConf().getBoolean("change-back")){
						return;
					}
					p.sendMessage(ChatColor.DARK_AQUA + "[PvP-Gamemodes] You will be changed back to creative mode in " + time + " seconds.");
					// After the delay the task sets the captured player to creative, whatever mode
					// they are in by then.
					Bukkit.getServer().getScheduler().scheduleSyncDelayedTask(pg,
				            new Runnable() {
				                public void run() {
				                    p.setGameMode(GameMode.CREATIVE);
				             }
				            }, ticks);
				}
			} else if (damager instanceof Projectile){
				Projectile proj = (Projectile) damager;
				
				// Projectiles from other sources are left untouched.
				if(proj.getShooter() instanceof Player){
					final Player p = (Player) proj.getShooter();
					// This runs for every projectile a player shoots at these targets, even outside
					// creative mode.
					Bukkit.getServer().dispatchCommand(Bukkit.getConsoleSender(), "ungod " + p.getName()); // Ungod
					Bukkit.getServer().dispatchCommand(Bukkit.getConsoleSender(), "god " + p.getName() + " off"); // Force ungod
					if(p.getGameMode() == GameMode.CREATIVE){
						p.setGameMode(GameMode.SURVIVAL);
						evt.setCancelled(true);
						// Unlike the melee branch, this warning is sent before the change-back
						// check, so it appears even when no restore follows.
						p.sendMessage(ChatColor.RED + " [PvP Gamemodes] Don't attack players while in creative mode!");
						pvpgamemodes pg = JavaPlugin.getPlugin(pvpgamemodes.class);
						int time = pg.getConf().getInt("change-back-after-seconds");
						int ticks = time * 20;
						if(!pg.getConf().getBoolean("change-back")){
							return;
						}
						p.sendMessage(ChatColor.DARK_AQUA + "[PvP-Gamemodes] You will be changed back to creative mode in " + time + " seconds.");
						Bukkit.getServer().getScheduler().scheduleSyncDelayedTask(pg,
					            new Runnable() {
					                public void run() {
					                    p.setGameMode(GameMode.CREATIVE);
					                    p.sendMessage(ChatColor.DARK_AQUA + "[PvP-Gamemodes] Your previous gamemode has been restored.");
					             }
					            }, ticks);
					}
				}
			}
		}
	}
}
