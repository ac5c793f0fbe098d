// Minecraft server stand-in: runs one plugin jar from console lines.
package org.bukkit.plugin.java;

import java.io.File;
import java.lang.reflect.*;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.*;
import java.util.logging.*;
import org.bukkit.*;
import org.bukkit.command.*;
import org.bukkit.entity.*;
import org.bukkit.event.*;
import org.bukkit.event.entity.*;
import org.bukkit.plugin.*;
import org.bukkit.projectiles.ProjectileSource;
import org.yaml.snakeyaml.Yaml;

public class StandInServer implements Server, PluginManager {
	public List<String> lines = new ArrayList<>();
	File folder;
	JavaPlugin plugin;
	Map<String, Object> players = new HashMap<>();
	Map<Method, Listener> handlers = new HashMap<>();
	Object world = proxy("world", null, World.class);

	public StandInServer(File folder) { this.folder = folder; Bukkit.setServer(this); }
	public Logger getLogger() { return new Logger("Minecraft", null) { public void log(LogRecord record) { print(record.getLevel() + ": " + record.getMessage()); } }; }
	public PluginManager getPluginManager() { return this; }
	public void registerEvents(Listener listener, Plugin plugin) {
		// Takes only public handlers and ignores whether the plugin is enabled; Bukkit also takes
		// declared non-public handlers and throws for a disabled plugin.
		for (Method method : listener.getClass().getMethods()) if (method.isAnnotationPresent(EventHandler.class)) handlers.put(method, listener);
	}

	public void load(File jar) throws Exception {
		ClassLoader loader = new URLClassLoader(new URL[] {jar.toURI().toURL()}, getClass().getClassLoader());
		Map<String, Object> description = new Yaml().load(loader.getResourceAsStream("plugin.yml"));
		plugin = (JavaPlugin) loader.loadClass((String) description.get("main")).newInstance();
		(plugin.dataFolder = new File(folder, "plugins/" + description.get("name"))).getParentFile().mkdirs();
		for (String name : ((Map<String, ?>) description.get("commands")).keySet()) plugin.commands.put(name, new PluginCommand(name));
		plugin.enabled = true;
		plugin.onEnable();
	}

	public void run(String line) throws Exception {
		String[] words = line.trim().split("\\s+");
		CommandSender sender = (CommandSender) proxy("console", null, CommandSender.class);
		if (words[0].equals("as")) {
			sender = (CommandSender) entity(words[1]);
			words = Arrays.copyOfRange(words, 2, words.length);
		}
		Object event;
		switch (words[0]) {
			case "join": players.put(words[1], proxy(words[1], Arrays.asList(words).subList(2, words.length), Player.class)); return;
			case "hit": event = new EntityDamageByEntityEvent(entity(words[1]), entity(words[2])); break;
			case "shoot": event = new ProjectileHitEvent((Projectile) proxy(words[1], null, Projectile.class), entity(words[2])); break;
			default:
				PluginCommand command = plugin.commands.get(words[0]);
				if (command == null) sender.sendMessage("Unknown command");
				else command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
				return;
		}
		// Handlers run in hash-map order, without Bukkit's event priorities.
		for (Method method : handlers.keySet()) if (method.getParameterTypes()[0].isInstance(event)) method.invoke(handlers.get(method), event);
	}

	Entity entity(String name) {
		return (Entity) players.getOrDefault(name, proxy(name, null, Entity.class, ProjectileSource.class));
	}

	Object proxy(String name, List<String> permissions, Class<?>... types) {
		return Proxy.newProxyInstance(getClass().getClassLoader(), types, (self, method, a) -> {
			switch (method.getName()) {
				case "getWorld": return world;
				case "getEyeLocation": return new Location() { public String toString() { return name + "'s eyes"; } };
				case "getPlayer": return self;
				case "getShooter": return entity(name);
				case "hasPermission": return permissions == null || permissions.contains(a[0]);
				case "sendMessage": return print("to " + name + ": " + a[0]);
				case "spawnParticle": return print("particle " + a[0] + " x" + a[2] + " at " + a[1]);
				case "playSound": return print("sound " + a[1] + " volume " + a[2] + " pitch " + a[3] + " at " + a[0]);
				default: return name;
			}
		});
	}

	Object print(String line) {
		System.out.println(line);
		lines.add(line);
		return null;
	}

	public static void main(String[] args) throws Exception {
		StandInServer server = new StandInServer(new File("."));
		server.load(new File(args[0]));
		Scanner in = new Scanner(System.in);
		for (String line; in.hasNextLine() && !(line = in.nextLine()).trim().equals("stop");)
			try { server.run(line); } catch (Exception e) { e.printStackTrace(); }
		System.exit(0);
	}
}
