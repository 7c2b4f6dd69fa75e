// Stand-in for the Bukkit API, only what is called here; see README.
package org.bukkit.inventory;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemStack {

	private final Material type;
	private ItemMeta meta = new ItemMeta(){
		private String displayName;
		private List<String> lore = new ArrayList<String>();

		public String getDisplayName(){
			return displayName;
		}

		public void setDisplayName(String name){
			displayName = name;
		}

		public List<String> getLore(){
			return lore;
		}

		public void setLore(List<String> lore){
			this.lore = lore;
		}
	};

	public ItemStack(Material type){
		this.type = type;
	}

	public Material getType(){
		return type;
	}

	/**
	 * Returns the live meta; Bukkit returns a copy, applied only by setItemMeta.
	 */
	public ItemMeta getItemMeta(){
		return meta;
	}

	public boolean setItemMeta(ItemMeta meta){
		this.meta = meta;
		return true;
	}
}
