/*
 * Tests the plug-in's start-up banner and the game state held by GameAPI_2. One test loads the
 * plug-in through StandInServer while capturing System.out. The other sets state through
 * GameAPI_2's static setters and reads it back through the getters.
 */
package GameAPI;

import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.bukkit.entity.Player;
import org.bukkit.plugin.java.StandInServer;
import org.junit.jupiter.api.Test;

class GameAPI_2Test {

	@Test
	void serverLoadsThePluginAndTheBannerReachesTheConsole() throws Exception {
		PrintStream out = System.out;
		ByteArrayOutputStream console = new ByteArrayOutputStream();
		System.setOut(new PrintStream(console, true, "UTF-8"));
		try {
			StandInServer.load();
		} finally {
			// Restores the real System.out even if loading throws, so output after this test
			// prints normally.
			System.setOut(out);
		}
		assertTrue(console.toString("UTF-8").contains("\u00a7aGameAPI \u00a770.1 \u00a7bcoded by ExampleDev"));
	}

	@Test
	void gameStateSetByOneCallerIsSeenByAnother() {
		Player player = new Player() {};
		GameAPI_2.setSystemEnum(SystemEnum.DEATHMATCH);
		GameAPI_2.getAlive().add(player);
		GameAPI_2.getDeath().add(player);
		GameAPI_2.setJoin(true);
		assertEquals(SystemEnum.DEATHMATCH, GameAPI_2.getSystemEnum());
		assertTrue(GameAPI_2.getAlive().contains(player));
		assertTrue(GameAPI_2.getDeath().contains(player));
		assertTrue(GameAPI_2.isJoin());
	}
}
