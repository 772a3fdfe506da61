/*
 * Stops frozen players from walking: on each move event by a player in the shared frozen list who
 * is standing on the ground, it snaps them back in place and, depending on two config flags,
 * reopens the freeze GUI and sends the frozen message.
 */
package me.Listeners;

import java.util.ArrayList;

import me.Main;
import me.Menus.FrozenGUI;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerMoveEvent;

public class MoveListener implements Listener
{

	ArrayList<Player> frozen = Main.frozen;
	static Main plugin;
	
	public MoveListener(Main instance) {
		this.plugin = instance;
	}

		
	@EventHandler
	public void FrozenMove(PlayerMoveEvent e) {
		if (frozen.contains(e.getPlayer())) {
			//prevents players from moving when frozen
			if (e.getPlayer().isOnGround())
			{
				// Teleporting the player to their own position undoes the step, while players in
				// the air are not held.
				e.getPlayer().teleport(e.getPlayer());
				
				if (plugin.getConfig().getBoolean("FreezeGUI.OpenGUIOnMove") == true)
					
					FrozenGUI.openGUI(e.getPlayer());
				
				if (plugin.getConfig().getBoolean("Player.AllowFrozenMessageOnMove") == true) {
					e.getPlayer().sendMessage(ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("Player.FrozenMessage")));
				}
			}
		}
	}
}
