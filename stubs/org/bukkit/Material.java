// Stand-in for the Bukkit API.
package org.bukkit;

/**
 * Only these four materials exist in this stub.
 */
public enum Material {
	AIR, PAPER, BARRIER, SKULL_ITEM;
	public static Material matchMaterial(String name) {
		try { return valueOf(name.toUpperCase().replace(' ', '_')); } catch (IllegalArgumentException e) { return null; }
	}
}
