// Stand-in for Bukkit's command senders, and a plugin's logger: what each is sent prints as [NAME] text.
package org.bukkit.command;

import java.util.Set;

import org.bukkit.Bukkit;

public class CommandSender
{
	final String name;
	/** Null for the console, which holds every permission. */
	public Set<String> permissions;
	
	public CommandSender(String name)
	{
		this.name = name;
	}
	
	public String getName()
	{
		return name;
	}
	
	public boolean hasPermission(String permission)
	{
		return permissions == null || permissions.contains(permission);
	}
	
	public void sendMessage(String message)
	{
		Bukkit.getServer().out.println("[" + name + "] " + message);
	}
	
	public void info(String message)
	{
		sendMessage(message);
	}
}
