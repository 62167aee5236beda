/*
 * Plugin entry point that registers the listeners and runs an update check on enable. getConf
 * reads config.yml from the data folder on every call and writes defaults when the file is
 * missing.
 */
package tk.milerix.plugins.pvpgamemodes;

import java.io.File;
import java.util.logging.Logger;

import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class pvpgamemodes extends JavaPlugin{
	
	static final Logger log = Logger.getLogger("Minecraft");
	 
	protected UpdateChecker updateChecker;
	
	public void onDisable(){
		
		log.info(String.format(
                "[%s] Disabled Version %s",
                getDescription().getName(),
                getDescription().getVersion()));
		
	}
	 
	public void onEnable(){
		final PluginManager pm = getServer().getPluginManager();
       
        		
        // The mob listener below is registered only if all-hit-change was set when the plugin was
        // enabled.
        pm.registerEvents(new PlayerListener(), this);
        
        if(getConf().getBoolean("all-hit-change")){
        	pm.registerEvents(new MobListener(), this);
        }
        
        // The pvpgamemodes.feed system property replaces the default feed address.
        this.updateChecker = new UpdateChecker(this, System.getProperty("pvpgamemodes.feed", "http://dev.bukkit.org/server-mods/pvp-gamemodes/files.rss"));
        if (this.updateChecker.updateNeeded()) {
            log.info("A new version is avaliable: " + this.updateChecker.getVersion());
            log.info("Get it from: " + this.updateChecker.getLink());
        }
		
		log.info("[PvP-Gamemodes] enabled");
		
	}
	
	public YamlConfiguration getConf()
    {
        String path = this.getDataFolder().getPath();
        File folder = new File(path);
        File f = new File(path + "/config.yml");
        if (!folder.exists())
            folder.mkdir();

        YamlConfiguration c = null;

        // On first use the defaults are set and saved. These are all-hit-change false, so only
        // PlayerListener runs, change-back false, and a delay of 60 seconds.
        if (!f.exists())
            try {
                c = YamlConfiguration.loadConfiguration(f);
                f.createNewFile();
                c.set("all-hit-change", false);
                c.set("change-back", false);
                c.set("change-back-after-seconds", 60);
                c.save(f);
            } catch (Exception e) {
            }
            else
                c = YamlConfiguration.loadConfiguration(f);

        // This is empty if creating the new file throws.
        return c;
    }
	
}
