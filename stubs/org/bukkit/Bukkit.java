// Stand-in for Bukkit's static access to the running server.
package org.bukkit;

import java.util.Collection;

import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;

public final class Bukkit
{
	static Server server;
	
	public static Server getServer()
	{
		return server;
	}
	
	public static Server getPluginManager()
	{
		return server;
	}
	
	public static Collection<Player> getOnlinePlayers()
	{
		return server.online;
	}
	
	public static Player getPlayer(String name)
	{
		for (Player player : server.online)
		{
			// Only whole names match here, case ignored; Bukkit also accepts the start of a name.
			if (player.getName().equalsIgnoreCase(name))
			{
				return player;
			}
		}
		return null;
	}
	
	public static void broadcastMessage(String message)
	{
		broadcast(message, null);
	}
	
	public static void broadcast(String message, String permission)
	{
		server.console.sendMessage(message);
		
		for (Player player : server.online)
		{
			if (permission == null || player.hasPermission(permission))
			{
				player.sendMessage(message);
			}
		}
	}
	
	public static Inventory createInventory(Player owner, int size, String title)
	{
		return new Inventory(size, title);
	}
}
