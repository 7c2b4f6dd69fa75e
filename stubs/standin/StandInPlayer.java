// Stand-in for a player on a Bukkit server (see README); operators hold every permission.
package standin;

import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryView;
import org.bukkit.inventory.ItemStack;

class StandInPlayer implements Player {

	private final StandInServer server;
	private final String name;
	private final boolean op;
	private double health = 20;
	private int foodLevel = 20;
	private int level = 0;
	private InventoryView view;

	StandInPlayer(StandInServer server, String name, boolean op){
		this.server = server;
		this.name = name;
		this.op = op;
	}

	public String getName(){
		return name;
	}

	public void sendMessage(String message){
		server.print(name, message);
	}

	/**
	 * Ignores the name: operators hold every permission and others none, unlike Bukkit, which
	 * checks each permission and its default.
	 */
	public boolean hasPermission(String permission){
		return op;
	}

	public double getHealth(){
		return health;
	}

	/**
	 * Fixed at 20, where Bukkit's follows the player's max-health attribute.
	 */
	public double getMaxHealth(){
		return 20;
	}

	public void setHealth(double health){
		if(health < 0 || health > getMaxHealth()){
			throw new IllegalArgumentException("Health must be between 0 and " + getMaxHealth() + ", not " + health);
		}
		this.health = health;
	}

	public int getFoodLevel(){
		return foodLevel;
	}

	public void setFoodLevel(int foodLevel){
		this.foodLevel = foodLevel;
	}

	public int getLevel(){
		return level;
	}

	public InventoryView openInventory(Inventory inventory){
		view = new InventoryView(inventory);
		sendMessage("(opened) " + inventory.getName());
		for(int slot = 0; slot < inventory.getSize(); slot++){
			ItemStack item = inventory.getItem(slot);
			if(item != null){
				sendMessage("  " + slot + " " + item.getType() + " " + item.getItemMeta().getDisplayName() + " |" + String.join("", item.getItemMeta().getLore()));
			}
		}
		return view;
	}

	public InventoryView getOpenInventory(){
		return view;
	}

	public void closeInventory(){
		if(view != null){
			sendMessage("(closed) " + view.getTopInventory().getName());
			view = null;
		}
	}
}
