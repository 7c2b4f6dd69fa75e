// Stand-in for the Bukkit API, only what is called here; see README.
package org.bukkit.inventory;

public class InventoryView {

	private final Inventory top;

	public InventoryView(Inventory top){
		this.top = top;
	}

	public Inventory getTopInventory(){
		return top;
	}
}
