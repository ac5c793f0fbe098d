// Stand-in.
package org.bukkit.configuration.file;

import java.util.*;
import org.bukkit.configuration.ConfigurationSection;

public abstract class FileConfiguration implements ConfigurationSection {
	Map<String, Object> map = new LinkedHashMap<>();
	Object get(String path) {
		Object value = map;
		for (String key : path.split("\\.")) value = value instanceof Map ? ((Map<?, ?>) value).get(key) : null;
		return value;
	}
	Number number(String path) { return get(path) instanceof Number ? (Number) get(path) : 0; }
	/**
	 * Ignores deep: top-level keys only, unlike Bukkit.
	 */
	public Set<String> getKeys(boolean deep) { return map.keySet(); }
	public ConfigurationSection getConfigurationSection(String path) {
		Object value = get(path);
		return value instanceof Map ? deep -> ((Map<String, ?>) value).keySet() : null;
	}
	public double getDouble(String path) { return number(path).doubleValue(); }
	public int getInt(String path) { return number(path).intValue(); }
	public String getString(String path) { return Objects.toString(get(path), null); }
	public List<String> getStringList(String path) {
		List<String> list = new ArrayList<>();
		if (get(path) instanceof List) for (Object item : (List<?>) get(path)) list.add(String.valueOf(item));
		return list;
	}
}
