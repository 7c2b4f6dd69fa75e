// Stand-in for the Bukkit API, only what is called here; see README.
package org.bukkit.plugin;

import org.bukkit.event.Listener;

public interface PluginManager {

	/** Each event is then handed to the listener's @EventHandler methods that take it. */
	void registerEvents(Listener listener, Plugin plugin);
}
