/*
 * Shared behaviour of the full-screen map views: the HUD texts and buttons, a scrolling notice and
 * the tips. onEnter builds the three tips, hides the notice bar and makes the view the text source
 * of the level and resource fields, which getTextValue fills from the player state. Each update
 * advances the notice. paint draws, in order, the back layer, the layout, the notice, the tips and
 * the front layer. The locate hook and the scrolling methods do nothing here or report the view's
 * own size.
 */
package com.lorlevo.main.view;

import com.lorlevo.building.view.FieldListView;
import com.lorlevo.charge.view.ChargeChooseView;
import com.lorlevo.fief.view.ChangeFiefNameView;
import com.lorlevo.fief.view.CityListView;
import com.brinefen.component.ButtonComponent;
import com.brinefen.component.TextComponent;

import java.util.Hashtable;

import unnamed.AutoExchangeTip;
import unnamed.BaseView;
import unnamed.ComponentEvent;
import unnamed.ComponentMap;
import unnamed.FieldSelectListener;
import unnamed.FuncManager;
import unnamed.GameContext;
import unnamed.Navigator;
import unnamed.Graphics;
import unnamed.MapData;
import unnamed.PlayerManager;
import unnamed.PlayerState;
import unnamed.ResourceTipChecks;
import unnamed.TextDataSource;
import unnamed.TipHost;
import unnamed.TipOwner;
import unnamed.TipView;
import unnamed.TroopTipChecks;

/**
 * The base of the two full-screen maps, FieldView (one of the player's lands) and MapView (the
 * world): the land shown, the HUD of the layout (the player's level and resources, the scrolling
 * notice bar and the button that lists the player's lands), and two effect layers, one drawn
 * under the HUD and one over it.
 */
public class MainView extends BaseView implements TextDataSource, FieldSelectListener, TipOwner, TipHost {
	private final String noticeKey = "公告";

	private final String fieldListKey = "封地列表";

	private final String levelKey = "等级";

	private final String foodKey = "粮食";

	private final String copperKey = "铜钱";

	private final String goldKey = "黄金";

	private final String activityKey = "活动";

	private final String moveFiefKey = "迁移封地";

	private final String renameFiefKey = "封地改名";

	private final String chargeKey = "充值";

	private final String heroKey = "将领";

	/** The HUD tips, drawn one under another from the top right corner. */
	private TipView[] tips;

	/** The land this view shows. */
	protected MapData land;

	/** The notice bar, hidden until a notice runs across it. */
	protected ComponentEvent noticeComponent;

	protected String noticeText;

	/** How far the notice has run into the bar, in pixels. */
	protected int noticeOffset;

	/** Drawn under the HUD (the same object as backLayer). */
	protected ComponentEvent primaryEffect;

	/** Drawn over the HUD (the same object as frontLayer). */
	protected ComponentEvent secondaryEffect;

	protected ComponentEvent backLayer;

	protected ComponentEvent frontLayer;

	public MainView(MapData land, String layoutFile) {
		super(layoutFile);
		this.land = land;
	}

	/** The current state of the land shown (the land list replaces a land when it changes). */
	public MapData getCurrentLand() {
		// Falls back to the held land when the game context has no entry with this id.
		MapData current = GameContext.getInstance().getTeam(land.getId());
		return current != null ? current : land;
	}

	@Override
	protected void onEnter(ComponentMap layout, Hashtable images, int screenWidth, int screenHeight) {
		// Rebuilt on every entry, and each tip loads from this layout's images.
		tips = new TipView[] { new AutoExchangeTip(this), new ResourceTipChecks(this), new TroopTipChecks(this) };
		for (int i = 0; i < tips.length; i++) {
			tips[i].load(images);
		}
		noticeComponent = layout.getComponent(noticeKey);
		if (noticeComponent != null) {
			noticeComponent.setVisible(false);
		}
		String[] keys = { levelKey, foodKey, copperKey, goldKey };
		for (int i = 0; i < keys.length; i++) {
			// Only keys that exist in the layout as text components are hooked up, so a layout
			// lacking one of them is skipped over.
			if (layout.getComponent(keys[i]) instanceof TextComponent) {
				layout.getComponent(keys[i]).setDataSource(this);
			}
		}
	}

	@Override
	public String getTextValue(TextComponent text) {
		PlayerState player = PlayerManager.getInstance().getPlayer();
		String name = text.getName();
		if (levelKey.equals(name)) {
			return String.valueOf(player.getLevel());
		} else if (foodKey.equals(name)) {
			return String.valueOf(player.getFood());
		} else if (copperKey.equals(name)) {
			return String.valueOf(player.getCopper());
		} else if (goldKey.equals(name)) {
			return String.valueOf(player.getGold());
		}
		// Text components with other names keep the layout's own text.
		return text.getText();
	}

