/*
 * Toggles a freeze on a named online player and records, in two public static lists, who is frozen
 * and who froze them. onEnable writes the default config, registers three listeners and hands the
 * frozenlist command to FrozenListGUI. Other commands reach onCommand, which checks the sender,
 * the permission and the argument count before it toggles.
 */
package me;

import java.util.ArrayList;

import me.Listeners.MoveListener;
import me.Menus.FrozenGUI;
import me.Menus.FrozenListGUI;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {

	// The player at index i was frozen by the sender at index i.
	public static ArrayList<Player> frozen = new ArrayList<Player>();
	public static ArrayList<Player> frozenSender = new ArrayList<Player>();
	
	@Override
	public void onEnable() {
		saveDefaultConfig();
		// One FrozenListGUI object is registered as a listener and also set as the frozenlist
		// executor, so both roles share the same instance.
		FrozenListGUI list = new FrozenListGUI(this);
		Bukkit.getPluginManager().registerEvents(new FrozenGUI(this), this);
		Bukkit.getPluginManager().registerEvents(new MoveListener(this), this);
		Bukkit.getPluginManager().registerEvents(list, this);
		getCommand("frozenlist").setExecutor(list);
	}
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if (!(sender instanceof Player)) {
			sender.sendMessage(ChatColor.RED + "Only players are allowed to perform this command!");
			return true;
		}
		if (!(sender.hasPermission("freeze.freeze")) && !(sender.isOp())) {
			sender.sendMessage(ChatColor.translateAlternateColorCodes('&', getConfig().getString("Staff.WrongPermission")));
			return true;
		}
		if (args.length != 1) {
			// Returning false makes Bukkit send the command's usage text from plugin.yml.
			return false;
		}
		Player target = Bukkit.getPlayer(args[0]);
		
		if (target == null) {
			sender.sendMessage(ChatColor.translateAlternateColorCodes('&', getConfig().getString("Staff.PlayerNotFound").replaceAll("%player%", args[0])));
		}
		else if (frozen.contains(target)) {
			// The sender is removed first, by the target's index, because removing the target from
			// frozen would shift later indices. For example, with frozen [Bob, Carol], unfreezing
			// Bob removes index 0 from frozenSender and then removes Bob.
			frozenSender.remove(frozen.indexOf(target));
			frozen.remove(target);
			sender.sendMessage(ChatColor.translateAlternateColorCodes('&', getConfig().getString("Staff.UnfreezePlayer").replaceAll("%player%", target.getName())));
			target.sendMessage(ChatColor.translateAlternateColorCodes('&', getConfig().getString("Player.UnfrozenMessage").replaceAll("%player%", target.getName())));
		}
		else {
			frozen.add(target);
			frozenSender.add((Player) sender);
			sender.sendMessage(ChatColor.translateAlternateColorCodes('&', getConfig().getString("Staff.FreezePlayer").replaceAll("%player%", target.getName())));
			target.sendMessage(ChatColor.translateAlternateColorCodes('&', getConfig().getString("Player.FrozenMessage").replaceAll("%player%", target.getName())));
		}
		return true;
	}
}
