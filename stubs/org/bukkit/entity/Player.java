// Stand-in for a player on the stand-in server.
package org.bukkit.entity;

import java.util.*;

import org.bukkit.*;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;

public class Player extends CommandSender
{
	public boolean playedBefore;
	public final Map<Statistic, Integer> statistics = new EnumMap<>(Statistic.class);
	public Inventory open;
	
	public Player(String name)
	{
		super(name);
	}
	
	public UUID getUniqueId()
	{
		// Derived from the name, so a rejoining name keeps its UUID.
		return UUID.nameUUIDFromBytes(getName().getBytes());
	}
	
	public boolean hasPlayedBefore()
	{
		return playedBefore;
	}
	
	public int getStatistic(Statistic statistic)
	{
		return statistics.getOrDefault(statistic, 0);
	}
	
	/** A player's location is the player here. */
	public Player getLocation()
	{
		return this;
	}
	
	public void playSound(Player location, Sound sound, float volume, float pitch)
	{
		sendMessage("sound " + sound + " at " + location.getName());
	}
	
	public boolean performCommand(String command)
	{
		return Bukkit.getServer().dispatch(this, command);
	}
	
	public void openInventory(Inventory inventory)
	{
		open = inventory;
		sendMessage("window " + inventory);
	}
	
	public void closeInventory()
	{
		// No close event is fired, unlike Bukkit.
		open = null;
	}
	
	public void kickPlayer(String message)
	{
		sendMessage("kicked: " + message);
		Bukkit.getServer().quit(this);
	}
}
