/*
 * Plugin entry point: on enable it binds /sethealth and /setfoodlevel to their executors,
 * registers the menu click listener and binds /healthinfo. Any command left without its own
 * executor reaches this class's onCommand, which opens the menu for /healthchanger.
 */
package me.BravoLio.HealthChanger;

import me.BravoLio.HealthChanger.Change.FoodChange;
import me.BravoLio.HealthChanger.Change.HealthChange;
import me.BravoLio.HealthChanger.i.HealthInfo;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin implements CommandExecutor{

	public void onEnable(){
		this.getLogger().info(">> HealthChanger plugin activated without any installation problems!");		
		registerChangeComands();
		
		PluginManager pm = this.getServer().getPluginManager();
		
		regEvents(pm);
		
		// getCommand gives null for a name not declared in the plugin's descriptor, so each name
		// bound here must be declared there.
		this.getCommand("healthinfo").setExecutor(new HealthInfo());

	}

	//					REGISTERING EVENTS AND OTHERS

	private void regEvents(PluginManager pm){
		pm.registerEvents(new GUI(), this);
	}


	
	private void registerChangeComands(){
		this.getCommand("sethealth").setExecutor(new HealthChange());
		this.getCommand("setfoodlevel").setExecutor(new FoodChange());
	}



	//GUI
	public boolean onCommand(CommandSender sender, Command cmd,String label, String[] args){
		if(label.equalsIgnoreCase("healthchanger")){
			if(sender instanceof Player){
				Player p = (Player) sender;
				GUI.openGUI(p);
			}else{
				sender.sendMessage(Chat.instanceException());
			}
		}
		return true;
	}


}
