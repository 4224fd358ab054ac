/*
 * Handles clicks in plugin inventories. In the window titled with a red Admin Interface every
 * click is cancelled; a hide-logins icon runs /hidelogins as the player and the kick icon runs
 * /punish, each then closing the inventory. Icons are matched by ItemStack equality against the
 * AdminGUI built in the constructor. In any window, info items are recognised by material plus a
 * colored display-name prefix, such as a diamond sword named with green Kills:, and their clicks
 * are cancelled.
 */
package com.lorrotix.org.welcome.events;

import com.lorrotix.org.welcome.Welcome;
import com.lorrotix.org.welcome.inventories.AdminGUI;
import com.lorrotix.org.welcome.inventories.KickManager;
import com.lorrotix.org.welcome.inventories.PlayerInfoGUI;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.ItemStack;

public class InventoryClick implements Listener
{
	Welcome plugin;
	AdminGUI gui;
	KickManager kickGUI;
	PlayerInfoGUI playerInfoGUI;
	
	public InventoryClick(Welcome plugin)
	{
		this.plugin = plugin;
		gui = new AdminGUI(plugin);
	}
	
	@EventHandler
	public void onInventoryClick(InventoryClickEvent event)
	{
		// Clicks on empty slots have no current item; returning early keeps the equality and meta
		// checks below off null.
		if (event.getInventory() == null || event.getClick() == null || event.getCurrentItem() == null)
		{
			return;
		}
		
		ItemStack item = event.getCurrentItem();
		Player player = (Player) event.getWhoClicked();
		
		// The window is recognised only by its title, so the title AdminGUI gives it must match
		// this string exactly, color code included.
		if (event.getInventory().getName().equals(ChatColor.RED + "Admin Interface")) 
		{
			event.setCancelled(true);
			
			// Running the command instead of setting the flag directly sends the click through
			// HideLogins' permission check and messages.
			if (item.equals(gui.hideLoginsTrueIcon) || item.equals(gui.hideLoginsFalseIcon)) 
			{
				player.performCommand("hidelogins");
				player.closeInventory();
			}
			
			if (item.equals(gui.banIcon)) 
			{
				
			}
			
			if (item.equals(gui.kickIcon)) 
			{
				player.performCommand("punish");
				player.closeInventory();
			}
		}
		
		if (item.equals(gui.playerIcon))
		{
			event.getWhoClicked().sendMessage(ChatColor.RED + "This is Coming Soon");
			event.getWhoClicked().closeInventory();

		}
		
		if (item.equals(gui.playerIcon)) 
		{
		}
		
		// The material test comes first, and String.valueOf turns a missing display name into
		// text, so contains never receives null.
		if (event.getCurrentItem().getType() == Material.DIAMOND_SWORD && String.valueOf(event.getCurrentItem().
				getItemMeta().getDisplayName()).contains(ChatColor.GREEN + "Kills: ")) 
		{
			event.setCancelled(true);
		}
		else if (event.getCurrentItem().getType() == Material.SKELETON_SKULL && String.valueOf(event.getCurrentItem().
				getItemMeta().getDisplayName()).contains(ChatColor.RED + "Deaths: ")) 
		{
			event.setCancelled(true);
		}
		else if (event.getCurrentItem().getType() == Material.GOLD_INGOT && String.valueOf(event.getCurrentItem().
				getItemMeta().getDisplayName()).contains(ChatColor.GOLD + "Balance: ")) 
		{
			event.setCancelled(true);
		}
		else if (event.getCurrentItem().getType() == Material.QUARTZ && String.valueOf(event.getCurrentItem().
				getItemMeta().getDisplayName()).contains(ChatColor.LIGHT_PURPLE + "Status: ")) 
		{
			event.setCancelled(true);
		}
	}
}
