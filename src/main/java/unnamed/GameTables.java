/*
 * Loads the rule tables once, on first use, and groups every row under its first field. The
 * lookups then scan a table's rows in file order. A missing or unreadable file leaves every table
 * empty, so rows returns empty vectors and lookup and byLevel return null and 0, while value
 * fails.
 */
package unnamed;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Hashtable;
import java.util.Vector;

/**
 * The game's name and rule tables shipped in /config/game.txt. Each line is fields split by '|';
 * the first field names the table, '#' starts a comment. Rows keep their file order.
 */
public class GameTables {
	private static GameTables instance;

	private Hashtable tables = new Hashtable();

	private GameTables() {
		try {
			// An IOException is only printed, so the instance exists with no tables.
			load(GameTables.class.getResourceAsStream("/config/game.txt"));
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	public static GameTables getInstance() {
		if (instance == null) {
			instance = new GameTables();
		}
		return instance;
	}

	/**
	 * Every row of a table file (this one or /config/buildings.txt), in file order: the '|'
	 * fields of each line that is neither empty nor a '#' comment.
	 */
	static Vector readRows(InputStream in) throws IOException {
		Vector rows = new Vector();
		BufferedReader reader = new BufferedReader(new InputStreamReader(in, "utf-8"));
		try {
			String line;
			while ((line = reader.readLine()) != null) {
				// Trimmed first, so indented '#' lines and lines of spaces are skipped too.
				line = line.trim();
				if (line.length() == 0 || line.startsWith("#")) {
					continue;
				}
				// The limit of -1 keeps trailing empty fields; for example "a|b|" gives ["a", "b",
				// ""], so a field index stays fixed even when the last field is blank.
				rows.addElement(line.split("\\|", -1));
			}
		} finally {
			reader.close();
		}
		return rows;
	}

	private void load(InputStream in) throws IOException {
		Vector all = readRows(in);
		for (int i = 0; i < all.size(); i++) {
			String[] row = (String[]) all.elementAt(i);
			// Field 0 names the table, and a row stays in its table with that name as field 0.
			Vector rows = (Vector) tables.get(row[0]);
			if (rows == null) {
				rows = new Vector();
				tables.put(row[0], rows);
			}
			rows.addElement(row);
		}
	}

	/** The rows of a table (each with the table name as field 0); empty when there are none. */
	public Vector rows(String table) {
		Vector rows = (Vector) tables.get(table);
		// The empty vector is not stored, so adding to it changes no table.
		return rows == null ? new Vector() : rows;
	}

	/** Field 1 of the table's first row: the value of a one-value table. */
	public String value(String table) {
		// Throws ArrayIndexOutOfBoundsException when the table has no rows.
		return ((String[]) rows(table).elementAt(0))[1];
	}

	/** Field 2 of the table's row whose field 1 is key, or null. */
	public String lookup(String table, String key) {
		Vector rows = rows(table);
		for (int i = 0; i < rows.size(); i++) {
			String[] row = (String[]) rows.elementAt(i);
			// The first row in file order wins when several rows share a key.
			if (row[1].equals(key)) {
				return row[2];
			}
		}
		return null;
	}

	/**
	 * Field 2 of the last row, in file order, whose field 1 (a level) is at most level; 0 when
	 * none is.
	 */
	public int byLevel(String table, int level) {
		int value = 0;
		Vector rows = rows(table);
		for (int i = 0; i < rows.size(); i++) {
			String[] row = (String[]) rows.elementAt(i);
			// Example: rows with levels 1, 5 and 10 and values 10, 20 and 40 give 20 for level 7.
			// Because the last match wins, rows should be in rising level order. A non-numeric
			// field throws NumberFormatException.
			if (Integer.parseInt(row[1]) <= level) {
				value = Integer.parseInt(row[2]);
			}
		}
		return value;
	}
}
