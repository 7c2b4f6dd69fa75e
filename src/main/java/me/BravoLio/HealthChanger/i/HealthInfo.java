/*
 * Handles /healthinfo for players holding hchanger.healthinfo, reporting XP level, food level or
 * health. The first word picks the form: aboutme with exactly two arguments reads the sender, and
 * get with exactly three reads a named online player. Zero or one argument points to
 * /healthchanger, an unknown stat word gets invArg, and other shapes get no reply.
 */
package me.BravoLio.HealthChanger.i;

import me.BravoLio.HealthChanger.Chat;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class HealthInfo implements CommandExecutor{

	/**
	 * Built once per instance, when the executor is created in onEnable.
	 */
	private String goTo = Chat.prefix() + " Command syntax: /healthchanger";
	
	private void invArg(Player p){
		p.sendMessage(ChatColor.DARK_RED + "Invalid arguments.");
		p.sendMessage(ChatColor.RED + "Help: " + ChatColor.GOLD + "/healthchanger");
	}
	
	public boolean onCommand(CommandSender sender, Command cmd,String label, String[] args){

		if(label.equalsIgnoreCase("healthinfo")){
			if(sender instanceof Player){
				Player pl = (Player) sender;
				if(pl.hasPermission("hchanger.healthinfo")){
					if(args.length == 0){
						pl.sendMessage(goTo);
					}else if(args.length == 1){
						pl.sendMessage(goTo);
					}else if(args.length == 2){
						// For example, /healthinfo aboutme food gives args {aboutme, food}, so the
						// sender's own food level is sent.
						if(args[0].equalsIgnoreCase("aboutme")){
							if(args[1].equalsIgnoreCase("xp")){
								pl.sendMessage(Chat.prefix() + ChatColor.GREEN + ChatColor.AQUA + " Your " + ChatColor.GREEN + "XP Level" + ChatColor.AQUA +" is " + ChatColor.GOLD + pl.getLevel());
							}else if(args[1].equalsIgnoreCase("food")){
								pl.sendMessage(Chat.prefix() + ChatColor.GREEN + ChatColor.AQUA + " Your " + ChatColor.GREEN + "food level" + ChatColor.AQUA +" is " + ChatColor.GOLD + pl.getFoodLevel());
							}else if(args[1].equalsIgnoreCase("health")){
								pl.sendMessage(Chat.prefix() + ChatColor.GREEN + ChatColor.AQUA + " Your " + ChatColor.GREEN + "health" + ChatColor.AQUA +" is " + ChatColor.GOLD + pl.getHealth());
							}else{
								invArg(pl);
							}
						}
					}else if(args.length == 3){
						if(args[0].equalsIgnoreCase("get")){
							// The name is the third argument, as in /healthinfo get health <name>,
							// where args[1] picks the stat.
							Player tg = Bukkit.getServer().getPlayer(args[2]);
							if(tg != null){
								if(args[1].equalsIgnoreCase("xp")){
									pl.sendMessage(Chat.prefix() + ChatColor.GREEN + ChatColor.AQUA + tg.getName() + "'s " + ChatColor.GREEN + "XP Level" + ChatColor.AQUA +" is " + ChatColor.GOLD + tg.getLevel());
								}else if(args[1].equalsIgnoreCase("food")){
									pl.sendMessage(Chat.prefix() + ChatColor.GREEN + ChatColor.AQUA + tg.getName() + "'s " + ChatColor.GREEN + "food level" + ChatColor.AQUA +" is " + ChatColor.GOLD + tg.getFoodLevel());
								}else if(args[1].equalsIgnoreCase("health")){
									pl.sendMessage(Chat.prefix() + ChatColor.GREEN + ChatColor.AQUA + tg.getName() + "'s " + ChatColor.GREEN + "health" + ChatColor.AQUA +" is " + ChatColor.GOLD + tg.getHealth());
								}else{
									invArg(pl);
								}
							}else{
								pl.sendMessage("Player target" + ChatColor.YELLOW + "(" + "args[2]" + ")"+ ChatColor.WHITE + " = null");
								pl.sendMessage("Target player (" + ChatColor.AQUA + args[2] + ChatColor.WHITE + ") isn't on this server!");
							}
						}
					}
				}
			}else{
				// Only non-player senders get this; players lacking the permission get no reply.
				sender.sendMessage(Chat.instanceException());
			}

		}

		// Always true, so Bukkit never adds its own usage text.
		return true;

	}
}
