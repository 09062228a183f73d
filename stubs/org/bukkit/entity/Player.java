// Stand-in for the Bukkit server API (not the real server): a player, on which GameAPI calls nothing.
package org.bukkit.entity;

public interface Player {
}
