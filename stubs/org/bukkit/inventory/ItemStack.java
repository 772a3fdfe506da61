// Stand-in for the Bukkit API.
package org.bukkit.inventory;

import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemStack {
	Material type;
	int amount;
	ItemMeta meta;
	public ItemStack(Material type) { this(type, 1, (short) 0); }
	/**
	 * The data value is ignored here, whereas Bukkit keeps it as the damage.
	 */
	public ItemStack(Material type, int amount, short data) { this.type = type; this.amount = amount; }
	public Material getType() { return type; }
	public boolean hasItemMeta() { return meta != null; }
	public ItemMeta getItemMeta() { return meta == null ? new ItemMeta() : meta; }
	public void setItemMeta(ItemMeta meta) { this.meta = meta; }
	public String toString() { return type + " x" + amount + " " + meta; }
}
