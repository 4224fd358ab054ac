// Stand-in for Bukkit's inventory click event: a left click on one slot.
package org.bukkit.event.inventory;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class InventoryClickEvent extends Event
{
	final Inventory inventory;
	final int slot;
	
	public InventoryClickEvent(Player player, Inventory inventory, int slot)
	{
		super(player, null);
		this.inventory = inventory;
		this.slot = slot;
	}
	
	public Player getWhoClicked()
	{
		return getPlayer();
	}
	
	public Inventory getInventory()
	{
		return inventory;
	}
	
	public String getClick()
	{
		// Always a left click, as a String; Bukkit returns a ClickType.
		return "LEFT";
	}
	
	public ItemStack getCurrentItem()
	{
		return inventory.getItem(slot);
	}
}
