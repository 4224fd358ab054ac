/*
 * Opens the player-info inventory for a player sender: with no arguments it shows the sender's own
 * info under welcome.playerinfo.self, and with a name it shows that online player's info under
 * welcome.playerinfo.other. One PlayerInfoGUI is built per executor and reused for every call.
 */
package com.lorrotix.org.welcome.commands;

import com.lorrotix.org.welcome.Welcome;
import com.lorrotix.org.welcome.inventories.PlayerInfoGUI;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class PlayerInfo implements CommandExecutor
{
	Welcome plugin;
	PlayerInfoGUI gui;
	
	public PlayerInfo(Welcome plugin)
	{
		this.plugin = plugin;
		gui = new PlayerInfoGUI(plugin);
	}

	@SuppressWarnings("deprecation")
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) 
	{
		if (sender instanceof Player) 
		{
			Player player = (Player) sender;

			if (args.length == 0) 
			{
				if (player.hasPermission("welcome.playerinfo.self")) 
				{
					gui.openGUI(player, player);
				}
				else 
				{
					player.sendMessage(ChatColor.BLUE + "W-WB> " + ChatColor.RED + "ERROR: " + ChatColor.GRAY + "You do not have " +
							"sufficient permissions to run this command");	
				}
				return true;
			}
			else if (args.length >= 1) 
			{
				if (player.hasPermission("welcome.playerinfo.other")) 
				{
					// Bukkit.getPlayer returns null when no online player matches the name, and
					// the contains check then fails, so the not-online message is sent.
					if (Bukkit.getOnlinePlayers().contains(Bukkit.getPlayer(args[0]))) 
					{
						Player targetPlayer = Bukkit.getPlayer(args[0]);
						gui.openGUI(player, targetPlayer);
					}
					else 
					{
						player.sendMessage(ChatColor.BLUE + "W-WB> " + ChatColor.GRAY + "That player is not currently online at " +
								"the moment");
					}
				}
				else
				{
					player.sendMessage(ChatColor.BLUE + "W-WB> " + ChatColor.RED + "ERROR: " + ChatColor.GRAY + "You do not have " +
							"sufficient permissions to run this command");	
				}
				return true;
			}
		}
		else 
		{
			// Console senders get a line in the server log rather than a reply; returning true
			// suppresses the usage text.
			plugin.getLogger().info("This is a player only command");
			return true;
		}
		
		return false;
	}
}
