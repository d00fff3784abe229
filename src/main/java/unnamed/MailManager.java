/*
 * A singleton made on first use holds the mail texts; open joins them into one dialog, pushes it
 * on the view stack, and then empties the list.
 */
package unnamed;

import com.lorlevo.view.LongInfoDialogView;

/**
 * The player's unread mail, as the mail messages set it, and a screen to read it.
 */
public class MailManager {
	private static MailManager instance;

	String[] mails = new String[0];

	public static MailManager getInstance() {
		if (instance == null) {
			instance = new MailManager();
		}
		return instance;
	}

	public int getMailCount() {
		return mails.length;
	}

	/** Shows the mails from index first on, one per line, and marks them read. */
	public void open(ViewStack views, int first) {
		StringBuffer text = new StringBuffer();
		// Mails before first are not shown but are still dropped by the reset below; a first at or
		// past the end gives an empty dialog.
		for (int i = first; i < mails.length; i++) {
			text.append(mails[i]).append('\n');
		}
		views.push(new LongInfoDialogView(text.toString()));
		mails = new String[0];
	}
}
