// Stand-in for the Bukkit server API (not the real server): the plugin manager, on which GameAPI calls nothing.
package org.bukkit.plugin;

public interface PluginManager {
}
