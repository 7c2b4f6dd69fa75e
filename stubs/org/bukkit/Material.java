// Stand-in for the Bukkit API, only what is called here; see README.
package org.bukkit;

public enum Material {
	AIR, APPLE, BUCKET, COOKED_CHICKEN
}
