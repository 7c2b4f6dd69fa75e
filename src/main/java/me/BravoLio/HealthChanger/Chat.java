/*
 * Shared chat text: the coloured plugin tag put before replies, and the refusal sent to non-player
 * senders.
 */
package me.BravoLio.HealthChanger;

import org.bukkit.ChatColor;

public class Chat {

	public static String instanceException(){
		return "For safety reason, can only players send the command.";
	}
	
	public static String prefix(){
		return ChatColor.AQUA + "["+ ChatColor.RED + "H" + ChatColor.YELLOW + "Changer" + ChatColor.AQUA + "]";
	}
}
