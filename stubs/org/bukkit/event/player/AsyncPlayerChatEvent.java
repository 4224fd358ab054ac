// Stand-in for Bukkit's chat event.
package org.bukkit.event.player;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;

public class AsyncPlayerChatEvent extends Event
{
	/**
	 * This stub takes only the player and message, unlike Bukkit's constructor, which also takes
	 * an async flag and recipients.
	 */
	public AsyncPlayerChatEvent(Player player, String chatMessage)
	{
		super(player, chatMessage);
	}
	
	public String getMessage()
	{
		return message;
	}
}
