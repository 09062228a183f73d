/*
 * On enable, prints a banner to the server console, writes the bundled default config if none
 * exists, opens the database connection from the mysql.* keys and then creates the stats table,
 * which needs that connection to be open. Static fields hold state shared across the plugin: the
 * current game phase, the alive and dead player lists, a join flag and the plugin manager.
 */
package GameAPI;

import java.util.ArrayList;

import org.bukkit.Bukkit;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class GameAPI_2 extends JavaPlugin {
	
	ConsoleCommandSender sender = Bukkit.getConsoleSender();

	@Override
	public void onEnable() {
		sender.sendMessage("\u00a7c#############################");
		sender.sendMessage(" ");
		sender.sendMessage("\u00a7aGameAPI \u00a770.1 \u00a7bcoded by ExampleDev");
		sender.sendMessage(" ");
		sender.sendMessage("\u00a7c#############################");
		saveDefaultConfig();
		MySQL.connect(getConfig().getString("mysql.host"), getConfig().getInt("mysql.port"), getConfig().getString("mysql.database"),
				getConfig().getString("mysql.user"), getConfig().getString("mysql.password"));
		Methodes.createTable();
	}
	
	/*
	 * getSystemEnum
	 */
	private static SystemEnum systemEnum;
	/**
	 * Null until setSystemEnum is first called, because onEnable sets no phase.
	 */
	public static SystemEnum getSystemEnum() {
		return systemEnum;
	}
	public static void setSystemEnum(SystemEnum systemEnum) {
		GameAPI_2.systemEnum = systemEnum;
	}
	
	/*
	 * Arrays 
	 */
	private static ArrayList<Player> alive = new ArrayList<Player>();
	private static ArrayList<Player> death = new ArrayList<Player>();
	/**
	 * Returns the shared list itself, so callers add and remove players directly.
	 */
	public static ArrayList<Player> getAlive() {
		return alive;
	}
	public static ArrayList<Player> getDeath() {
		return death;
	}
	
	/*
	 * join
	 */
	private static boolean join = false;
	public static boolean isJoin() {
		return join;
	}
	public static void setJoin(boolean join) {
		GameAPI_2.join = join;
	}
	
	/*
	 * PluginManager
	 */
	private static PluginManager pm = Bukkit.getPluginManager();
	public static PluginManager getPm() {
		return pm;
	}
}
