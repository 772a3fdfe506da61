// Stand-in for the Bukkit API.
package org.bukkit.plugin.java;

import java.io.*;
import java.nio.file.*;
import java.util.*;
import org.bukkit.command.*;
import org.bukkit.configuration.ConfigurationSection;
import org.yaml.snakeyaml.Yaml;

public class JavaPlugin implements CommandExecutor {
	public File dataFolder;
	public Map<String, Command> commands = new HashMap<>();
	ConfigurationSection config;
	public void onEnable() {}
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) { return false; }
	public Command getCommand(String name) { return commands.get(name); }
	public void saveDefaultConfig() {
		dataFolder.mkdirs();
		try {
			Files.copy(getClass().getResourceAsStream("/config.yml"), new File(dataFolder, "config.yml").toPath());
		} catch (FileAlreadyExistsException e) {
		} catch (IOException e) { throw new UncheckedIOException(e); }
	}
	/**
	 * Unlike Bukkit, reads only the saved file, adds no defaults from the jar, and throws when the
	 * file is missing.
	 */
	public ConfigurationSection getConfig() {
		if (config == null) try (InputStream in = new FileInputStream(new File(dataFolder, "config.yml"))) {
			config = new ConfigurationSection(new Yaml().load(in));
		} catch (IOException e) { throw new UncheckedIOException(e); }
		return config;
	}
}
