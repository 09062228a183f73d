/*
 * Tests the profile store behind Methodes against a live database. It checks that a profile exists
 * only after it is created, that each setter adds to its own column alone, and that a setter whose
 * read fails leaves the stored value unchanged.
 */
package GameAPI;

import static org.junit.jupiter.api.Assertions.*;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Proxy;
import java.sql.Connection;
import java.sql.SQLException;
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
		// Runs once for the whole class, so every test shares one connection.
		StandInServer.load();
	}

	@Test
	void profileExistsOnlyAfterItIsCreated() {
		// A random UUID keeps each run from meeting a profile left by an earlier run.
		String uuid = UUID.randomUUID().toString();
		assertFalse(Methodes.HashProfil(uuid));
		Methodes.createProfil(uuid, "Tester");
		assertTrue(Methodes.HashProfil(uuid));
	}

	@Test
	void settersAddToTheirOwnColumnOnly() {
		List<ToIntFunction<String>> getters = List.of(Methodes::getKills, Methodes::getDeaths, Methodes::getWon, Methodes::getLose, Methodes::getCoins);
		List<ObjIntConsumer<String>> setters = List.of(Methodes::setKills, Methodes::setDeaths, Methodes::setWon, Methodes::setLose, Methodes::setCoins);
		for (int column = 0; column < getters.size(); column++) {
			String uuid = UUID.randomUUID().toString();
			for (ToIntFunction<String> getter : getters) {
				assertEquals(0, getter.applyAsInt(uuid));
			}
			Methodes.createProfil(uuid, "Tester");
			// Adding 5 and then 2 gives 7, so the setters add rather than overwrite; adding -3
			// then leaves 4.
			setters.get(column).accept(uuid, 5);
			setters.get(column).accept(uuid, 2);
			assertEquals(7, getters.get(column).applyAsInt(uuid));
			setters.get(column).accept(uuid, -3);
			for (int other = 0; other < getters.size(); other++) {
				// Only the column under test holds 4; every other column stays 0.
				assertEquals(other == column ? 4 : 0, getters.get(other).applyAsInt(uuid));
			}
		}
	}

	@Test
	void aFailedReadLeavesTheStoredValue() throws Exception {
		String uuid = UUID.randomUUID().toString();
		Methodes.createProfil(uuid, "Tester");
		Methodes.setKills(uuid, 5);
		Methodes.setCoins(uuid, 70);
		// Reads the private static con field by reflection so a connection whose reads fail can be
		// swapped in.
		Field con = MySQL.class.getDeclaredField("con");
		con.setAccessible(true);
		Connection real = (Connection) con.get(null);
		// The same connection, except that every SELECT fails as on a dropped link.
		con.set(null, Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] {Connection.class}, (proxy, method, args) -> {
			if (method.getName().equals("prepareStatement") && args[0].toString().startsWith("SELECT"))
				throw new SQLException("read failed");
			try {
				return method.invoke(real, args);
			} catch (InvocationTargetException e) {
				// Rethrows the cause so callers see the real SQLException, not the reflective
				// wrapper.
				throw e.getCause();
			}
		}));
		try {
			Methodes.setKills(uuid, 2);
			Methodes.setCoins(uuid, 10);
		} finally {
			// Puts the real connection back even if a setter throws, so the reads below and later
			// tests work.
			con.set(null, real);
		}
		// The test expects 5 and 70, not 7 and 80: a setter that cannot read the old value stores
		// nothing.
		assertEquals(5, Methodes.getKills(uuid));
		assertEquals(70, Methodes.getCoins(uuid));
	}
}
