// Stand-in for Bukkit's chat colours: each prints as the section sign and its code.
package org.bukkit;

public enum ChatColor
{
	AQUA('b'), BLUE('9'), GOLD('6'), GRAY('7'), GREEN('a'), LIGHT_PURPLE('d'), RED('c'), WHITE('f');
	
	final char code;
	
	ChatColor(char code)
	{
		this.code = code;
	}
	
	@Override
	public String toString()
	{
		return "\u00a7" + code;
	}
	
	public static String translateAlternateColorCodes(char altColorChar, String text)
	{
		return text.replaceAll("\\Q" + altColorChar + "\\E(?=[0-9A-Fa-fK-Ok-oRr])", "\u00a7");
	}
}
