/*
 * Handles the hiteffects command. Exactly one argument equal to reload, with the hiteffects.reload
 * permission, rereads the configuration through the shared ConfigManager, and any other input gets
 * a usage line.
 */
package me.Synovia.HitEffects.commands;

import me.Synovia.HitEffects.managers.ConfigManager;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class HECommand implements CommandExecutor {
	
	ConfigManager settings = ConfigManager.getManager();
	
	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
			
			if(command.getName().equalsIgnoreCase("hiteffects")){
				
				// With no arguments or more than one, only holders of the reload permission see
				// usage, and everyone else is refused.
				if (args.length == 0 || args.length > 1) {
					if (sender.hasPermission("hiteffects.reload")) sender.sendMessage("§7[§6HitEffects§7] §a/hiteffects reload §cto reload the configuration file.");
					else sender.sendMessage("§cInsufficient Permission!");
					
					return true;
				}
				
				if(args.length == 1){
					
					// The match ignores case, so RELOAD also works, and any other single argument
					// falls through to usage with no permission check.
					if (args[0].equalsIgnoreCase("reload")) {
						if (sender.hasPermission("hiteffects.reload")) {
							settings.reloadConfig();
							sender.sendMessage("§7[§6HitEffects§7] §aConfiguration reloaded!");
						} else sender.sendMessage("§cInsufficient Permission!");
						return true;
					}
					// else
					sender.sendMessage("§7[§6HitEffects§7] §a/hiteffects reload §cto reload the configuration file.");
					return true;
				}
			}
			return false;
		}
}
