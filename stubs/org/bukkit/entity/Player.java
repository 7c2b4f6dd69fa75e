// Stand-in for the Bukkit API, only what is called here; see README.
package org.bukkit.entity;

import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryView;

public interface Player extends HumanEntity, CommandSender {

	boolean hasPermission(String permission);

	double getHealth();

	double getMaxHealth();

	/** Throws IllegalArgumentException below 0 or above getMaxHealth(). */
	void setHealth(double health);

	int getFoodLevel();

	void setFoodLevel(int foodLevel);

	int getLevel();

	InventoryView openInventory(Inventory inventory);

	/** The inventory open now, or null. */
	InventoryView getOpenInventory();

	void closeInventory();
}
