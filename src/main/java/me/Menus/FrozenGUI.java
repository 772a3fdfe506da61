/*
 * Builds the freeze screen shown to frozen players from the FreezeGUI section of the config, and
 * locks it so its items cannot be taken out. openGUI reads the static plugin reference, so an
 * instance must be constructed before it is called. The click handler recognises the screen only
 * by its title.
 */
package me.Menus;

import java.util.ArrayList;

import me.Main;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.configuration.ConfigurationSection;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class FrozenGUI implements Listener {
	
	
	static Main plugin;
	
	public FrozenGUI(Main instance) {
		this.plugin = instance;
	}
	
	
	public static void openGUI(Player player) {
		
		//GUI shown to a frozen player who tries to move
		Inventory inv = Bukkit.createInventory(null, plugin.getConfig().getInt("FreezeGUI.InventorySlots"), ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("FreezeGUI.InventoryName")));
		
		ConfigurationSection s = plugin.getConfig().getConfigurationSection("FreezeGUI.InventoryItems");
		
		// Each child key under InventoryItems becomes one item, and its ItemSlot is one-based, so
		// ItemSlot 1 fills the first slot.
		for (String key : s.getKeys(false)) {
			
			String name = ChatColor.translateAlternateColorCodes('&', s.getConfigurationSection(key).getString("ItemName"));
			Material material = Material.matchMaterial(s.getConfigurationSection(key).getString("Item"));
			
			ItemStack item = new ItemStack(material);
			ItemMeta itemm = item.getItemMeta();
			ArrayList<String> lore = new ArrayList<String>();
			
			if (s.getConfigurationSection(key).getBoolean("EnableEnchants") == true) {
				
				for (String type : s.getConfigurationSection(key).getStringList("ItemEnchants")) {
					 
					// Every listed enchantment gets the same ItemEnchantLevel, and the false
					// argument keeps the normal level limits.
					itemm.addEnchant(Enchantment.getByName(type), s.getConfigurationSection(key).getInt("ItemEnchantLevel"), false);
				}
			}
			
			for (String l : s.getConfigurationSection(key).getStringList("ItemLore"))
			{
				lore.add(ChatColor.translateAlternateColorCodes('&', l));
			}
			
			itemm.setLore(lore);
			itemm.setDisplayName(name);
			item.setItemMeta(itemm);
			inv.setItem(s.getConfigurationSection(key).getInt("ItemSlot") - 1, item);
		}
			
		player.openInventory(inv);
		}
	
	  @EventHandler
	  public void onInventoryClick(InventoryClickEvent e) {
	    // Titles are compared ignoring case after colour translation, so any inventory whose title
	    // matches the freeze screen's is handled as that screen.
	    if (!e.getInventory().getName().equalsIgnoreCase(ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("FreezeGUI.InventoryName")))) return;
	    
	    // Cancelling every click in the screen keeps the displayed items in place.
	    e.setCancelled(true);
	    if ((e.getCurrentItem() != null) && (e.getCurrentItem().getType() != Material.AIR))
	    {
	      if (!e.getCurrentItem().hasItemMeta()) return;
	      
	    }
	  }
}
