// Stand-in for Bukkit's materials: those the plugin's items use.
package org.bukkit;

public enum Material
{
	BARRIER, DIAMOND_SWORD, EMERALD_BLOCK, GOLD_INGOT, IRON_BOOTS, PLAYER_HEAD, QUARTZ, REDSTONE_BLOCK, SKELETON_SKULL
}
