/*
 * A singleton made on first use keeps the notices for the life of the process; showNotice appends
 * one, and createNotice joins them with two full-width spaces between items.
 */
package unnamed;

import java.util.Vector;

/**
 * The notices of the current login (the welcome text and later server notices), which the main
 * views scroll along their notice bar.
 */
public class LoginService {
	private static LoginService instance;

	private Vector notices = new Vector();

	public static LoginService getInstance() {
		if (instance == null) {
			instance = new LoginService();
		}
		return instance;
	}

	/** Adds a notice to those of this login. */
	public void showNotice(String text) {
		notices.addElement(text);
	}

	/** The scrolling text: every notice of this login, oldest first, text last if not yet added. */
	public String createNotice(String text) {
		StringBuffer notice = new StringBuffer();
		for (int i = 0; i < notices.size(); i++) {
			if (i > 0) {
				notice.append("　　");
			}
			notice.append(notices.elementAt(i));
		}
		// Example: with notices A and B, text C gives A, B, C with separators, while text B gives
		// only A and B because B is already held. Duplicate showNotice calls are all kept and
		// shown.
		if (!notices.contains(text)) {
			if (notice.length() > 0) {
				notice.append("　　");
			}
			notice.append(text);
		}
		return notice.toString();
	}
}
