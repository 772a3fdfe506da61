// Stand-in for the Bukkit API.
package org.bukkit;

public enum ChatColor {
	RED;
	public String toString() { return "\u00a7c"; }
	/**
	 * Unlike Bukkit, this stub does not lowercase the code letter.
	 */
	public static String translateAlternateColorCodes(char alt, String text) { return text.replaceAll("(?i)\\Q" + alt + "\\E(?=[0-9a-fk-or])", "\u00a7"); }
	public static String stripColor(String text) { return text.replaceAll("(?i)\u00a7[0-9a-fk-or]", ""); }
}
