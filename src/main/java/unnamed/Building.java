package unnamed;

import java.util.Hashtable;

import com.lorlevo.building.view.BuildingView;
import com.lorlevo.building.view.FarmView;
import com.lorlevo.building.view.HouseView;
import com.lorlevo.building.view.SpeedUpView;

/**
 * A building as FieldView shows it: its data, its type, its animation and, while it is being
 * built or demolished, a scaffold. Tapping it opens its info view, or the speed-up view while it
 * is at work.
 */
public class Building implements Interactive {
	private final int landId;
	private final BuildingType type;
	private final BuildingData data;
	private final Animation animation;
	private Decoration decoration;

	public Building(int landId, BuildingType type, BuildingData data, SpritePackage sprites, Hashtable images) {
		this.landId = landId;
		this.type = type;
		this.data = data;
		this.animation = new Animation(type.getImageId(), sprites, images);
		Renderer.loadImages(animation, images);
		if (data.getState() != 0 && type.getDecorationId() >= 0) {
			decoration = new Decoration(new Animation(type.getDecorationId(), sprites, images), 0);
			decoration.load(images);
		}
	}

	public int getLandId() {
		return landId;
	}

	public BuildingType getType() {
		return type;
	}

	public BuildingData getData() {
		return data;
	}

	/** The scaffold while the building is being built or demolished, otherwise null. */
	public Decoration getDecoration() {
		return decoration;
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

	public void draw(Graphics g, int x, int y) {
		animation.draw(g, x, y, animation.getFrame());
	}

	public void update() {
		if (animation.isAnimated()) {
			animation.advance();
		}
	}

	/**
	 * State 1 (building) and 2 (demolishing) open the speed-up view; an idle house or farm opens
	 * its own info view, any other building the plain one.
	 */
	public void open(ViewStack views) {
		if (data.getState() != 0) {
			views.push(new SpeedUpView(data.getState() == 1, landId, data));
		} else if ("house".equals(type.getView())) {
			views.push(new HouseView(this));
		} else if ("farm".equals(type.getView())) {
			views.push(new FarmView(this));
		} else {
			views.push(new BuildingView("building_info.bin", this));
		}
	}

	/** Gives the images of its animation and ornament back to the view's image table. */
	public void release(Hashtable images) {
		Renderer.release(animation, images);
		if (decoration != null) {
			decoration.release(images);
		}
	}
}
