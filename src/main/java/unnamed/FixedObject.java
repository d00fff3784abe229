/*
 * Built from a string row of the fixed-object table chosen by index. Column 4 is an int passed to
 * LandSprite, columns 2 and 3 give x and y, column 5 is a key looked up in texts, and columns 6
 * and 7 give an optional ornament. Tapping it opens an info dialog with the looked-up text.
 */
package unnamed;

import java.util.Hashtable;

import com.lorlevo.view.InfoDialogView;

/**
 * One of the five fixed objects of every land (scenery drawn with the buildings). Place, image,
 * text and ornament come from the "fixed" rows of the building tables; tapping it shows its text.
 */
public class FixedObject extends LandSprite {
	private final int type;
	private final int x;
	private final int y;
	private final String text;

	public FixedObject(LocalizedProperties texts, int landId, int index, SpritePackage sprites, Hashtable images) {
		this(texts, BuildingConfigs.getInstance().getFixedObject(index), index, sprites, images);
	}

	private FixedObject(LocalizedProperties texts, String[] row, int index, SpritePackage sprites, Hashtable images) {
		// parseInt throws NumberFormatException on a non-numeric cell, so a malformed row stops
		// construction.
		super(Integer.parseInt(row[4]), sprites, images);
		this.type = index;
		this.x = Integer.parseInt(row[2]);
		this.y = Integer.parseInt(row[3]);
		this.text = texts.get(row[5]);
		int decorationId = Integer.parseInt(row[6]);
		// A negative id in column 6 means no ornament; otherwise decorate gets that id together
		// with the int from column 7.
		if (decorationId >= 0) {
			decorate(decorationId, Integer.parseInt(row[7]), sprites, images);
		}
	}

	/** Which of the five objects it is (0 to 4). */
	public int getType() {
		return type;
	}

	public int getX() {
		return x;
	}

	public int getY() {
		return y;
	}

	public void open(ViewStack views) {
		views.push(new InfoDialogView(text));
	}
}
