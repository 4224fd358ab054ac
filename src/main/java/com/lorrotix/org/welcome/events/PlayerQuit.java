/*
 * Replaces the default quit message with the configured QuitMessage, with {Player} replaced and &
 * codes translated, prefixed by ServerName and a blue >. Unlike joins, quits are broadcast even
 * while hideLogins is on.
 */
package com.lorrotix.org.welcome.events;

import com.lorrotix.org.welcome.Welcome;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerQuitEvent;

public class PlayerQuit implements Listener
{
	Welcome plugin;
	
	public PlayerQuit(Welcome plugin)
	{
		this.plugin = plugin;
	}
	
	@EventHandler
	public void onPlayerQuit(PlayerQuitEvent event)
	{
		event.setQuitMessage(null);
		
		String quitMessage = ChatColor.translateAlternateColorCodes('&', plugin.getConfig()
				.getString("QuitMessage").replace("{Player}", event.getPlayer().getName()));
		
		// The suffix is appended before translation, so a ServerName of &aHub gives green Hub
		// followed by a blue >.
		String serverName = ChatColor.translateAlternateColorCodes('&', plugin.getConfig().
				getString("ServerName") + ChatColor.BLUE + "> ");
		
		// An unset or "null" server name still carries the appended suffix
		if (serverName.equalsIgnoreCase("null" + ChatColor.BLUE + "> ")) 
		{
			Bukkit.broadcastMessage(ChatColor.BLUE + "Quit> " + ChatColor.GRAY + quitMessage);
		}
		else 
		{
			Bukkit.broadcastMessage(serverName + quitMessage);
		}
	}
}
