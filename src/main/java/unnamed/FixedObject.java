package unnamed;

import java.util.Hashtable;

import com.lorlevo.view.InfoDialogView;

/**
 * One of the five fixed objects of every land (scenery drawn with the buildings). Place, image,
 * text and ornament come from the "fixed" rows of the building tables; tapping it shows its text.
 */
public class FixedObject implements Interactive {
	private final int type;
	private final int x;
	private final int y;
	private final Animation animation;
	private final String text;
	private Decoration decoration;

	public FixedObject(LocalizedProperties texts, int landId, int index, SpritePackage sprites, Hashtable images) {
		String[] row = BuildingConfigs.getInstance().getFixedObject(index);
		this.type = index;
		this.x = Integer.parseInt(row[2]);
		this.y = Integer.parseInt(row[3]);
		this.animation = new Animation(Integer.parseInt(row[4]), sprites, images);
		Renderer.loadImages(animation, images);
		this.text = texts.get(row[5]);
		int decorationId = Integer.parseInt(row[6]);
		if (decorationId >= 0) {
			decoration = new Decoration(new Animation(decorationId, sprites, images), Integer.parseInt(row[7]));
			decoration.load(images);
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

	public int getWidth() {
		return animation.getWidth(0);
	}

	public int getHeight() {
		return animation.getHeight(0);
	}

	public int getOffsetX() {
		return animation.getOffsetX(0);
	}

	public int getOffsetY() {
		return animation.getOffsetY(0);
	}

	public Decoration getDecoration() {
		return decoration;
	}

	public void draw(Graphics g, int x, int y) {
		animation.draw(g, x, y, animation.getFrame());
	}

	public void open(ViewStack views) {
		views.push(new InfoDialogView(text));
	}

	/** Gives the images of its animation and ornament back to the view's image table. */
	public void release(Hashtable images) {
		Renderer.release(animation, images);
		if (decoration != null) {
			decoration.release(images);
		}
	}
}
