// Stand-in for the Bukkit API, only what is called here; see README.
package org.bukkit.entity;

public interface HumanEntity {
}
