// Stand-in for the Bukkit API, only what is called here; see README.
package org.bukkit.plugin.java;

import java.util.logging.Logger;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.command.PluginCommand;
import org.bukkit.plugin.Plugin;

/** Base of a plug-in; the server that creates it must already be Bukkit.getServer(). */
public abstract class JavaPlugin implements Plugin {

	private final Server server = Bukkit.getServer();
	private final Logger logger = Logger.getLogger(getClass().getName());

	public Logger getLogger(){
		return logger;
	}

	public Server getServer(){
		return server;
	}

	public PluginCommand getCommand(String name){
		return server.getPluginCommand(name);
	}
}
