// Stand-in for the Bukkit server API (not the real server): a plug-in's main class and its config.yml.
package org.bukkit.plugin.java;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;

import org.bukkit.configuration.file.FileConfiguration;

public abstract class JavaPlugin {
	/** Set by the server from plugin.yml before onEnable. */
	String name;
	private FileConfiguration config;

	public void onEnable() {
	}

	private Path configFile() {
		return Path.of("plugins", name, "config.yml");
	}

	/** Copies the config.yml that the plug-in ships into its folder, unless one is there already. */
	public void saveDefaultConfig() {
		if (Files.exists(configFile())) {
			return;
		}
		try (InputStream in = getClass().getClassLoader().getResourceAsStream("config.yml")) {
			Files.createDirectories(configFile().getParent());
			Files.copy(in, configFile());
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public FileConfiguration getConfig() {
		if (config == null) {
			try {
				config = new FileConfiguration(configFile());
			} catch (IOException e) {
				throw new UncheckedIOException(e);
			}
		}
		return config;
	}
}
