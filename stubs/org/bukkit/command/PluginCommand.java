// Stand-in for the Bukkit API, only what is called here; see README.
package org.bukkit.command;

import org.bukkit.plugin.Plugin;

/** A command declared in plugin.yml; its plug-in runs it until another executor is set. */
public class PluginCommand extends Command {

	private CommandExecutor executor;

	public PluginCommand(Plugin owner){
		executor = owner;
	}

	public void setExecutor(CommandExecutor executor){
		this.executor = executor;
	}

	public boolean execute(CommandSender sender, String label, String[] args){
		return executor.onCommand(sender, this, label, args);
	}
}
