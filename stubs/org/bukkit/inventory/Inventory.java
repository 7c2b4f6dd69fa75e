// Stand-in for the Bukkit API, only what is called here; see README.
package org.bukkit.inventory;

public interface Inventory {

	/** The title it was created with. */
	String getName();

	int getSize();

	ItemStack getItem(int slot);

	void setItem(int slot, ItemStack item);
}
