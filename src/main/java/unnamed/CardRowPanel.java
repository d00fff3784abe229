/*
 * Builds and draws one reward row from the card_row.bin layout. init loads the layout, hands every
 * icon to CardRowClipListener and both text fields to CardRowTextProvider, and picks the icon
 * sprite. Those helpers read rowItems, iconPainter and bindings back from this panel while
 * painting. renderAt only sets the frame's selection and paints it, so init must run first.
 */
package unnamed;

import com.lorlevo.GameMIDlet;
import com.brinefen.component.ClipComponent;
import com.brinefen.component.TextComponent;

import java.io.IOException;
import java.util.Hashtable;

public class CardRowPanel {
	/**
	 * Rewards passed to init; only the first entry is read, for the icon choice and the name text.
	 */
	NoteDetail[] rowItems;
	Animation iconPainter;
	private ClipComponent goldIcon;
	private ClipComponent goldIcon2;
	private TextComponent countText;
	private TextComponent nameText;
	private ClipComponent itemIcon;
	private ComponentEvent itemFrame;
	private ComponentEvent rowFrame;
	private final String goldKey = "黄金";
	private final String itemKey = "道具";
	private final String countKey = "数量";
	private final String nameKey = "名称";
	private String slotKey;
	private ComponentMap resourceLoader;
	Hashtable bindings;
	DrawHandler clipListener;
	TextDataSource textProvider;

	public CardRowPanel() {
		this.slotKey = "格";
		this.clipListener = new CardRowClipListener(this);
		this.textProvider = new CardRowTextProvider(this);
	}

	public void renderAt(Graphics g, int x, int y, boolean selected) {
		if (selected) {
			this.rowFrame.select();
		} else {
			this.rowFrame.unselect();
		}

		// Subtracting the frame's own position puts its top-left corner at (x, y), whatever offset
		// the layout gave it.
		this.rowFrame.paint(g, x - this.rowFrame.getX(), y - this.rowFrame.getY());
	}

	public void init(Hashtable bindings, int slotIndex, int slotCount,
			NoteDetail[] rewards, ResourceContext context) {
		this.rowItems = rewards;
		this.bindings = bindings;

		try {
			this.resourceLoader = new ComponentMap(GameMIDlet.getUiPath()
					+ "card_row.bin", bindings, Palette.getDefault());
			Renderer.loadImages(this.resourceLoader, bindings);
			this.rowFrame = this.resourceLoader.getComponent(this.slotKey);
			this.itemFrame = this.resourceLoader.getComponent("道具");

		this.goldIcon = (ClipComponent) this.resourceLoader.getComponent("黄金");
		this.goldIcon2 = (ClipComponent) this.resourceLoader.getComponent("黄金");
		this.itemIcon = (ClipComponent) this.resourceLoader.getComponent("道具");
		this.nameText = (TextComponent) this.resourceLoader.getComponent("名称");
		this.countText = (TextComponent) this.resourceLoader.getComponent("数量");
		this.goldIcon2.setDrawHandler(this.clipListener);
		this.goldIcon.setDrawHandler(this.clipListener);
		this.itemIcon.setDrawHandler(this.clipListener);
		this.nameText.setTextSource(this.textProvider);
		this.countText.setTextSource(this.textProvider);
		// Gold icon and count show only for a slot count above 3: 4 shows them, 3 hides them.
		this.goldIcon.setVisible(slotCount > 3);
		this.nameText.setVisible(false);
		this.countText.setVisible(slotCount > 3);
		// With rewards the icon is the item's own sprite, or the default item sprite when none is
		// named after the item id, and the item quality is applied to the layout. Rewards, when
		// not null, must hold at least one entry.
		if (rewards != null) {
			this.nameText.setVisible(true);
			SpritePackage sprites = SpriteLoader.getInstance().load(
					GameMIDlet.getImagePath() + "icon.bin");
			int frame = sprites.indexOf("道具_" + rewards[0].getItemId());
			if (frame == -1) {
				frame = sprites.indexOf("道具_默认");
			}

			this.iconPainter = new Animation(frame, sprites, bindings);
			ItemDef item = ItemManager.getInstance().getItem(rewards[0].getItemId());
			Renderer.loadAnimationImages(this.iconPainter, bindings);
			UiHelper.applyQuality(bindings, this.resourceLoader, item.getQuality(), context);
		} else {
			SpritePackage sprites = SpriteLoader.getInstance().load(
					GameMIDlet.getImagePath() + "icon.bin");
			// Without rewards the row shows the BG_card sprite, or the default small item icon
			// when that is missing.
			int frame = sprites.indexOf("BG_card");
			if (frame == -1) {
				frame = sprites.indexOf("道具小图标_默认");
			}

			this.iconPainter = new Animation(frame, sprites, bindings);
			Renderer.loadAnimationImages(this.iconPainter, bindings);
		}
		} catch (IOException e) {
			// On IOException the trace is printed and any field not yet reached keeps its previous
			// value.
			e.printStackTrace();
		}
	}
}
