// Stand-in for the Bukkit API, only what is called here; see README.
package org.bukkit.plugin;

import org.bukkit.command.CommandExecutor;

public interface Plugin extends CommandExecutor {

	void onEnable();
}
