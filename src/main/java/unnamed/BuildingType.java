/*
 * Holds the fixed data of one building kind; the fields are package-private, so code in this
 * package fills them and the getters only read them.
 */
package unnamed;

/**
 * One kind of building: name, description, image, which info view it opens (house, farm or
 * plain), the base value its info shows, the scaffold sprite shown while it is being built or
 * demolished, the detail lines of its upgrade view and the template for its effect change.
 */
public class BuildingType {
	int id;
	String name;
	String description;
	int imageId;
	String view;
	String baseValue;
	int decorationId;
	String[] details;
	String effectText;

	public String getName() {
		return name;
	}

	public String getDescription() {
		return description;
	}

	public int getImageId() {
		return imageId;
	}

	public String getView() {
		return view;
	}

	public String getBaseValue() {
		return baseValue;
	}

	public int getDecorationId() {
		return decorationId;
	}

	/**
	 * Returns the array itself, not a copy, so a change made through it shows in this type.
	 */
	public String[] getDetails() {
		return details;
	}
}
