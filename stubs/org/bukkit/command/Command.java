// Stand-in for the Bukkit API, only what is called here; see README.
package org.bukkit.command;

public abstract class Command {
}