	@Override
	protected void onEvent(Object component) {
		if (component instanceof ButtonComponent
				&& fieldListKey.equals(((ButtonComponent) component).getName())) {
			// The land list gets this view as its FieldSelectListener, so a pick comes back to
			// onFieldSelected, and it lists every land of the game context.
			getViewManager().push(new FieldListView(this, GameContext.getInstance().getTeams()));
		} else if (component instanceof ButtonComponent) {
			String name = ((ButtonComponent) component).getName();
			if (activityKey.equals(name)) {
				FuncManager.getInstance().switchTab(0, getViewManager(), null);
			} else if (moveFiefKey.equals(name)) {
				// Takes the id from getCurrentLand, which prefers the game context's entry for
				// this land over the held one.
				getViewManager().push(new CityListView(getCurrentLand().getId()));
			} else if (renameFiefKey.equals(name)) {
				getViewManager().push(new ChangeFiefNameView(getCurrentLand().getId()));
			} else if (chargeKey.equals(name)) {
				getViewManager().push(new ChargeChooseView(0));
			} else if (heroKey.equals(name)) {
				Navigator.getInstance().open(getCurrentLand(), getViewManager(), 0);
			}
		}
	}

	/** A land picked in the land list: the map shows it; FieldView opens it instead. */
	public void onFieldSelected(MapData land) {
		locate(land);
	}

	/** Shows the given land; the base view has nowhere to move. */
	public void locate(MapData land) {
	}

	@Override
	protected void update() {
		super.update();
		if (noticeComponent != null && noticeComponent.isVisible() && noticeText != null) {
			// The notice moves 2 pixels left per update, and only while the bar shows; this class
			// never resets the offset.
			noticeOffset += 2;
		}
	}

	@Override
	protected void paint(Graphics g) {
		// The back layer goes first, so the layout's HUD covers it.
		drawPrimaryEffect(g);
		super.paint(g);
		if (noticeComponent != null && noticeComponent.isVisible() && noticeText != null) {
			int x = noticeComponent.getX();
			int y = noticeComponent.getY();
			int width = noticeComponent.getWidth();
			int height = noticeComponent.getHeight();
			// The clip is saved here and restored after the notice, so the bar's clipping does not
			// cut the tips or the front layer.
			int cx = g.getClipX(), cy = g.getClipY(), cw = g.getClipWidth(), ch = g.getClipHeight();
			// Once the notice has run out of the bar on the left, the bar hides.
			if (noticeOffset > width + g.getCamera().stringWidth(noticeText)) {
				noticeComponent.setVisible(false);
			}
			g.clipRect(x, y, width, height);
			g.setColor(0xFFFFFF);
			// At offset 0 the text starts at the bar's right edge; for a bar 200 wide and text 150
			// wide it has left the bar at offset 350, and the bar hides at offset 352, after 176
			// updates.
			g.drawString(noticeText, x + width - noticeOffset, y + height / 2, Graphics.LEFT | Graphics.VCENTER);
			g.setClip(cx, cy, cw, ch);
		}
		if (tips != null) {
			for (int i = 0; i < tips.length; i++) {
				// Tips sit in a column 170 pixels left of the right edge, one per 36 pixels from y
				// 100: three tips start at y 100, 136 and 172.
				tips[i].render(g, getWidth() - 170, 100 + i * 36, this);
			}
		}
		// Drawn last, so the front layer covers the HUD and the tips.
		drawSecondaryEffect(g);
	}

	/** The id of the land shown (the tips' owner and host). */
	public int getId() {
		return land.getId();
	}

	/** The player the tips are checked for. */
	public PlayerState getInfo() {
		return PlayerManager.getInstance().getPlayer();
	}

	/** Draws the layer under the HUD; the two names are one hook. */
	public void drawPrimaryEffect(Graphics g) {
		paintBackLayer(g);
	}

	public void paintBackLayer(Graphics g) {
		if (backLayer != null) {
			// Both layers are painted about the view's centre, given as half its width and height.
			backLayer.paint(g, getWidth() / 2, getHeight() / 2);
		}
	}

	/** Draws the layer over the HUD; the two names are one hook. */
	public void drawSecondaryEffect(Graphics g) {
		paintFrontLayer(g);
	}

	public void paintFrontLayer(Graphics g) {
		if (frontLayer != null) {
			frontLayer.paint(g, getWidth() / 2, getHeight() / 2);
		}
	}

	/** Both maps cover the whole screen. */
	@Override
	protected boolean isFullScreen() {
		return true;
	}

	/*
	 * MapScrollable (moveTo, getMinX/Y, getMaxX/Y, getViewX/Y) under the names MapView gives it:
	 * moveTo = scrollTo, min = scroll position, max = view size, view = map size in pixels.
	 */
	public void moveTo(int x, int y) {
		scrollTo(x, y);
	}

	public int getMinX() {
		return getScrollX();
	}

	public int getMinY() {
		return getScrollY();
	}

	public int getMaxX() {
		return getViewWidth();
	}

	public int getMaxY() {
		return getViewHeight();
	}

	public int getViewX() {
		return getMapPixelWidth();
	}

	public int getViewY() {
		return getMapPixelHeight();
	}

	/**
	 * The base view doesn't scroll: scrollTo does nothing, the position stays 0, and the view and
	 * map sizes both equal the view's own size.
	 */
	public void scrollTo(int x, int y) {
	}

	public int getScrollX() {
		return 0;
	}

	public int getScrollY() {
		return 0;
	}

	public int getViewWidth() {
		return getWidth();
	}

	public int getViewHeight() {
		return getHeight();
	}

	public int getMapPixelWidth() {
		return getWidth();
	}

	public int getMapPixelHeight() {
		return getHeight();
	}
}
