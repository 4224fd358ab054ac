// Stand-in for Bukkit's player statistics.
package org.bukkit;

public enum Statistic
{
	DEATHS, PLAYER_KILLS
}
