/*
 * Opens one static JDBC connection to MySQL through connect and shares it through getCon.
 */
package GameAPI;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;

public class MySQL {
	
	private static Connection con;
	
	/*
	 * connect
	 */
	public static void connect(String host, int port, String database, String user, String password) {
		try {
			con = DriverManager.getConnection("jdbc:mysql://" + host + ":" + port + "/" + database, user, password);
		} catch (SQLException e) {
			// On failure con keeps its old value, so getCon returns null before any successful
			// connect.
			e.printStackTrace();
		}
	}
	
	/**
	 * The connection every query in Methodes goes through.
	 */
	public static Connection getCon() {
		return con;
	}
}
