// Stand-in for Bukkit's plugin description: plugin.yml as the stand-in server reads it.
package org.bukkit.plugin;

import java.io.InputStream;

import org.bukkit.configuration.file.FileConfiguration;

public class PluginDescriptionFile extends FileConfiguration
{
	public PluginDescriptionFile(InputStream pluginYml)
	{
		super(pluginYml, null);
	}
	
	public String getVersion()
	{
		return getString("version");
	}
}
