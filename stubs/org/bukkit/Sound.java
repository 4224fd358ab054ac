// Stand-in for Bukkit's sounds.
package org.bukkit;

public enum Sound
{
	ENTITY_EXPERIENCE_ORB_PICKUP
}
