/*
 * render takes the position and the host on every call, so one panel can draw for any host.
 */
package unnamed;

import java.util.Hashtable;

/**
 * A tip panel of the HUD: loaded once with the view's images, then drawn every frame.
 */
public interface TipView {
	void load(Hashtable images);

	void render(Graphics g, int x, int y, TipHost host);
}
