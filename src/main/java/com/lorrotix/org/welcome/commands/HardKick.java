package com.lorrotix.org.welcome.commands;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/**
 * Kicks the online player named in args[0] (needs welcome.hardkick). /punish, its alias, is what
 * the admin GUI's kick icon runs. Without a name it returns false, so Bukkit shows the usage text.
 */
public class HardKick implements CommandExecutor
{
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) 
	{
		if (args.length == 0) 
		{
			return false;
		}
		
		Player targetPlayer = findTarget(sender, "welcome.hardkick", args[0]);
		
		if (targetPlayer != null) 
		{
			targetPlayer.kickPlayer(ChatColor.RED + "You have been kicked from the server");
			sender.sendMessage(ChatColor.BLUE + "W-WB> " + ChatColor.GRAY + targetPlayer.getName() + " has been kicked");
		}
		return true;
	}
	
	/**
	 * Returns the online player of that name, or null once the sender is told that it lacks the
	 * permission or that no such player is online. HardMute finds its target with it too.
	 */
	@SuppressWarnings("deprecation")
	static Player findTarget(CommandSender sender, String permission, String name)
	{
		Player targetPlayer = Bukkit.getPlayer(name);
		
		if (!sender.hasPermission(permission)) 
		{
			sender.sendMessage(ChatColor.BLUE + "W-WB> " + ChatColor.RED + "ERROR: " + ChatColor.GRAY + "You do not have " +
				"sufficient permissions to run this command");
			return null;
		}
		
		if (targetPlayer == null) 
		{
			sender.sendMessage(ChatColor.BLUE + "W-WB> " + ChatColor.GRAY + "That player is not currently online at " +
					"the moment");
		}
		return targetPlayer;
	}
}
