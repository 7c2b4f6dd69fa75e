/*
 * Handles /sethealth for players holding hchanger.changehealth, setting their own health or, with
 * a second argument, the health of a named online player. The number is clamped to between zero
 * and the target's maximum health before it is applied, and both sender and target are told the
 * result. A non-player sender is refused with the shared message.
 */
package me.BravoLio.HealthChanger.Change;

import me.BravoLio.HealthChanger.Chat;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class HealthChange implements CommandExecutor{

	private String usage = ChatColor.DARK_GREEN + "/sethealth <int: health> [Player: target]";

	public boolean onCommand(CommandSender sender, Command cmd,String label, String[] args){

		//Command label check && Instance player check && Permission check
		if(label.equalsIgnoreCase("sethealth")){
			if(sender instanceof Player){
				Player pl = (Player) sender;
				if(pl.hasPermission("hchanger.changehealth")){
					if(args.length == 0){
						pl.sendMessage(ChatColor.GOLD + "Usage: ");
						pl.sendMessage(usage);
					}else if(args.length == 1){

						//regex check
						if(args[0].matches("[+-]?\\d{1,9}")){

							// With a maximum of 20, an argument of 50 gives min(50, 20) = 20 and
							// -5 gives max(0, -5) = 0; the int cast drops any fraction of the
							// maximum.
							final int health = (int) Math.max(0, Math.min(Integer.parseInt(args[0]), pl.getMaxHealth()));
							pl.setHealth(health);
							pl.sendMessage(Chat.prefix() + ChatColor.GREEN + " Your health is now " + ChatColor.GOLD + health);

						}else{
							//Regex fail
							pl.sendMessage(usage);
						}
					}else if(args.length == 2){
						Player tar = Bukkit.getServer().getPlayer(args[1]);

						//Checking if player is null or not
						if(tar != null){

							//regex check
							if(args[0].matches("[+-]?\\d{1,9}")){
								// The value is clamped against the target's own maximum, not the
								// sender's.
								final int health = (int) Math.max(0, Math.min(Integer.parseInt(args[0]), tar.getMaxHealth()));
								tar.setHealth(health);
								tar.sendMessage(Chat.prefix() + ChatColor.GREEN + " Your health is now " + ChatColor.GOLD + health);
								pl.sendMessage(Chat.prefix() + ChatColor.AQUA + tar.getName()+ ChatColor.GREEN + "'s health is now "+ ChatColor.GOLD + health);
							}else{

								pl.sendMessage(usage);
							}
						}else{
							pl.sendMessage("Player target" + ChatColor.YELLOW + "(" + "args[1]" + ")"+ ChatColor.WHITE + " = null");
							pl.sendMessage("Target player (" + ChatColor.AQUA + args[1] + ChatColor.WHITE + ") is not online on this server!");
						}
					}
				}
			}else{
				sender.sendMessage(Chat.instanceException());
			}
		}
		// More than two arguments falls through here with no reply.
		return true;
	}
}
