/*
 * Replaces the default join message: unless hideLogins is on, it broadcasts the configured
 * JoinMessage, with {Player} replaced and & color codes translated, behind a ServerName prefix,
 * then either a welcome-back line for returning players or a first-join greeting naming the
 * server. When PlaySound is true every online player hears a sound at the joiner's location, even
 * with logins hidden.
 */
package com.lorrotix.org.welcome.events;

import com.lorrotix.org.welcome.Welcome;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Sound;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

public class PlayerJoin implements Listener
{
	Welcome plugin;
	
	public PlayerJoin(Welcome plugin)
	{
		this.plugin = plugin;
	}
	
	@EventHandler
	public void onPlayerJoin(PlayerJoinEvent event) 
	{
		Player player = event.getPlayer();
		// Cleared first so the default message never shows, even while logins are hidden.
		event.setJoinMessage(null);
		
		if (plugin.hideLogins == false)
		{
			String joinMessage = ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("JoinMessage").replace("{Player}", 
					player.getName()));
			
			String serverName = ChatColor.translateAlternateColorCodes('&', plugin.
					getConfig().getString("ServerName"));
			
			// A ServerName holding the text null falls back to a blue Join> prefix.
			if (serverName.equalsIgnoreCase("null")) 
			{
				serverName = ChatColor.BLUE + "Join>";
			}
			
			Bukkit.broadcastMessage(serverName.trim() + " " + joinMessage);
			
			if (player.hasPlayedBefore())
			{
				Bukkit.broadcastMessage(ChatColor.LIGHT_PURPLE + "[Server] " + "Welcome back, " + player.getName());
			}
			else
			{
				// If server name is the default server name
				if (serverName.equalsIgnoreCase(ChatColor.BLUE + "Join>")) 
				{
					// Otherwise the greeting reuses the colored ServerName; a ServerName of &6Hub
					// ends it with Hub in gold.
					serverName = "the server";
				}
				
				Bukkit.broadcastMessage(ChatColor.LIGHT_PURPLE + "Welcome, " + player.getName() + ", to " + serverName);
			}
		}
		
		if (plugin.getConfig().getBoolean("PlaySound")) 
		{
			for (Player p : Bukkit.getOnlinePlayers()) 
			{
				p.playSound(player.getLocation(), Sound.ENTITY_EXPERIENCE_ORB_PICKUP, 1.0f, 1.0f);
			}
		}
	}
}
