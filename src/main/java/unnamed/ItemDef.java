/*
 * The fields come from ItemManager's table rows. The icon is loaded on the first getIcon call and
 * then kept.
 */
package unnamed;

import java.io.IOException;

import com.lorlevo.GameMIDlet;

/**
 * Definition of one kind of item, keyed by its id: name, description, quality, how many may be
 * used at once, and its icon from the icon package.
 */
public class ItemDef {
	String id;
	String name;
	String description;
	int quality;
	int limit;
	private Animation icon;

	public String getId() {
		return id;
	}

	public String getName() {
		return name;
	}

	public String getDescription() {
		return description;
	}

	public int getQuality() {
		return quality;
	}

	public int getLimit() {
		return limit;
	}

	/** Loads the icon "道具_" + id from icon.bin, or the default item icon when there is none. */
	public void load() {
		try {
			SpritePackage spritePackage = SpriteLoader.getInstance().load(GameMIDlet.getResourcePath() + "icon.bin");
			int index = spritePackage.indexOf("道具_" + id);
			if (index == -1) {
				// Items without their own icon fall back to the shared default entry of the same
				// package.
				index = spritePackage.indexOf("道具_默认");
			}
			icon = new Animation(index, spritePackage, null);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	public Animation getIcon() {
		if (icon == null) {
			load();
		}
		return icon;
	}
}
