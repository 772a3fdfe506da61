// Stand-in for the Bukkit API.
package org.bukkit.configuration;

import java.util.*;

public class ConfigurationSection {
	Map<?, ?> map;
	public ConfigurationSection(Map<?, ?> map) { this.map = map; }
	public Object get(String path) {
		Object o = map;
		for (String key : path.split("\\.")) o = o instanceof Map ? ((Map<?, ?>) o).get(key) : null;
		return o;
	}
	/**
	 * Ignores deep, whereas Bukkit with deep true also returns nested dotted paths.
	 */
	public Set<String> getKeys(boolean deep) { return (Set<String>) map.keySet(); }
	public ConfigurationSection getConfigurationSection(String path) { return get(path) instanceof Map<?, ?> m ? new ConfigurationSection(m) : null; }
	public String getString(String path) { return Objects.toString(get(path), null); }
	public boolean getBoolean(String path) { return Boolean.TRUE.equals(get(path)); }
	public int getInt(String path) { return get(path) instanceof Number n ? n.intValue() : 0; }
	public List<String> getStringList(String path) {
		List<String> list = new ArrayList<>();
		if (get(path) instanceof List<?> l) for (Object o : l) list.add(o.toString());
		return list;
	}
}
