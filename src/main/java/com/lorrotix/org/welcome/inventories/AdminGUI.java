package com.lorrotix.org.welcome.inventories;

import com.lorrotix.org.welcome.Welcome;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

/**
 * The window /welcome opens. InventoryClick builds its own instance and matches the icons with
 * equals, so every instance makes them the same way.
 */
public class AdminGUI
{
	Welcome plugin;
	
	public ItemStack hideLoginsTrueIcon = createItem(Material.REDSTONE_BLOCK, ChatColor.RED + "Logins are hidden");
	public ItemStack hideLoginsFalseIcon = createItem(Material.EMERALD_BLOCK, ChatColor.GREEN + "Logins are shown");
	public ItemStack banIcon = createItem(Material.BARRIER, ChatColor.RED + "Ban a player");
	public ItemStack kickIcon = createItem(Material.IRON_BOOTS, ChatColor.GOLD + "Kick a player");
	public ItemStack playerIcon = createItem(Material.PLAYER_HEAD, ChatColor.AQUA + "Manage players");
	
	public AdminGUI(Welcome plugin)
	{
		this.plugin = plugin;
	}
	
	public void openGUI(Player player)
	{
		Inventory inventory = Bukkit.createInventory(null, 9, ChatColor.RED + "Admin Interface");
		inventory.setItem(1, plugin.hideLogins ? hideLoginsTrueIcon : hideLoginsFalseIcon);
		inventory.setItem(3, banIcon);
		inventory.setItem(5, kickIcon);
		inventory.setItem(7, playerIcon);
		player.openInventory(inventory);
	}
	
	/**
	 * Makes an item with a display name. PlayerInfoGUI makes its stat items with it too.
	 */
	public static ItemStack createItem(Material material, String name)
	{
		ItemStack item = new ItemStack(material);
		ItemMeta meta = item.getItemMeta();
		meta.setDisplayName(name);
		item.setItemMeta(meta);
		return item;
	}
}
