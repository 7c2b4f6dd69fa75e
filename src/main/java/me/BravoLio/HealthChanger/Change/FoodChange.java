/*
 * Handles /setfoodlevel for players holding hchanger.setfoodlevel. With one argument it sets the
 * sender's own food level. With two it sets the food level of the named online player and tells
 * both sides. The argument count picks the branch, and a number that fails the pattern only
 * re-sends the usage line.
 */
package me.BravoLio.HealthChanger.Change;

import me.BravoLio.HealthChanger.Chat;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class FoodChange implements CommandExecutor {

	/**
	 * Shown alone when the number is malformed, and after a gold heading when no arguments are
	 * given.
	 */
	private String usage = ChatColor.DARK_GREEN + "/setfoodlevel <int: foodlevel> [Player: target]";
	public boolean onCommand(CommandSender sender, Command cmd,String label, String[] args){

		//Command label check && Instance player check && Permission check
		if(label.equalsIgnoreCase("setfoodlevel")){
			if(sender instanceof Player){
				Player p = (Player) sender;
				if(p.hasPermission("hchanger.setfoodlevel")){
					if(args.length == 0){
						p.sendMessage(ChatColor.GOLD + "Usage: ");
						p.sendMessage(usage);
					}else if(args.length == 1){

						//regex check
						if(args[0].matches("[+-]?\\d{1,9}")){
							final int foodLevel = Integer.parseInt(args[0]);
							p.setFoodLevel(foodLevel);
							p.sendMessage(Chat.prefix() + ChatColor.GREEN + " Your food-level is now " + ChatColor.GOLD + foodLevel);

						}else{
						
							p.sendMessage(usage);
						}
					}else if(args.length == 2){
						Player tar = Bukkit.getServer().getPlayer(args[1]);

						//Checking if player is null or not
						if(tar != null){

							//regex check
							if(args[0].matches("[+-]?\\d{1,9}")){
								final int foodLevel = Integer.parseInt(args[0]);
								tar.setFoodLevel(foodLevel);
								tar.sendMessage(Chat.prefix() + ChatColor.GREEN + " Your food-level is now " + ChatColor.GOLD + foodLevel);
								p.sendMessage(Chat.prefix() + ChatColor.AQUA + tar.getName()+ ChatColor.GREEN + "'s food-level is now "+ ChatColor.GOLD + foodLevel);
							}else{
						
								p.sendMessage(usage);
							}
						}else{
							p.sendMessage("Player target" + ChatColor.YELLOW + "(" + "args[1]" + ")"+ ChatColor.WHITE + " = null");
							p.sendMessage("Target player (" + ChatColor.AQUA + args[1] + ChatColor.WHITE + ") is not online on this server!");
						}
					}
				}
			}
		}
		// Every path returns true, including refused and ignored ones, which stops Bukkit from
		// adding its own usage text; non-player senders get no reply at all.
		return true;

	}
}
