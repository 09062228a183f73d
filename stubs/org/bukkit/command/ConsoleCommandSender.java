// Stand-in for the Bukkit server API (not the real server): the console, which writes each line out.
package org.bukkit.command;

public interface ConsoleCommandSender {
	void sendMessage(String message);
}
