/*
 * Cancels chat from any player whose UUID string is in the plugin's muted list and rebroadcasts
 * the message, tagged (Muted), only to holders of welcome.hardmute.
 */
package com.lorrotix.org.welcome.events;

import com.lorrotix.org.welcome.Welcome;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;

public class PlayerChat implements Listener
{
	Welcome plugin;
	
	public PlayerChat(Welcome plugin)
	{
		this.plugin = plugin;
	}
	
	@EventHandler
	public void onPlayerChat(AsyncPlayerChatEvent event) 
	{
		if (plugin.muted.contains(event.getPlayer().getUniqueId().toString())) 
		{
			event.setCancelled(true);
			// Staff holding the permission still see what muted players try to say.
			Bukkit.broadcast(ChatColor.GRAY + "(Muted) " + event.getPlayer().getName() + ": " + event.getMessage(), "welcome.hardmute");
			
		}
	}
	
}
