package GameAPI;

/**
 * The phases are numbered 1 to 4, from LOBBY to RESTART.
 */
public enum SystemEnum {
	/*
	 * Phase: 1
	 */
	LOBBY, 
	/*
	 * Phase: 2
	 */
	INGAME,
	/*
	 * Phase: 3
	 */
	DEATHMATCH,
	/*
	 * Phase: 4
	 */
	RESTART
}
