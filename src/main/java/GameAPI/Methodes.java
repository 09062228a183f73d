/*
 * Stores per-player statistics in a PlayerDB table, one row per UUID string, with kill, death,
 * win, loss and coin counters. Every method works through MySQL.getCon(), so the connection must
 * be open and createTable must run first, as onEnable does. Getters return 0 when no row exists or
 * the query fails, and print the exception. The set methods add their argument to the stored value
 * through current() rather than replacing it.
 */
package GameAPI;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

public class Methodes {
	
	public static void createTable() {
		try {
			Statement s = MySQL.getCon().createStatement();
			try (s) {
				// UUID has no unique key, so calling createProfil twice for one player leaves two
				// rows, and the readers then take the last row returned.
				s.executeUpdate("CREATE TABLE IF NOT EXISTS PlayerDB(UUID VARCHAR(40), PLAYER VARCHAR(16), KILLS INT(255), DEATHS INT(255), WON INT(255), LOSE INT(255), COINS INT(255))");
			}
		} catch (SQLException e) {
			e.printStackTrace();
	    }
	}
	
	/*
	 * check whether a profile exists
	 */
	public static boolean HashProfil(String uuid) {
		boolean profile = false;
		try {
			PreparedStatement s = MySQL.getCon().prepareStatement("SELECT `UUID` FROM PlayerDB WHERE `UUID`=?;");
			try (s) {
				s.setString(1, uuid);
				ResultSet rs = s.executeQuery();
				// Stays NOID when no row matches, so the comparison below fails for any uuid other
				// than NOID and false is returned; a query error also returns false.
				String ID = "NOID";
				while(rs.next())
				ID = rs.getString("UUID");
			
				if (ID.equalsIgnoreCase(uuid))
				profile = true;
			}
		} catch (SQLException e) {
			e.printStackTrace();
		}
		return profile;
	}
	
	/*
	 * create new profile
	 */
	public static void createProfil(String uuid, String name) {
		try {
			// Nothing here checks for an existing profile, so an insert for a known UUID adds a
			// second row; the quoted '0' literals are stored as integer 0.
			PreparedStatement s = MySQL.getCon().prepareStatement("INSERT INTO PlayerDB(`UUID`, `PLAYER`, `KILLS`, `DEATHS`, `WON`,`LOSE`,`COINS`)"
					+ " VALUES (?, ?, '0', '0', '0', '0', '0')");
			try (s) {
				s.setString(1, uuid);
				s.setString(2, name);
				s.executeUpdate();
			}
		} catch (SQLException e) {
			e.printStackTrace();
		}
	}
	
	/*
	 * Get Kills
	 */
	public static int getKills(String uuid) {
		// The loop keeps the last row's value; with no row the result stays 0, the same as for a
		// failed query, so a 0 does not tell a new player from a missing one.
		int Kills = 0;
		try {
			PreparedStatement s = MySQL.getCon().prepareStatement("SELECT `KILLS` FROM PlayerDB WHERE `UUID`=?;");
			try (s) {
				s.setString(1, uuid);
				ResultSet rs = s.executeQuery();
				while(rs.next()) {
					Kills = rs.getInt("KILLS");
				}
			}
		} catch (SQLException e) {
			e.printStackTrace();
		}				
		return Kills;
	}
		
	/*
	 * get Deaths
	 */
	public static int getDeaths(String uuid) {
		int deaths = 0;
		try {
			PreparedStatement s = MySQL.getCon().prepareStatement("SELECT `DEATHS` FROM PlayerDB WHERE `UUID`=?;");
			try (s) {
				s.setString(1, uuid);
				ResultSet rs = s.executeQuery();
				while(rs.next()) {
					deaths = rs.getInt("DEATHS");
				}
			}
		} catch (SQLException e) {
			e.printStackTrace();
		}				
		return deaths;
	}
	
	/*
	 * get Won
	 */
	public static int getWon(String uuid) {
		int won = 0;
		try {
			PreparedStatement s = MySQL.getCon().prepareStatement("SELECT `WON` FROM PlayerDB WHERE `UUID`=?;");
			try (s) {
				s.setString(1, uuid);
				ResultSet rs = s.executeQuery();
				while(rs.next()) {
					won = rs.getInt("WON");
				}
			}
		} catch (SQLException e) {
			e.printStackTrace();
		}				
		return won;
	}
		
	/*
	 * get Lose
	 */
	public static int getLose(String uuid) {
		int lose = 0;
		try {
			PreparedStatement s = MySQL.getCon().prepareStatement("SELECT `LOSE` FROM PlayerDB WHERE `UUID`=?;");
			try (s) {
				s.setString(1, uuid);
				ResultSet rs = s.executeQuery();
				while(rs.next()) {
					lose = rs.getInt("LOSE");
				}
			}
		} catch (SQLException e) {
			e.printStackTrace();
		}				
		return lose;
	}		
		
