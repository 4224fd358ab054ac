/*
 * Toggles the plugin-wide hideLogins flag for senders holding welcome.hidelogins and reports the
 * new state; PlayerJoin reads the flag to decide whether to broadcast join messages. The flag is
 * not saved, so it starts false on every enable.
 */
package com.lorrotix.org.welcome.commands;

import com.lorrotix.org.welcome.Welcome;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class HideLogins implements CommandExecutor
{
	Welcome plugin;
	
	public HideLogins(Welcome plugin)
	{
		this.plugin = plugin;
	}

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) 
	{
		if (commandLabel.equalsIgnoreCase("hidelogins")) 
	    {
			if (sender.hasPermission("welcome.hidelogins")) 
			{
				if (!plugin.hideLogins) 
				{
					plugin.hideLogins = true;
					sender.sendMessage(ChatColor.BLUE + "W-WB> " + ChatColor.GRAY + "Logins have now been hidden");
				}
				else 
				{
					plugin.hideLogins = false;
					sender.sendMessage(ChatColor.BLUE + "W-WB> " + ChatColor.GRAY + "Logins are no longer hidden");
				}
			}
			else 
			{
				sender.sendMessage(ChatColor.BLUE + "W-WB> " + ChatColor.RED + "ERROR: " + ChatColor.GRAY + "You do not have " +
					"sufficient permissions to run this command");
			}
			// Returns true even when permission is refused, so Bukkit prints no usage text.
			return true;
		}
		
		return false;
	}
}
