// Stand-in: Bukkit's plugin.yml reader.
package org.bukkit.plugin;

import java.util.Map;
import org.yaml.snakeyaml.Yaml;

public class PluginDescriptionFile {
	final Map<String, Object> values = new Yaml().load(getClass().getResourceAsStream("/plugin.yml"));
	public String getName() { return "" + values.get("name"); }
	/**
	 * A missing key gives "null" here; Bukkit rejects such files.
	 */
	public String getVersion() { return "" + values.get("version"); }
	public String getMain() { return "" + values.get("main"); }
}
