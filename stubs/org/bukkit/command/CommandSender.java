// Stand-in for the Bukkit API, only what is called here; see README.
package org.bukkit.command;

public interface CommandSender {

	String getName();

	void sendMessage(String message);
}
