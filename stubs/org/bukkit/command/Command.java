// Stand-in for a command that plugin.yml declares, with its executor.
package org.bukkit.command;

public class Command
{
	final String usage;
	CommandExecutor executor;
	
	public Command(String usage)
	{
		this.usage = usage;
	}
	
	public void setExecutor(CommandExecutor executor)
	{
		this.executor = executor;
	}
	
	public boolean execute(CommandSender sender, String label, String[] args)
	{
		// Unlike Bukkit's PluginCommand, no permission check runs first.
		boolean done = executor.onCommand(sender, this, label, args);
		
		if (!done)
		{
			sender.sendMessage(usage.replace("<command>", label));
		}
		return done;
	}
}
