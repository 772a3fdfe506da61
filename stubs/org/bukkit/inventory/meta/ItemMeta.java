// Stand-in for the Bukkit API.
package org.bukkit.inventory.meta;

import java.util.*;
import org.bukkit.enchantments.Enchantment;

public class ItemMeta {
	String name;
	List<String> lore;
	Map<Enchantment, Integer> enchants = new LinkedHashMap<>();
	public String getDisplayName() { return name; }
	public void setDisplayName(String name) { this.name = name; }
	public void setLore(List<String> lore) { this.lore = lore; }
	/**
	 * Returns true whenever the level is accepted, even if unchanged, unlike Bukkit.
	 */
	public boolean addEnchant(Enchantment e, int level, boolean ignoreLevelRestriction) {
		if (!ignoreLevelRestriction && (level < 1 || level > e.max)) return false;
		enchants.put(e, level);
		return true;
	}
	public String toString() { return name + " " + lore + " " + enchants; }
}
