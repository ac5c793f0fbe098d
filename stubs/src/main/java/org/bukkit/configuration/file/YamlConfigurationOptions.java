// Stand-in: no header; defaults are copied as added.
package org.bukkit.configuration.file;

public class YamlConfigurationOptions {
	public YamlConfigurationOptions header(String value) { return this; }
	public YamlConfigurationOptions copyDefaults(boolean value) { return this; }
}