	/*
	 * get Coins
	 */
	public static int getCoins(String uuid) {
		int coins = 0;
		try {
			PreparedStatement s = MySQL.getCon().prepareStatement("SELECT `COINS` FROM PlayerDB WHERE `UUID`=?;");
			try (s) {
				s.setString(1, uuid);
				ResultSet rs = s.executeQuery();
				while(rs.next()) {
					coins = rs.getInt("COINS");
				}
			}
		} catch (SQLException e) {
			e.printStackTrace();
		}				
		return coins;
	}
		
	/*
	 * The stored value a setter adds to: 0 when no row matches, the last row read when several
	 * match. Unlike the getters, a failed query is passed on, so that the setter writes nothing.
	 */
	private static int current(String uuid, String column) throws SQLException {
		// The column name is concatenated because a bound parameter cannot name a column; every
		// caller passes a fixed column literal.
		try (PreparedStatement s = MySQL.getCon().prepareStatement("SELECT `" + column + "` FROM PlayerDB WHERE `UUID`=?;")) {
			s.setString(1, uuid);
			ResultSet rs = s.executeQuery();
			int value = 0;
			while(rs.next()) {
				value = rs.getInt(column);
			}
			return value;
		}
	}
	
	/*
	 * set Kills
	 */
	public static void setKills(String uuid, int kills) {
		try {
			// Adds rather than sets: with 5 stored kills, setKills(uuid, 3) writes 8, and a
			// negative argument subtracts. The sum is plain int addition, so a total past
			// Integer.MAX_VALUE wraps negative.
			PreparedStatement s = MySQL.getCon().prepareStatement("UPDATE PlayerDB SET `KILLS`=? WHERE `UUID`=?;");
			try (s) {
				// The current value comes from a separate query, so reading and writing are two steps,
				// and a failed read leaves the stored value as it was.
				// An unknown UUID reads 0 and the update then matches no row.
				s.setInt(1, current(uuid, "KILLS") + kills);
				s.setString(2, uuid);
				s.executeUpdate();
			}
		} catch (SQLException e) {
			e.printStackTrace();
		}
	}
		
	/*
	 * set Deaths
	 */
	public static void setDeaths(String uuid, int deaths) {
		try {
			PreparedStatement s = MySQL.getCon().prepareStatement("UPDATE PlayerDB SET `DEATHS`=? WHERE `UUID`=?;");
			try (s) {
				// Adds to the stored DEATHS value in the same way, so 2 stored plus 1 writes 3.
				s.setInt(1, current(uuid, "DEATHS") + deaths);
				s.setString(2, uuid);
				s.executeUpdate();
			}
		} catch (SQLException e) {
			e.printStackTrace();
		}
	}
	
	/*
	 * set Won
	 */
	public static void setWon(String uuid, int won) {
		try {
			PreparedStatement s = MySQL.getCon().prepareStatement("UPDATE PlayerDB SET `WON`=? WHERE `UUID`=?;");
			try (s) {
				// Adds the argument to the stored WON value, as setKills does.
				s.setInt(1, current(uuid, "WON") + won);
				s.setString(2, uuid);
				s.executeUpdate();
			}
		} catch (SQLException e) {
			e.printStackTrace();
		}
	}
	
	/*
	 * set Lose
	 */
	public static void setLose(String uuid, int lose) {
		try {
			PreparedStatement s = MySQL.getCon().prepareStatement("UPDATE PlayerDB SET `LOSE`=? WHERE `UUID`=?;");
			try (s) {
				// Adds the argument to the stored LOSE value, as setKills does.
				s.setInt(1, current(uuid, "LOSE") + lose);
				s.setString(2, uuid);
				s.executeUpdate();
			}
		} catch (SQLException e) {
			e.printStackTrace();
		}
	}
		
	/*
	 * set Coins method
	 */
	public static void setCoins(String uuid, int coins) {
		try {
			PreparedStatement s = MySQL.getCon().prepareStatement("UPDATE PlayerDB SET `COINS`=? WHERE `UUID`=?;");
			try (s) {
				// A negative amount deducts coins, and nothing here keeps the total from going
				// below zero: 10 stored plus -15 writes -5.
				s.setInt(1, current(uuid, "COINS") + coins);
				s.setString(2, uuid);
				s.executeUpdate();
			}
		} catch (SQLException e) {
			e.printStackTrace();
		}
	}
}
