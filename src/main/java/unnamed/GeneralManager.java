/*
 * Keeps the march and battle reports as an array of strings and shows part of them as one long
 * dialog.
 */
package unnamed;

import com.lorlevo.view.LongInfoDialogView;

/**
 * Military intelligence (军情): the reports of marches and battles the march messages add, and a
 * screen to read them.
 */
public class GeneralManager {
	private static GeneralManager instance;

	/**
	 * Starts empty, so open with first 0 shows an empty dialog.
	 */
	String[] reports = new String[0];

	public static GeneralManager getInstance() {
		if (instance == null) {
			instance = new GeneralManager();
		}
		return instance;
	}

	/** Shows the reports from index first on, newest last. */
	public void open(ViewStack views, int first) {
		StringBuffer text = new StringBuffer();
		// A first of reports.length or more gives empty text; a negative first throws
		// ArrayIndexOutOfBoundsException.
		for (int i = first; i < reports.length; i++) {
			text.append(reports[i]).append('\n');
		}
		views.push(new LongInfoDialogView(text.toString()));
	}
}
