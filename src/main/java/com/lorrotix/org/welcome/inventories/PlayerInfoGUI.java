/*
 * Builds a one-row window for the viewer about the target, with the target's two statistics, its
 * balance from plugin.economy when that is set, and whether plugin.muted holds its UUID string,
 * one item per odd slot, then opens it for the viewer. It only reads plugin state and changes
 * none.
 */
package com.lorrotix.org.welcome.inventories;

import com.lorrotix.org.welcome.Welcome;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.Statistic;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;

/**
 * The window /playerinfo opens: the target's kills, deaths, balance and mute status, as the items
 * InventoryClick recognises by material and name prefix.
 */
public class PlayerInfoGUI
{
	Welcome plugin;
	
	public PlayerInfoGUI(Welcome plugin)
	{
		this.plugin = plugin;
	}
	
	public void openGUI(Player viewer, Player target)
	{
		String balance = "No balance available";
		
		// With no economy hooked the placeholder text stays, as the test run without Vault
		// expects.
		if (plugin.economy != null)
		{
			balance = String.valueOf(plugin.economy.getBalance(target));
		}
		
		// muted is searched by the UUID's string form, so the UUID is turned to a string before
		// the lookup.
		String status = plugin.muted.contains(target.getUniqueId().toString()) ? "Muted" : "Not muted";
		
		Inventory inventory = Bukkit.createInventory(null, 9, ChatColor.BLUE + target.getName() + "'s Info");
		// Each item name starts with a fixed label ("Kills: ", "Deaths: " and so on) followed by
		// the value, e.g. "Kills: 4" when the statistic holds 4.
		inventory.setItem(1, AdminGUI.createItem(Material.DIAMOND_SWORD, ChatColor.GREEN + "Kills: " + target.getStatistic(Statistic.PLAYER_KILLS)));
		inventory.setItem(3, AdminGUI.createItem(Material.SKELETON_SKULL, ChatColor.RED + "Deaths: " + target.getStatistic(Statistic.DEATHS)));
		inventory.setItem(5, AdminGUI.createItem(Material.GOLD_INGOT, ChatColor.GOLD + "Balance: " + balance));
		inventory.setItem(7, AdminGUI.createItem(Material.QUARTZ, ChatColor.LIGHT_PURPLE + "Status: " + status));
		viewer.openInventory(inventory);
	}
}
