// Stand-in for the Bukkit API and the Minecraft server, with its console.
package org.bukkit;

import java.io.*;
import java.lang.reflect.Method;
import java.util.*;
import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.event.*;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Bukkit {
	static Bukkit server = new Bukkit();
	static Map<String, Player> players = new LinkedHashMap<>();
	static List<Listener> listeners = new ArrayList<>();
	static JavaPlugin plugin;

	public static void load() throws Exception {
		players.clear();
		listeners.clear();
		Map<String, Object> yml = new Yaml().load(Bukkit.class.getResourceAsStream("/plugin.yml"));
		plugin = (JavaPlugin) Class.forName((String) yml.get("main")).getDeclaredConstructor().newInstance();
		plugin.dataFolder = new File("plugins", (String) yml.get("name"));
		((Map<String, Map<String, String>>) yml.get("commands")).forEach((name, c) -> plugin.commands.put(name, new Command(name, c.get("usage"))));
		plugin.onEnable();
	}
	public static Bukkit getServer() { return server; }
	public static Bukkit getPluginManager() { return server; }
	public Collection<Player> getOnlinePlayers() { return players.values(); }
	/**
	 * Here the lookup is exact and case-insensitive, whereas the real Bukkit.getPlayer(String)
	 * also matches a name prefix among online players.
	 */
	public static Player getPlayer(String name) { return players.get(name.toLowerCase()); }
	/**
	 * The owner is ignored here, whereas Bukkit records it as the inventory's holder.
	 */
	public static Inventory createInventory(Object owner, int size, String title) { return new Inventory(size, title); }
	public void registerEvents(Listener listener, JavaPlugin owner) { listeners.add(listener); }
	/**
	 * Calls every annotated handler in registration order, ignoring the priority and
	 * ignoreCancelled settings that Bukkit honours.
	 */
	static void fire(Object event) throws Exception {
		for (Listener listener : listeners) for (Method m : listener.getClass().getMethods())
			if (m.isAnnotationPresent(EventHandler.class) && m.getParameterTypes()[0].isInstance(event)) m.invoke(listener, event);
	}

	public static void console(String line) throws Exception {
		String[] w = line.trim().split(" +");
		Player p = getPlayer(w[w[0].matches("join|quit|move|click") ? 1 : 0]);
		if (w[0].equals("join")) players.put(w[1].toLowerCase(), new Player(w[1], line.endsWith(" op")));
		else if (w[0].equals("quit")) players.remove(w[1].toLowerCase());
		else if (w[0].equals("move")) {
			p.onGround = w.length < 3;
			fire(new PlayerMoveEvent(p));
		} else if (w[0].equals("click")) {
			InventoryClickEvent e = new InventoryClickEvent(p, Integer.parseInt(w[2]));
			fire(e);
			p.sendMessage(e.isCancelled() ? "click cancelled" : "click not cancelled");
		} else {
			CommandSender sender = w[0].equals("console") ? new CommandSender("console", true) : p;
			String label = w[1].substring(1);
			Command cmd = plugin.getCommand(label);
			if (!(cmd.executor == null ? plugin : cmd.executor).onCommand(sender, cmd, label, Arrays.copyOfRange(w, 2, w.length)))
				sender.sendMessage(cmd.usage.replace("<command>", label));
		}
	}
	public static void main(String[] args) throws Exception {
		load();
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null; ) try { console(line); } catch (Exception e) { System.out.println(e); }
	}
}
