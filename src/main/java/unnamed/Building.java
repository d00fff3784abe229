/*
 * Turns a building's server data and configured type into a land sprite. The type's image id picks
 * the animation, and a non-idle building also gets the type's decoration when it has one. update
 * steps a multi-frame animation each tick. open chooses which view to push from the building's
 * state and the type's view name.
 */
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
public class Building extends LandSprite {
	private final int landId;
	private final BuildingType type;
	private final BuildingData data;

	public Building(int landId, BuildingType type, BuildingData data, SpritePackage sprites, Hashtable images) {
		super(type.getImageId(), sprites, images);
		this.landId = landId;
		this.type = type;
		this.data = data;
		// Checked only when the Building is made; a negative decoration id means the type has
		// none.
		if (data.getState() != 0 && type.getDecorationId() >= 0) {
			decorate(type.getDecorationId(), 0, sprites, images);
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
			// The flag is true for state 1 and false for state 2 or any other non-zero state.
			views.push(new SpeedUpView(data.getState() == 1, landId, data));
		} else if ("house".equals(type.getView())) {
			views.push(new HouseView(this));
		} else if ("farm".equals(type.getView())) {
			views.push(new FarmView(this));
		} else {
			views.push(new BuildingView("building_info.bin", this));
		}
	}
}
