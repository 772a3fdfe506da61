// Stand-in for the Bukkit API.
package org.bukkit.enchantments;

public enum Enchantment {
	/**
	 * Bukkit has many more constants.
	 */
	DURABILITY(3);
	public final int max;
	Enchantment(int max) { this.max = max; }
	public static Enchantment getByName(String name) {
		for (Enchantment e : values()) if (e.name().equals(name)) return e;
		return null;
	}
}
