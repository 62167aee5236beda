// Stand-in: Bukkit's plugin class.
package org.bukkit.plugin.java;

import java.io.File;
import org.bukkit.*;
import org.bukkit.plugin.PluginDescriptionFile;

public class JavaPlugin {
	static JavaPlugin loaded;
	static PluginDescriptionFile description;
	public static JavaPlugin load() throws Exception {
		description = new PluginDescriptionFile();
		return loaded = (JavaPlugin) Class.forName(description.getMain()).newInstance();
	}
	public static <T extends JavaPlugin> T getPlugin(Class<T> c) { return c.cast(loaded); }
	public Server getServer() { return Bukkit.getServer(); }
	/**
	 * Null for any instance load didn't make; Bukkit forbids constructing those.
	 */
	public PluginDescriptionFile getDescription() { return this == loaded ? description : null; }
	public File getDataFolder() { return this == loaded ? new File("plugins", description.getName()) : null; }
	public void onEnable() {}
	public void onDisable() {}
}
