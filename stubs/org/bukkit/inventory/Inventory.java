// Stand-in for the Bukkit API.
package org.bukkit.inventory;

public class Inventory {
	String name;
	public ItemStack[] items;
	public Inventory(int size, String name) { items = new ItemStack[size]; this.name = name; }
	public String getName() { return name; }
	public void setItem(int slot, ItemStack item) { items[slot] = item; }
	/**
	 * Unlike Bukkit, equal items are not merged, and items that do not fit are silently dropped.
	 */
	public void addItem(ItemStack... add) {
		for (ItemStack item : add) for (int i = 0; i < items.length; i++) if (items[i] == null) { items[i] = item; break; }
	}
}
