// Stand-in for Bukkit's YAML configuration: a file's values over the bundled defaults (SnakeYAML).
package org.bukkit.configuration.file;

import java.io.*;
import java.nio.file.Files;
import java.util.*;

import org.yaml.snakeyaml.Yaml;

public class FileConfiguration
{
	/**
	 * Keys are top-level only; Bukkit also resolves dotted paths into nested sections.
	 */
	final Map<String, Object> values = new HashMap<>();
	
	public FileConfiguration(InputStream defaults, File file)
	{
		values.putAll(new Yaml().<Map<String, Object>>load(defaults));
		
		try
		{
			if (file != null && file.exists())
			{
				values.putAll(new Yaml().<Map<String, Object>>load(new String(Files.readAllBytes(file.toPath()), "UTF-8")));
			}
		}
		catch (IOException e)
		{
			throw new UncheckedIOException(e);
		}
	}
	
	public Object get(String path)
	{
		return values.get(path);
	}
	
	public String getString(String path)
	{
		return values.get(path) == null ? null : values.get(path).toString();
	}
	
	public boolean getBoolean(String path)
	{
		return Boolean.TRUE.equals(values.get(path));
	}
}
