/*
 * Parses a text script of effect placements into parallel lists of animations and map positions,
 * then draws and steps them. The constructor loads every effect's images into the given table;
 * load copies them into another table and release returns them. draw converts each stored map
 * position to screen coordinates through the map at draw time, so the effects follow any
 * scrolling.
 */
package unnamed;

import java.util.Hashtable;
import java.util.Vector;

/**
 * The effects a map script places on a map (field_script.txt, map_script.txt): one line per
 * effect, "NAME X Y" (an entry of the effect sprite package and its map position), '#' starts
 * a comment. The map turns each position into a screen position (Scriptable) when drawn.
 */
public class MapScript {
	private final Scriptable map;
	/** The image table the constructor loaded the effects' images into. */
	private final Hashtable images;
	/**
	 * animations and positions are parallel: element i of each belongs to the same effect, so they
	 * must always be added together.
	 */
	private final Vector animations = new Vector();
	private final Vector positions = new Vector();

	public MapScript(String script, Scriptable map, SpritePackage effects, Hashtable images) {
		this.map = map;
		this.images = images;
		String[] lines = script.split("\n");
		for (int i = 0; i < lines.length; i++) {
			String line = lines[i];
			// Everything from the first '#' on is dropped, so "FIRE 3 4 # torch" keeps "FIRE 3 4".
			int comment = line.indexOf('#');
			if (comment >= 0) {
				line = line.substring(0, comment);
			}
			String[] words = line.trim().split("\\s+");
			// Blank, comment-only or short lines split into fewer than three words and are
			// skipped. Words beyond the third are ignored.
			if (words.length < 3) {
				continue;
			}
			int index = effects.getIndex(words[0]);
			// A name missing from the sprite package skips only that line, not the whole script.
			if (index < 0) {
				continue;
			}
			Animation animation = new Animation(index, effects, images);
			Renderer.loadImages(animation, images);
			animations.addElement(animation);
			// A non-numeric coordinate throws NumberFormatException out of the constructor.
			positions.addElement(new int[] { Integer.parseInt(words[1]), Integer.parseInt(words[2]) });
		}
	}

	/** Draws every effect at its place on the map. */
	public void draw(Graphics g) {
		for (int i = 0; i < animations.size(); i++) {
			Animation animation = (Animation) animations.elementAt(i);
			int[] position = (int[]) positions.elementAt(i);
			animation.draw(g, map.toScreenX(position[0]), map.toScreenY(position[1]), animation.getFrame());
		}
	}

	public void paint(Graphics g) {
		draw(g);
	}

	/** Steps every animated effect one frame. */
	public void update() {
		for (int i = 0; i < animations.size(); i++) {
			Animation animation = (Animation) animations.elementAt(i);
			if (animation.isAnimated()) {
				animation.advance();
			}
		}
	}

	/** Loads the effects' images into another table (the constructor's table has them already). */
	public void load(Hashtable table) {
		// Skipping the constructor's own table keeps the same images from being loaded into it
		// twice.
		if (table != images) {
			for (int i = 0; i < animations.size(); i++) {
				Renderer.loadImages(animations.elementAt(i), table);
			}
		}
	}

	/** Gives the effects' images back to the view's image table. */
	public void release(Hashtable images) {
		for (int i = 0; i < animations.size(); i++) {
			Renderer.release(animations.elementAt(i), images);
		}
	}
}
