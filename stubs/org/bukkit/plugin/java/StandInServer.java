// Stand-in for the Bukkit server (not the real server): the host's part in loading a plug-in.
package org.bukkit.plugin.java;

import java.io.InputStream;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

public final class StandInServer {
	/** Reads plugin.yml, creates the main class it names and enables it, as a server does at start. */
	public static void load() throws Exception {
		Map<?, ?> description;
		try (InputStream in = StandInServer.class.getClassLoader().getResourceAsStream("plugin.yml")) {
			description = new Yaml().load(in);
		}
		JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main")).getConstructor().newInstance();
		plugin.name = (String) description.get("name");
		plugin.onEnable();
	}

	public static void main(String[] args) throws Exception {
		load();
	}
}
