// Stand-in.
package org.bukkit.plugin.java;

import java.io.*;
import java.util.*;
import org.bukkit.*;
import org.bukkit.command.PluginCommand;
import org.bukkit.plugin.Plugin;

public abstract class JavaPlugin implements Plugin {
	File dataFolder;
	boolean enabled;
	Map<String, PluginCommand> commands = new HashMap<>();
	public void onEnable() {}
	public Server getServer() { return Bukkit.getServer(); }
	/**
	 * Exact-name lookup; Bukkit lowercases the name first.
	 */
	public PluginCommand getCommand(String name) { return commands.get(name); }
	public File getDataFolder() { return dataFolder; }
	public InputStream getResource(String filename) { return getClass().getClassLoader().getResourceAsStream(filename); }
	public boolean isEnabled() { return enabled; }
}
