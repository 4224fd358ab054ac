/*
 * Dispatches /welcome: with no arguments it opens the admin inventory for a player holding
 * welcome.admin; with one argument it handles help, reload (under welcome.reload) and version, and
 * reports anything else as invalid. Two or more arguments return false, so Bukkit prints the
 * command's usage. The AdminGUI is built once in the constructor and reused.
 */
package com.lorrotix.org.welcome.commands;

import com.lorrotix.org.welcome.Welcome;
import com.lorrotix.org.welcome.inventories.AdminGUI;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class WelcomeCmd implements CommandExecutor 
{
	Welcome plugin;
	AdminGUI adminGUI;
	
	public WelcomeCmd(Welcome plugin)
	{
		this.plugin = plugin;
		adminGUI = new AdminGUI(plugin);
	}

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) 
	{
		if (args.length == 0) 
		{
			// The admin screen is an inventory, so a console sender gets a text reply instead.
			if (sender instanceof Player) 
			{
				Player player = (Player) sender;
				
				if (player.hasPermission("welcome.admin")) 
				{
					adminGUI.openGUI(player);
				}
				else 
				{
					player.sendMessage(ChatColor.BLUE + "W-WB> " + ChatColor.RED + "ERROR: " + ChatColor.GRAY + "You do not have " +
						"sufficient permissions to run this command");
				}
			}
			else 
			{
				sender.sendMessage("This is a player-only command");
			}
			return true;
		}
		else if (args.length == 1) 
		{
			// Subcommands match case-insensitively, so HELP or Reload work the same.
			if (args[0].equalsIgnoreCase("help")) 
			{
				sender.sendMessage("---------- " + ChatColor.GOLD + "W-WB-Leave " + ChatColor.WHITE + "----------");
				sender.sendMessage(ChatColor.BLUE + "/welcome " + ChatColor.WHITE + "- Open the administrator GUI");
				sender.sendMessage(ChatColor.BLUE + "/hidelogins " + ChatColor.WHITE + "- Hide login messages when " +
						"a player joins");
				sender.sendMessage(ChatColor.BLUE + "/hardmute <player>" + ChatColor.WHITE + "- Mute another player");
				sender.sendMessage("-------------------------------");
				return true;
			}
			else if (args[0].equalsIgnoreCase("reload")) 
			{
				if (sender.hasPermission("welcome.reload")) 
				{
					// PlayerJoin and PlayerQuit call getConfig on each event, so reloaded messages
					// take effect on the next join or quit.
					plugin.reloadConfig();
					sender.sendMessage(ChatColor.BLUE + "W-WB> " + ChatColor.GREEN + "Configuration reloaded");
				}
				else 
				{
					sender.sendMessage(ChatColor.BLUE + "W-WB> " + ChatColor.RED + "ERROR: " + ChatColor.GRAY + "You do not have " +
						"sufficient permissions to run this command");
				}
				return true;
			}
			else if (args[0].equalsIgnoreCase("version")) 
			{
				// The version comes from the plugin's description file.
				sender.sendMessage(ChatColor.BLUE + "W-WB> " + ChatColor.GRAY + "W-WB-Leave is currently in version " + plugin.getDescription().getVersion());
			}
			else 
			{
				sender.sendMessage(ChatColor.BLUE + "W-WB> " + ChatColor.GRAY + "Invalid argument: " + ChatColor.AQUA + args[0]);
			}
			
			// Reached by the version and invalid-argument branches; help and reload return
			// earlier.
			return true;
		}
		
		return false;
	}
}
