/*
 * A lazily created single store of chat lines, kept in a table from an Integer channel to a Vector
 * of lines, plus the current channel; open joins a channel's lines into one long-text dialog.
 */
package unnamed;

import java.util.Hashtable;
import java.util.Vector;

import com.lorlevo.view.LongInfoDialogView;

/**
 * Chat lines by channel, as the chat messages add them, the channel the player last used, and a
 * screen to read a channel.
 */
public class ChatManager {
	private static ChatManager instance;

	Hashtable lines = new Hashtable();
	int channel;

	public static ChatManager getInstance() {
		if (instance == null) {
			instance = new ChatManager();
		}
		return instance;
	}

	public int getChannel() {
		return channel;
	}

	/** Shows the lines of this channel, oldest first, and makes it the current channel. */
	public void open(ViewStack views, int channel) {
		this.channel = channel;
		StringBuffer text = new StringBuffer();
		// A channel with no lines has no entry, and the loop's null check then yields an empty
		// dialog.
		Vector channelLines = (Vector) lines.get(new Integer(channel));
		for (int i = 0; channelLines != null && i < channelLines.size(); i++) {
			// Every line, the last one too, ends with a newline: lines "a" and "b" give "a\nb\n".
			text.append(channelLines.elementAt(i)).append('\n');
		}
		views.push(new LongInfoDialogView(text.toString()));
	}
}
