// Stand-in for Bukkit's item meta: the display name.
package org.bukkit.inventory.meta;

public class ItemMeta
{
	String displayName;
	
	public String getDisplayName()
	{
		return displayName;
	}
	
	public void setDisplayName(String name)
	{
		displayName = name;
	}
}
