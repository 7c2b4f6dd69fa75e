// Stand-in for an inventory on a Bukkit server (see README).
package standin;

import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

/**
 * Any size is accepted here, unlike Bukkit, whose chest inventories must be a multiple of 9.
 */
class StandInInventory implements Inventory {

	private final String title;
	private final ItemStack[] items;

	StandInInventory(int size, String title){
		this.items = new ItemStack[size];
		this.title = title;
	}

	public String getName(){
		return title;
	}

	public int getSize(){
		return items.length;
	}

	public ItemStack getItem(int slot){
		return items[slot];
	}

	public void setItem(int slot, ItemStack item){
		items[slot] = item;
	}
}
