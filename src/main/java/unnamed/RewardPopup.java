/*
 * Shows reward text for a fixed number of frames. setText stores the text, show restarts the
 * countdown, and each draw call paints the box and uses up one frame. init must run before the
 * first draw, because draw measures the text with the font that init sets.
 */
package unnamed;

import java.util.Hashtable;
import java.util.Vector;

/**
 * The panel that shows the rewards of a completed activity over the activity screen, one
 * "name+amount" per line ("$" ends a line), for about two seconds of frames.
 */
public class RewardPopup {
	private static final int SHOW_FRAMES = 40;

	private Camera font;
	private String text = "";
	private int framesLeft;

	public void init(Hashtable images) {
		font = FontProvider.getInstance().getDefault();
	}

	public void setText(String text) {
		this.text = text;
	}

	public String getText() {
		return text;
	}

	public void show() {
		framesLeft = SHOW_FRAMES;
	}

	public boolean isShown() {
		return framesLeft > 0;
	}

	/** Draws the panel centred on cx, cy while it is shown. */
	public void draw(Graphics g, int cx, int cy) {
		if (framesLeft <= 0) {
			return;
		}
		framesLeft--;
		// The lines are rebuilt from text on every frame, so a setText call made while the popup
		// is shown takes effect on the next draw.
		Vector lines = new Vector();
		String[] parts = StringUtil.split(text, "$");
		int width = 0;
		for (int i = 0; i < parts.length; i++) {
			// Empty parts are skipped, so a trailing "$" adds no blank line.
			if (parts[i].length() > 0) {
				lines.addElement(parts[i]);
				width = Math.max(width, font.stringWidth(parts[i]));
			}
		}
		int lineHeight = font.getHeight() + 4;
		int w = width + 40;
		// For two lines and a font height of 16, lineHeight is 20 and h is 2*20+24 = 64; the first
		// line starts 12 pixels below the top edge.
		int h = lines.size() * lineHeight + 24;
		g.setColor(0x2B1D0E);
		g.fillRect(cx - w / 2, cy - h / 2, w, h);
		g.setColor(0xE0C080);
		g.drawRect(cx - w / 2, cy - h / 2, w, h);
		g.setCamera(font);
		g.setColor(0xFFFF80);
		for (int i = 0; i < lines.size(); i++) {
			g.drawString((String) lines.elementAt(i), cx, cy - h / 2 + 12 + i * lineHeight, Graphics.HCENTER | Graphics.TOP);
		}
	}
}
