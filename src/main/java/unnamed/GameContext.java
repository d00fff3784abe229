/*
 * Holds the player's lands for the whole app as one shared instance, whose handler joins the
 * EventBus when the instance is first made. The handler sets teams at login and queues later land
 * updates in pendingTeams. Those updates reach getTeam, getHeroById and the current-land helpers
 * only after refreshTeams merges them. Lookups scan the array in order, and the current land is
 * found again by its id on each call.
 */
package unnamed;

import java.util.Enumeration;
import java.util.Hashtable;

/**
 * The player's lands (the main city and the fiefs, all MapData) and which of them is current.
 * Every land is found by its id, which is also the id of its location on the map. GameContextHandler
 * fills it from the user info sent at login and from land updates.
 */
public class GameContext {
	private static GameContext instance;

	/**
	 * Empty until the login user info arrives. It is replaced whole at login, and refreshTeams
	 * swaps or appends single entries.
	 */
	MapData[] teams = new MapData[0];
	/** Id of the land shown now. */
	int currentId;
	/** Id of the player's main city, which is also the player's id. */
	int mainId;
	/** Lands sent since the last refreshTeams, by id. */
	Hashtable pendingTeams = new Hashtable();
	/** Text entered by the player for a land's positions, by land id. */
	Hashtable adjustTexts = new Hashtable();
	/** A request to send again once the field view is open; null when there is none. */
	public Object pendingRetry;

	private EventListener handler = new GameContextHandler(this);

	private GameContext() {
		EventBus.getInstance().addHandler(handler);
	}

	public static GameContext getInstance() {
		if (instance == null) {
			instance = new GameContext();
		}
		return instance;
	}

	public MapData[] getTeams() {
		return teams;
	}

	/** The land with this id, or null. */
	public MapData getTeam(int id) {
		for (int i = 0; i < teams.length; i++) {
			if (teams[i].getId() == id) {
				return teams[i];
			}
		}
		return null;
	}

	public MapData getCurrentTeam() {
		return getTeam(currentId);
	}

	public int getCurrentId() {
		return currentId;
	}

	public void setCurrentId(int id) {
		currentId = id;
	}

	public int getCurrentPlayerId() {
		return mainId;
	}

	/** Location of the current land. */
	public PlayerLocation getPlayerLocation() {
		// Throws NullPointerException when currentId matches no land, for example before the login
		// user info has been handled.
		return getCurrentTeam().getLocation();
	}

	/** The hero with this id in any land, or null. */
	public Hero getHeroById(int id) {
		for (int i = 0; i < teams.length; i++) {
			Hero[] heroes = teams[i].getHeroes();
			for (int n = 0; n < heroes.length; n++) {
				if (heroes[n].getId() == id) {
					return heroes[n];
				}
			}
		}
		return null;
	}

	public void setAdjustText(int id, String text) {
		// Keys are boxed Integer values, so a lookup must also use an Integer, not an int or a
		// String.
		adjustTexts.put(new Integer(id), text);
	}

	/**
	 * Moves the lands sent since the last call into the land list, replacing a land of the same
	 * id, so a new fief can be found by getTeam.
	 */
	public void refreshTeams() {
		Enumeration e = pendingTeams.elements();
		while (e.hasMoreElements()) {
			MapData land = (MapData) e.nextElement();
			MapData old = getTeam(land.getId());
			if (old != null) {
				for (int i = 0; i < teams.length; i++) {
					// Compares by identity with the entry getTeam returned, so only the slot
					// holding that land is overwritten.
					if (teams[i] == old) {
						teams[i] = land;
					}
				}
			} else {
				// Each new land grows the array by one copy, so later getTeam calls find it at the
				// end.
				MapData[] grown = new MapData[teams.length + 1];
				System.arraycopy(teams, 0, grown, 0, teams.length);
				grown[teams.length] = land;
				teams = grown;
			}
		}
		// Cleared so the next call applies only the updates that arrive after this one.
		pendingTeams.clear();
	}
}
