// Stand-in for Bukkit's plugin base class, as the stand-in Server runs it.
package org.bukkit.plugin.java;

import java.io.*;
import java.nio.file.Files;

import org.bukkit.*;
import org.bukkit.command.*;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.PluginDescriptionFile;

public class JavaPlugin
{
	public PluginDescriptionFile description;
	public File dataFolder;
	FileConfiguration config;
	
	public void onEnable()
	{
	}
	
	public void onDisable()
	{
	}
	
	public Server getServer()
	{
		return Bukkit.getServer();
	}
	
	public PluginDescriptionFile getDescription()
	{
		return description;
	}
	
	public File getDataFolder()
	{
		return dataFolder;
	}
	
	public CommandSender getLogger()
	{
		// A new sender on each call, printing as "[plugin name]"; Bukkit returns a
		// java.util.logging Logger.
		return new CommandSender(description.getString("name"));
	}
	
	public Command getCommand(String name)
	{
		return getServer().commands.get(name);
	}
	
	public FileConfiguration getConfig()
	{
		if (config == null)
		{
			reloadConfig();
		}
		return config;
	}
	
	public void reloadConfig()
	{
		config = new FileConfiguration(getClass().getResourceAsStream("/config.yml"), new File(dataFolder, "config.yml"));
	}
	
	public void saveDefaultConfig()
	{
		File file = new File(dataFolder, "config.yml");
		
		try
		{
			if (!file.exists())
			{
				Files.createDirectories(dataFolder.toPath());
				Files.copy(getClass().getResourceAsStream("/config.yml"), file.toPath());
			}
		}
		catch (IOException e)
		{
			throw new UncheckedIOException(e);
		}
	}
}
