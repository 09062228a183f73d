package GameAPI;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import java.util.UUID;
import java.util.function.ObjIntConsumer;
import java.util.function.ToIntFunction;

import org.bukkit.plugin.java.StandInServer;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** Runs against the MariaDB server that config.yml names, with the connection and table that onEnable makes. */
class MethodesTest {

	@BeforeAll
	static void enable() throws Exception {
		StandInServer.load();
	}

	@Test
	void profileExistsOnlyAfterItIsCreated() {
		String uuid = UUID.randomUUID().toString();
		assertFalse(Methodes.HashProfil(uuid));
		Methodes.createProfil(uuid, "Tester");
		assertTrue(Methodes.HashProfil(uuid));
	}

	@Test
	void settersAddToTheirOwnColumnOnly() {
		List<ToIntFunction<String>> getters = List.of(Methodes::getKills, Methodes::getDeaths, Methodes::getWon, Methodes::getLose, Methodes::getCoins);
		List<ObjIntConsumer<String>> setters = List.of(Methodes::setKills, Methodes::setDeaths, Methodes::setWon, Methodes::setLose, Methodes::setCoins);
		for (int column = 0; column < 5; column++) {
			String uuid = UUID.randomUUID().toString();
			for (ToIntFunction<String> getter : getters) {
				assertEquals(0, getter.applyAsInt(uuid));
			}
			Methodes.createProfil(uuid, "Tester");
			setters.get(column).accept(uuid, 5);
			setters.get(column).accept(uuid, 2);
			assertEquals(7, getters.get(column).applyAsInt(uuid));
			setters.get(column).accept(uuid, -3);
			for (int other = 0; other < 5; other++) {
				assertEquals(other == column ? 4 : 0, getters.get(other).applyAsInt(uuid));
			}
		}
	}
}
