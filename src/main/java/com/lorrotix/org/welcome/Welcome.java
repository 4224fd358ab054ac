/*
 * Bootstraps the plugin: on enable it registers the join, quit, chat and inventory-click listeners
 * and the five command executors, hooks a Vault economy provider when Vault is loaded, and writes
 * the default config.yml if none exists. Most handlers receive this instance and share its public
 * state: hideLogins is flipped by /hidelogins and read on each join, and muted holds player UUID
 * strings that /hardmute adds or removes and the chat listener checks.
 */
package com.lorrotix.org.welcome;

import com.lorrotix.org.welcome.commands.HardKick;
import com.lorrotix.org.welcome.commands.HardMute;
import com.lorrotix.org.welcome.commands.HideLogins;
import com.lorrotix.org.welcome.commands.PlayerInfo;
import com.lorrotix.org.welcome.commands.WelcomeCmd;
import com.lorrotix.org.welcome.events.InventoryClick;
import com.lorrotix.org.welcome.events.PlayerChat;
import com.lorrotix.org.welcome.events.PlayerJoin;
import com.lorrotix.org.welcome.events.PlayerQuit;

import java.io.File;
import java.util.ArrayList;

import net.milkbowl.vault.economy.Economy;

import org.bukkit.Bukkit;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.RegisteredServiceProvider;
import org.bukkit.plugin.java.JavaPlugin;

public class Welcome extends JavaPlugin
{
	FileConfiguration config;
	File cfile;
	
	public boolean hideLogins = false;
	/**
	 * Stays null when Vault is absent or no economy provider is registered, so any reader must
	 * check for null first.
	 */
	public Economy economy = null;
	public ArrayList<String> muted = new ArrayList<String>();

	@Override
	public void onEnable() 
	{
		getLogger().info("Original plugin author: sampleauthor");
		getLogger().info("W-WB-Leave3.0 Author: sampleauthor");
		
		// Events
		Bukkit.getPluginManager().registerEvents(new PlayerJoin(this), this);
		Bukkit.getPluginManager().registerEvents(new PlayerQuit(this), this);
		Bukkit.getPluginManager().registerEvents(new PlayerChat(this), this);
		Bukkit.getPluginManager().registerEvents(new InventoryClick(this), this);
		
		// Commands
		getCommand("welcome").setExecutor(new WelcomeCmd(this));
		getCommand("hidelogins").setExecutor(new HideLogins(this));
		getCommand("playerinfo").setExecutor(new PlayerInfo(this));
		getCommand("hardkick").setExecutor(new HardKick());
		getCommand("hardmute").setExecutor(new HardMute(this));
		
		// Vault support
		if (Bukkit.getServer().getPluginManager().getPlugin("Vault") != null)
		{
			RegisteredServiceProvider<Economy> economyProvider = getServer().getServicesManager().
					getRegistration(Economy.class);
			// Vault can be loaded with no economy plugin behind it; the registration is then null
			// and economy stays null.
			if (economyProvider != null)
			{
				economy = economyProvider.getProvider();
			}
			
			getLogger().info("Vault / Economy plugin found. Hooking into Vault");
		}
		else
		{
			getLogger().info("Vault is not currently installed on your server. Could not hook");
			getLogger().info("Vault is not required, however some features may NOT work!");
		}
		
		// Load the config
		config = this.getConfig();
		// Copies the bundled config.yml into the data folder only when it is missing, so an edited
		// file is kept.
		this.saveDefaultConfig();
		cfile = new File(this.getDataFolder(), "config.yml");
	}
	
	@Override
	public void onDisable() 
	{
		// Mutes live only in memory, so clearing here means none carry over a reload or restart.
		muted.clear();
	}
}
