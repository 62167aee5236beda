// Stand-in: Bukkit's YAML file, on SnakeYAML.
package org.bukkit.configuration.file;

import java.io.*;
import java.util.*;
import org.yaml.snakeyaml.Yaml;

public class YamlConfiguration {
	Map<String, Object> values = new TreeMap<>();
	public static YamlConfiguration loadConfiguration(File f) {
		YamlConfiguration c = new YamlConfiguration();
		try (Reader r = new FileReader(f)) { c.values.putAll(new Yaml().load(r)); } catch (Exception e) {}
		return c;
	}
	/**
	 * Keys are flat here, unlike Bukkit, where dots mean nested sections.
	 */
	public void set(String key, Object value) { values.put(key, value); }
	public int getInt(String key) { Object v = values.get(key); return v instanceof Number ? ((Number) v).intValue() : 0; }
	public boolean getBoolean(String key) { return Boolean.TRUE.equals(values.get(key)); }
	public void save(File f) throws IOException { try (Writer w = new FileWriter(f)) { new Yaml().dump(values, w); } }
}
