// Stand-in for the Bukkit API.
package org.bukkit.event.inventory;

import org.bukkit.entity.Player;
import org.bukkit.inventory.*;

public class InventoryClickEvent {
	Player who;
	int slot;
	boolean cancelled;
	public InventoryClickEvent(Player who, int slot) { this.who = who; this.slot = slot; }
	public Player getWhoClicked() { return who; }
	public Inventory getInventory() { return who.open; }
	/**
	 * Reads the player's open inventory; Bukkit uses the event's view.
	 */
	public ItemStack getCurrentItem() { return who.open.items[slot]; }
	public boolean isCancelled() { return cancelled; }
	public void setCancelled(boolean cancelled) { this.cancelled = cancelled; }
}
