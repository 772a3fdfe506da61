// Stand-in for the Bukkit API: what a player is shown is printed.
package org.bukkit.entity;

import org.bukkit.GameMode;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;

public class Player extends CommandSender {
	public double health = 20;
	public boolean onGround;
	public Inventory open;
	public Player(String name, boolean op) { super(name, op); }
	public String getName() { return name; }
	public boolean isOnGround() { return onGround; }
	public double getHealth() { return health; }
	/**
	 * Flight, game mode, food and EXP are fixed values here, not the player's live state.
	 */
	public boolean getAllowFlight() { return false; }
	public GameMode getGameMode() { return GameMode.SURVIVAL; }
	public int getFoodLevel() { return 20; }
	public int getExpToLevel() { return 7; }
	public void teleport(Player to) { sendMessage("teleported to " + to.name); }
	public void openInventory(Inventory inv) {
		open = inv;
		sendMessage("shown " + inv.getName());
		for (int i = 0; i < inv.items.length; i++) if (inv.items[i] != null) sendMessage(i + " " + inv.items[i]);
	}
	public void closeInventory() { open = null; sendMessage("closed the inventory"); }
}
