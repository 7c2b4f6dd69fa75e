/*
 * Builds a nine-slot chest menu whose items show each command's syntax and permission, and reacts
 * to clicks in it. openGUI fills slots 0 to 2 from the three item builders and opens the menu.
 * onClick recognizes the menu only by comparing its title, then matches the clicked item's
 * material to the builder that made it. Apple and cooked chicken clicks close the menu and repeat
 * the command syntax in chat; a bucket click just closes it.
 */
package me.BravoLio.HealthChanger;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class GUI implements Listener {

	// MAIN SYSTEM
	public static void openGUI(Player p){
		// This title is also how onClick recognizes the menu, so it must stay identical to
		// menuTitle there.
		Inventory inv = Bukkit.createInventory(null, 9, ChatColor.DARK_GREEN + "HChanger "+ ChatColor.YELLOW + "by " + ChatColor.GOLD + "SampleMaker");
		// onClick tells items apart by material alone, so each builder must keep a material that
		// no other slot uses.
		inv.setItem(0, health());
		inv.setItem(1, food());
		inv.setItem(2, get());
		p.openInventory(inv);
		
	}
	/**
	 * Item for /healthinfo; in the menu, a click on it only closes the inventory.
	 */
	protected static ItemStack get(){
		ItemStack is = new ItemStack(Material.BUCKET);

		ItemMeta meta = is.getItemMeta();
		meta.setDisplayName(ChatColor.DARK_AQUA + "/healthinfo <aboutme|get> <health|xp|food> [Player: target]");
		List<String> lore = new ArrayList<String>();
		lore.clear();
		lore.add(ChatColor.GREEN + " - Gets player's health.");
		lore.add(ChatColor.DARK_GREEN + " - Permission: " + ChatColor.GREEN + "hchanger.healthinfo");
		meta.setLore(lore);
		is.setItemMeta(meta);

		return is;
	}

	protected static ItemStack health(){
		ItemStack is = new ItemStack(Material.APPLE);

		ItemMeta meta = is.getItemMeta();
		meta.setDisplayName(ChatColor.DARK_AQUA + "/sethealth <health> [player]");
		List<String> lore = new ArrayList<String>();
		lore.clear();
		lore.add(ChatColor.GREEN + " - Sets player's health.");
		lore.add(ChatColor.DARK_GREEN + " - Permission: " + ChatColor.GREEN + "hchanger.changehealth");
		meta.setLore(lore);
		is.setItemMeta(meta);

		return is;
	}

	protected static ItemStack food(){
		ItemStack is = new ItemStack(Material.COOKED_CHICKEN);

		ItemMeta meta = is.getItemMeta();
		meta.setDisplayName(ChatColor.DARK_AQUA + "/setfoodlevel <food-level> [player]");
		List<String> lore = new ArrayList<String>();
		lore.clear();
		lore.add(ChatColor.GREEN + " - Sets player's food-level.");
		lore.add(ChatColor.DARK_GREEN + " - Permission: " + ChatColor.GREEN + "hchanger.setfoodlevel");
		meta.setLore(lore);
		is.setItemMeta(meta);

		return is;
	}

	//Events////////////

	@EventHandler
	public void onClick(InventoryClickEvent e){
		ItemStack is = e.getCurrentItem();
		final String menuTitle = ChatColor.DARK_GREEN + "HChanger "+ ChatColor.YELLOW + "by " + ChatColor.GOLD + "SampleMaker";
		// The comparison ignores case. getInventory here is the menu even when the click lands in
		// the player's own lower inventory, so apples, cooked chicken or buckets there are handled
		// the same way.
		if(e.getInventory().getName().equalsIgnoreCase(menuTitle)){
			if(is != null && is.getType() != Material.AIR){
				if(e.getWhoClicked() instanceof Player){
					Player player = (Player) e.getWhoClicked();
					if(is.getType() == Material.APPLE){
						// Cancelling keeps the item from being taken out of the menu.
						e.setCancelled(true);
						player.closeInventory();
						player.sendMessage(ChatColor.RED + "/sethealth <health> [player]");
					}else if(is.getType() == Material.COOKED_CHICKEN){
						e.setCancelled(true);
						player.closeInventory();
						player.sendMessage(ChatColor.RED + "/setfoodlevel <food-level> [player]");
					}else if(is.getType() == Material.BUCKET){
						e.setCancelled(true);
						player.closeInventory();
					}
				}
			}
		}
	}
}
