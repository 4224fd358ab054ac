// Stand-in for Bukkit's item stacks: two are equal when type and display name are.
package org.bukkit.inventory;

import java.util.Objects;

import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemStack
{
	final Material type;
	ItemMeta meta = new ItemMeta();
	
	public ItemStack(Material type)
	{
		this.type = type;
	}
	
	public Material getType()
	{
		return type;
	}
	
	public ItemMeta getItemMeta()
	{
		return meta;
	}
	
	public void setItemMeta(ItemMeta meta)
	{
		this.meta = meta;
	}
	
	@Override
	public boolean equals(Object other)
	{
		// Only type and name count; Bukkit also compares amount and all other meta.
		return other instanceof ItemStack && ((ItemStack) other).type == type
				&& Objects.equals(((ItemStack) other).meta.getDisplayName(), meta.getDisplayName());
	}
	
	@Override
	public String toString()
	{
		return type + " " + meta.getDisplayName();
	}
}
