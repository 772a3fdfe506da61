/*
 * Lets staff see and reach frozen players. The frozenlist command checks permission and whether
 * anyone is frozen, then opens a six-row inventory with one configured item per online frozen
 * player. Clicking an item teleports the staff member to that player. Main.frozen and
 * Main.frozenSender are read as parallel lists, where one index holds a frozen player and whoever
 * froze them. The click handler finds both the menu and the target from the title and display
 * names that openFreeze sets.
 */
package me.Menus;

import java.util.ArrayList;

import me.Main;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.GameMode;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class FrozenListGUI implements CommandExecutor, Listener {

	
	static Main plugin;
	
	static ArrayList<Player> frozen = Main.frozen;
	static ArrayList<Player> frozenS = Main.frozenSender;
	
	
	public FrozenListGUI(Main instance) 
	{
		this.plugin = instance;
	}
		
	public static void openFreeze(Player player)
	{
		//GUI for staff listing every online frozen player as an item
		int Slots = 6 * 9;
		
		if (plugin.getConfig().getBoolean("FreezeListGUI.Enabled") == true)
		{
			Inventory gui = Bukkit.createInventory(null, Slots, ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("FreezeListGUI.InventoryName")));
			
			for (Player froze : Bukkit.getServer().getOnlinePlayers())
			{
				// Only online players are listed; entries for offline players are skipped here but
				// still count toward the non-empty check in onCommand.
				if (frozen.contains(froze))
				{
					Material material = Material.matchMaterial(plugin.getConfig().getString("FreezeListGUI.Item"));
					int amount = plugin.getConfig().getInt("FreezeListGUI.ItemAmount");
					short data = (short) plugin.getConfig().getInt("FreezeListGUI.ItemData");

					ItemStack head = new ItemStack(material, amount, data);
					ItemMeta headMeta = head.getItemMeta();
					ArrayList<String> lore = new ArrayList<String>();
					headMeta.setDisplayName(ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("FreezeListGUI.DisplayName").replaceAll("%player%", froze.getName())));

					double Health = froze.getHealth();
					boolean Fly = froze.getAllowFlight();
					GameMode gamemode = froze.getGameMode();
					double Food = froze.getFoodLevel();
					int EXP = froze.getExpToLevel();

					// Parallel lookup: with frozen [A, B] and frozenSender [S1, S2], B's freezer
					// is S2.
					Player freezer = frozenS.get(frozen.indexOf(froze));
					
					
					for (String l : plugin.getConfig().getStringList("FreezeListGUI.Lore")) {
						// Numbers print in Java's default form, so a health of 20 shows as 20.0,
						// and the food level, widened to double, also shows a trailing .0.
						lore.add(ChatColor.translateAlternateColorCodes('&', l).replaceAll("%getHealth%", String.valueOf(Health)).replaceAll("%getFly%", String.valueOf(Fly)).replaceAll("%getGamemode%", String.valueOf(gamemode)).replaceAll("%getFood%", String.valueOf(Food)).replaceAll("%getEXP%", String.valueOf(EXP)).replaceAll("%player%", froze.getName()).replaceAll("%freezer%", freezer.getName()));
					}
					
					headMeta.setLore(lore);
					head.setItemMeta(headMeta);
					// addItem puts each head in the first free slot, in the order the server lists
					// online players.
					gui.addItem(head);
				}
				}
			
			player.openInventory(gui);
		}

	}

	@EventHandler
	public void onFreezeClick(InventoryClickEvent e) {
		
		Player player = (Player) e.getWhoClicked();
		Inventory inv = e.getInventory();
		ItemStack clicked = e.getCurrentItem();
		
		
		if (inv.getName().equalsIgnoreCase(ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("FreezeListGUI.InventoryName")))) {
			
			if ((e.getCurrentItem() == null) || (e.getCurrentItem().getType() == Material.AIR) || (!e.getCurrentItem().hasItemMeta())) {
				
				e.setCancelled(true);
				return;
			}
			
			// Only items of the configured material are treated as player entries; other items
			// with meta are left uncancelled.
			if (clicked.getType() == Material.matchMaterial(plugin.getConfig().getString("FreezeListGUI.Item"))) 
			{
				e.setCancelled(true);
				// The target is looked up by the display name with colours stripped, so a
				// DisplayName such as '&c%player%' yields the bare name, and the lookup relies on
				// the format reducing to that name.
				Player click = Bukkit.getPlayer(ChatColor.stripColor(clicked.getItemMeta().getDisplayName()));
				
				if (click == null)
				{
					player.sendMessage(ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("Staff.FrozenListLogout")));
					player.closeInventory();
					return;
					
				}else {
				player.closeInventory();
				player.teleport(click);
				player.sendMessage(ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("Staff.FrozenListTeleport").replaceAll("%player%", click.getName())));
			}
			}
		}
	}
	
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if (!(sender instanceof Player)) {
			sender.sendMessage(ChatColor.RED + "Only players are allowed to perform this command!");
			return true;
		}
		Player player = (Player) sender;
		
		// Console senders were turned away above; here the sender needs freeze.freeze or operator
		// status.
		if (cmd.getName().equalsIgnoreCase("frozenlist") && ((sender.hasPermission("freeze.freeze")) || (sender.isOp()))) {
			if (frozen.size() <= 0) {
			sender.sendMessage(ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("Staff.NoFrozenPlayers")));
		}
			else {
				if (plugin.getConfig().getBoolean("FreezeListGUI.Enabled") == true)
				{
			openFreeze(player);
				}
			}
			}else {
				sender.sendMessage(ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("Staff.WrongPermission")));
				
			}
		// Returning true in every branch stops Bukkit from printing the command's usage text.
		return true;
	}

}
