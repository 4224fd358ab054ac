// Stand-in for Bukkit's events: what the stand-in server reads back after the listeners.
package org.bukkit.event;

import org.bukkit.entity.Player;

public class Event
{
	final Player player;
	public String message;
	public boolean cancelled;
	
	public Event(Player player, String message)
	{
		this.player = player;
		this.message = message;
	}
	
	public Player getPlayer()
	{
		return player;
	}
	
	public void setCancelled(boolean cancel)
	{
		cancelled = cancel;
	}
}
