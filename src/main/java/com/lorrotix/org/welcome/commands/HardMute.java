package com.lorrotix.org.welcome.commands;

import com.lorrotix.org.welcome.Welcome;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/**
 * Mutes the online player named in args[0], or unmutes one who is muted (needs welcome.hardmute).
 * PlayerChat cancels the chat of every UUID in plugin.muted. Without a name it returns false.
 */
public class HardMute implements CommandExecutor
{
	Welcome plugin;
	
	public HardMute(Welcome plugin)
	{
		this.plugin = plugin;
	}

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) 
	{
		if (args.length == 0) 
		{
			return false;
		}
		
		Player targetPlayer = HardKick.findTarget(sender, "welcome.hardmute", args[0]);
		
		if (targetPlayer != null) 
		{
			if (plugin.muted.remove(targetPlayer.getUniqueId().toString())) 
			{
				sender.sendMessage(ChatColor.BLUE + "W-WB> " + ChatColor.GRAY + targetPlayer.getName() + " is no longer muted");
			}
			else 
			{
				plugin.muted.add(targetPlayer.getUniqueId().toString());
				sender.sendMessage(ChatColor.BLUE + "W-WB> " + ChatColor.GRAY + targetPlayer.getName() + " has been muted");
			}
		}
		return true;
	}
}
