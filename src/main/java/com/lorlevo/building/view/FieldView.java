/*
 * Runs the scrollable field screen of one land. onEnter builds a Building per building record and
 * five FixedObjects, sorts the buildings by Y, and loads the terrain, cursors, texts and, unless
 * on low spec, a map script. Painting, hit testing and dragging all share offsetX and offsetY, the
 * top-left of the visible window in map coordinates; drags change them within limits set by the
 * terrain size. Touches select an item and show a cursor on it while pressed, events open items or
 * switch to map views, and static accessors expose private fields.
 */
package com.lorlevo.building.view;

import com.lorlevo.GameMIDlet;
import com.lorlevo.main.view.MainView;
import com.lorlevo.map.view.MapView;
import com.lorlevo.map.view.SecMapView;
import com.lorlevo.view.ConfirmDialogView;
import com.lorlevo.view.InfoDialogView;
import com.brinefen.component.ButtonComponent;
import com.brinefen.component.TextComponent;

import java.io.InputStream;
import java.util.Hashtable;
import java.util.Vector;

import unnamed.ChatMessage;
import unnamed.BuildingData;
import unnamed.MapData;
import unnamed.SpriteLoader;
import unnamed.BuildingType;
import unnamed.BuildingConfigs;
import unnamed.Interactive;
import unnamed.ConfigManager;
import unnamed.BuildingCounter;
import unnamed.GameContext;
import unnamed.Building;
import unnamed.FixedObject;
import unnamed.FieldEventHandler;
import unnamed.FieldConfirmCallback;
import unnamed.SecMapEnterConfirm;
import unnamed.FieldRetryCallback;
import unnamed.Decoration;
import unnamed.LoginService;
import unnamed.SoundPlayer;
import unnamed.EventListener;
import unnamed.PlayerManager;
import unnamed.CacheManager;
import unnamed.Renderer;
import unnamed.Palette;
import unnamed.Scriptable;
import unnamed.MapScript;
import unnamed.ComponentEvent;
import unnamed.ComponentMap;
import unnamed.Animation;
import unnamed.SpritePackage;
import unnamed.LocalizedProperties;
import unnamed.StringUtil;
import unnamed.Graphics;
import unnamed.EventBus;

public class FieldView extends MainView implements Scriptable {
	private final String queueKey = "建筑队列";

	private final String mapKey = "地图";
	private final String secMapKey = "抢关夺宝";

	/**
	 * Filled in onEnter in land order, then sorted by ascending Y; painting, hit testing and
	 * updates all walk the sorted order.
	 */
	private Building[] buildings;

	/**
	 * The item under the current touch; paint draws a cursor on it when it is a Building, and
	 * releasing the touch clears it.
	 */
	private Interactive selected;

	private ComponentEvent hallCursorSprite;

	private ComponentEvent buildingCursorSprite;

	private ComponentMap hallCursor;

	private ComponentMap buildingCursor;

	private FixedObject[] fixedObjects;

	private Animation terrainMap;

	/**
	 * Top-left of the visible window in terrain-map pixels; subtracting it turns map coordinates
	 * into screen coordinates.
	 */
	private int offsetX;

	private int offsetY;

	private int viewWidth;

	private int viewHeight;

	private SpritePackage buildingConfig;

	private MapScript scriptRunner;

	/**
	 * The touch point and offsets saved on press; each drag computes the new offset from these,
	 * not from the previous drag step.
	 */
	private int dragStartX;

	private int dragStartY;

	private int savedOffsetX;

	private int savedOffsetY;

	private boolean dragging;

	/**
	 * The last queue counts seen; queueText is rebuilt only when they change.
	 */
	private int queueUsed;

	private int queueTotal;

	private String queueText;

	public String tipText = "";

	private Building mainBuilding;

	private String addSuccessMsg;

	private String demolishSuccessMsg;

	private String landDestroyedMsg;

	private String enterLandTip;

	private String welcomeText;

	/**
	 * The building type to open once the field loads; -1 means none.
	 */
	private int pendingIndex = -1;

	/**
	 * Among buildings whose data type equals cellX, level equals cellY and state equals type,
	 * returns the one with the smallest sequence, or null when none match. Ties keep the earliest
	 * in array order because the comparison is strict: for sequences 5, 2, 2 the first 2 is
	 * returned.
	 */
	public Building findBuilding(int cellX, int cellY, int type) {
		Vector list = new Vector();
		for (int i = 0; i < buildings.length; i++) {
			if (buildings[i].getData().getType() == cellX
					&& buildings[i].getData().getLevel() == cellY
					&& buildings[i].getData().getState() == type) {
				list.addElement(buildings[i]);
			}
		}
		Building result = null;
		if (list.size() > 0) {
			result = (Building) list.firstElement();
			for (int i = 1; i < list.size(); i++) {
				Building current = (Building) list.elementAt(i);
				if (result.getData().getSequence() > current
						.getData().getSequence()) {
					result = current;
				}
			}
		}
		return result;
	}

	@Override
	protected Object findTarget(int x, int y) {
		// Components from the base view take priority; the map is searched only when none of them
		// is hit.
		Object result = super.findTarget(x, y);
		if (result == null) {
			// Buildings are tested before fixed objects, and the first hit in the sorted array
			// wins, so when several overlap the one with the smallest Y is returned.
			for (int i = 0; i < buildings.length; i++) {
				Building current = buildings[i];
				int width = current.getWidth();
				int height = current.getHeight();
				// This is the distance from the touch, converted to map coordinates by adding the
				// offset, to the building's centre. With offsetX 100, x 50, data X 120, building
				// offset 0 and width 40, deltaX is 150 - 120 - 0 - 20 = 10, which is inside the
				// half width of 20, so the building is hit.
				int deltaX = offsetX
						+ x
						- current.getData().getX()
						- current.getOffsetX() - width / 2;
				int deltaY = offsetY
						+ y
						- current.getData().getY()
						- current.getOffsetY() - height / 2;
				if (Math.abs(deltaX) < width / 2
						&& Math.abs(deltaY) < height / 2) {
					return current;
				}
			}
			for (int i = 0; i < fixedObjects.length; i++) {
				FixedObject current = fixedObjects[i];
				result = current;
				int width = current.getWidth();
				int height = current.getHeight();
				// The same centre test, done in screen coordinates by subtracting the scroll
				// offset from the object's centre.
				int posX = current.getX()
						+ current.getOffsetX() + width / 2 - offsetX;
				int posY = current.getY()
						+ current.getOffsetY() + height / 2 - offsetY;
				if (Math.abs(posX - x) < width / 2
						&& Math.abs(posY - y) < height / 2) {
					return result;
				}
			}
			// Nothing on the map was hit, so null is returned.
			result = null;
		}
		return result;
	}

	@Override
	public String getTextValue(TextComponent text) {
		if (text.getName().equals(queueKey)) {
			MapData land = getCurrentLand();
			int newQueueUsed = BuildingCounter.getQueueUsed(land);
			int newQueueTotal = BuildingCounter.getQueueTotal(land);
			// The string is rebuilt only when either count differs from the cached one. Both
			// cached counts start at 0 and queueText at null, so if the first counts read are 0/0,
			// null is returned.
			if (queueUsed != newQueueUsed || queueTotal != newQueueTotal) {
				queueUsed = newQueueUsed;
				queueTotal = newQueueTotal;
				queueText = queueUsed + "/" + queueTotal;
			}
			return queueText;
		} else {
			return super.getTextValue(text);
		}
	}

	@Override
	public void onFieldSelected(MapData land) {
		// A different land closes every view and opens a fresh FieldView for it; the land already
		// shown only gets an info tip.
		if (land.getLocation().getId() != GameContext.getInstance().getCurrentId()) {
			getViewManager().closeAll();
			getViewManager().push(new FieldView(land));
		} else {
			getViewManager().push(new InfoDialogView(enterLandTip));
		}
	}

	public FieldView(MapData landData) {
		super(landData, "main_field.bin");
		this.land = landData;
	}

	/**
	 * nextLoadPage is kept as pendingIndex, which onEnter uses to open one building once the field
	 * is built.
	 */
	public FieldView(MapData landData, int nextLoadPage) {
		super(landData, "main_field.bin");
		this.land = landData;
		this.pendingIndex = nextLoadPage;
	}

	/**
	 * These static accessors give any code holding the view access to its private fields, and
	 * several return the same land field under different names. This setter returns the building
	 * it stored.
	 */
	public static Building setMainBuilding(FieldView view, Building mainBuilding) {
		view.mainBuilding = mainBuilding;
		return mainBuilding;
	}

	public static String getAddSuccessMsg(FieldView view) {
		return view.addSuccessMsg;
	}

	public static void showResult(FieldView view, ChatMessage message) {
		view.showResult(message);
	}

	public static MapData getLand(FieldView view) {
		return view.land;
	}

	public static Building[] getBuildings(FieldView view) {
		return view.buildings;
	}

	public static MapData landOf(FieldView view) {
		return view.land;
	}

	public static SpritePackage getBuildingConfig(FieldView view) {
		return view.buildingConfig;
	}

	public static Hashtable getResources(FieldView view) {
		return view.getResources();
	}

	public static Hashtable resourcesOf(FieldView view) {
		return view.getResources();
	}

	public static String getDemolishSuccessMsg(FieldView view) {
		return view.demolishSuccessMsg;
	}

	public static MapData getFieldLand(FieldView view) {
		return view.land;
	}

	public static String getLandDestroyedMsg(FieldView view) {
		return view.landDestroyedMsg;
	}

	public static MapData fieldLandOf(FieldView view) {
		return view.land;
	}

	public static ComponentMap getLayout(FieldView view) {
		return view.getLayout();
	}

	public static MapData currentFieldLand(FieldView view) {
		return view.land;
	}

	@Override
	protected void onEnter(ComponentMap layout, Hashtable resTable, int screenWidth, int screenHeight) {
		// Records this land's location id as current; onFieldSelected compares against it to tell
		// this land from another.
		GameContext.getInstance().setCurrentId(
				land.getLocation().getId());
		((TextComponent) layout.getComponent(queueKey)).setDataSource(this);
		super.onEnter(layout, resTable, screenWidth, screenHeight);
		try {
			ComponentEvent mapButton = layout.getComponent(mapKey);
			// The map button appears only for players of level 10 or above.
			mapButton.setVisible(PlayerManager.getInstance().getPlayer().getLevel() >= 10);
			MapView.loadMapData();
			SecMapView.loadMapBytes();
			// The touch handler added here is removed again in onExit.
			EventBus.getInstance().addHandler(touchHandler);
			hallCursor = new ComponentMap(GameMIDlet.getUiPath()
					+ "hall_cursor.bin", resTable, Palette.getDefault());
			hallCursorSprite = hallCursor.getRootComponent();
			buildingCursor = new ComponentMap(GameMIDlet.getUiPath()
					+ "building_cursor.bin", resTable, Palette.getDefault());
			buildingCursorSprite = buildingCursor.getRootComponent();
			LocalizedProperties loginProperties = LocalizedProperties.load(
					GameMIDlet.getTextPath() + "ui_login.properties", "utf-8");
			tipText = loginProperties.get("抢关夺宝提示");
			welcomeText = loginProperties.get("登陆欢迎语");
			LocalizedProperties textProperties = LocalizedProperties.load(
					GameMIDlet.getTextPath() + "ui-building.properties", "utf-8");
			addSuccessMsg = textProperties.get("建筑队列增加成功");
			demolishSuccessMsg = textProperties.get("building_delete.拆除成功");
			landDestroyedMsg = textProperties.get("封地被毁");
			enterLandTip = textProperties.get("进入当前所在封地提示");
			buildingConfig = SpriteLoader.getInstance().load(GameMIDlet.getSpritePath()
					+ "building.bin");
			terrainMap = new Animation(buildingConfig.getSprite(ConfigManager.getInstance()
					.getMapIndex()), buildingConfig, resTable);
			Renderer.loadImages(terrainMap, resTable);
			// Built in the order of the land's records, so the initial selection and the
			// pending-index check refer to that order, before sorting.
			buildings = new Building[land.getBuildings().length];
			for (int i = 0; i < buildings.length; i++) {
				BuildingData buildingData = land.getBuildings()[i];
				BuildingType buildingType = BuildingConfigs.getInstance()
						.getBuildingConfig(buildingData.getType());
				buildings[i] = new Building(land.getLocation().getId(), buildingType, buildingData,
						buildingConfig, resTable);
				// Only a pendingIndex of 4 takes effect. The first building of that type is
				// opened, and the index is reset to -1 so no later building opens.
				if (pendingIndex == 4
						&& buildings[i].getData().getType() == pendingIndex) {
					buildings[i].open(getViewManager());
					this.pendingIndex = -1;
				}
				// If several buildings have type 1, the last one becomes mainBuilding.
				if (buildings[i].getData().getType() == 1) {
					mainBuilding = buildings[i];
				}
			}
			selected = buildings[6];
			fixedObjects = new FixedObject[5];
			for (int i = 0; i < fixedObjects.length; i++) {
				fixedObjects[i] = new FixedObject(textProperties, land.getLocation().getId(), i, buildingConfig,
						resTable);
			}
			// sort buildings
			for (int i = 0; i < buildings.length; i++) {
				// Exchange sort by ascending data Y, so lower buildings are painted later, over
				// those above them; the order among equal Y values is not kept.
				for (int j = i + 1; j < buildings.length; j++) {
					if (buildings[i].getData().getY() > buildings[j]
							.getData().getY()) {
						Building temp = buildings[i];
						buildings[i] = buildings[j];
						buildings[j] = temp;
					}
				}
			}
			// Low-spec devices load no script, so scriptRunner stays null and paint, update and
			// release skip it.
			if (!GameMIDlet.lowSpec) {
				SpritePackage figureConfig = SpriteLoader.getInstance().load(GameMIDlet.getSpritePath()
						+ "effect.bin");
				InputStream in = getClass().getResourceAsStream(
						GameMIDlet.getScriptPath() + "field_script.txt");
				// The script is read into a buffer sized by available() and decoded as UTF-8.
				byte[] buffer = new byte[in.available()];
				in.read(buffer);
				scriptRunner = new MapScript(new String(buffer, "utf-8"), this,
						figureConfig, resTable);
			}

			viewWidth = screenWidth;
			viewHeight = screenHeight;
			// Starts centred on the terrain: a 480-wide map on a 240-wide screen gives offsetX
			// 120, and a map narrower than the screen gives a negative offset that still centres
			// it.
			offsetX = (terrainMap.getWidth(0) - viewWidth) / 2;
			offsetY = (terrainMap.getHeight(0) - viewHeight) / 2;

		} catch (Exception e) {
			e.printStackTrace();
			// On any failure, each array that is still null is replaced by an empty one, so the
			// loops in paint, update, findTarget and release run over nothing.
			if (buildings == null) {
				buildings = new Building[0];
			}
			if (fixedObjects == null) {
				fixedObjects = new FixedObject[0];
			}
		}
		// Runs even after a failure above: a pending retry in GameContext pushes a confirm dialog
		// on top of the field.
		if (GameContext.getInstance().pendingRetry != null) {
			getViewManager()
					.push(
							new ConfirmDialogView(new FieldRetryCallback(this), true));
		}
	}

	@Override
	protected void paint(Graphics g) {
		// Clears to black first, so any area outside the terrain stays black.
		g.setColor(0);
		g.fillRect(0, 0, getWidth(), getHeight());
		if (terrainMap != null) {
			terrainMap.draw(g, -offsetX, -offsetY, 0);
		}
		for (int i = 0; i < fixedObjects.length; i++) {
			int posX = fixedObjects[i].getX()
					+ fixedObjects[i].getOffsetX();
			int posY = fixedObjects[i].getY()
					+ fixedObjects[i].getOffsetY();
			int width = fixedObjects[i].getWidth();
			int height = fixedObjects[i].getHeight();
			// Only items whose box overlaps the view are drawn: on each axis, the centre distance
			// must be below the sum of the half sizes. For a 40-wide object at map X 300, with
			// offsetX 100 and a 240-wide view, the distance is |320 - 100 - 120| = 100, which is
			// below 20 + 120, so the object is drawn.
			if (Math.abs(posX + width / 2 - offsetX - viewWidth / 2) < width
					/ 2 + viewWidth / 2
					&& Math.abs(posY + height / 2 - offsetY - viewHeight / 2) < height
							/ 2 + viewHeight / 2) {
				int baseX = fixedObjects[i].getX()
						- offsetX;
				int baseY = fixedObjects[i].getY()
						- offsetY;
				fixedObjects[i].draw(g, baseX, baseY);
				Decoration decoration = fixedObjects[i].getDecoration();
				if (decoration != null) {
					// On low spec the decoration is shifted by the object's own offset plus an
					// eighth of its size; otherwise it is drawn at the base point.
					if (GameMIDlet.lowSpec) {
						decoration
								.draw(
										g,
										baseX
												+ fixedObjects[i].getOffsetX()
												+ width / 8,
										baseY
												+ fixedObjects[i].getOffsetY()
												+ height
												/ 8, mainBuilding);
					} else {
						decoration.draw(g, baseX, baseY, mainBuilding);
					}
				}
			}
		}
		for (int i = 0; i < buildings.length; i++) {
			int posX = buildings[i].getData().getX()
					+ buildings[i].getOffsetX();
			int posY = buildings[i].getData().getY()
					+ buildings[i].getOffsetY();
			int width = buildings[i].getWidth();
			int height = buildings[i].getHeight();
			if (Math.abs(posX + width / 2 - offsetX - viewWidth / 2) < width
					/ 2 + viewWidth / 2
					&& Math.abs(posY + height / 2 - offsetY - viewHeight / 2) < height
							/ 2 + viewHeight / 2) {
				int baseX = buildings[i].getData().getX()
						- offsetX;
				int baseY = buildings[i].getData().getY()
						- offsetY;
				// Buildings paint after all fixed objects, so they overlap them.
				buildings[i].draw(g, baseX, baseY);
				Decoration decoration = buildings[i].getDecoration();
				if (decoration != null) {
					decoration.draw(g, baseX, baseY, mainBuilding);
				}
			}
		}
		// draw cursor
		if (selected instanceof Building) {
			Building building = (Building) selected;
			int baseX = building.getData().getX()
					- offsetX;
			int baseY = building.getData().getY()
					- offsetY;
			// The main building gets the hall cursor and any other building the building cursor;
			// both are anchored at the data position, without the building's own offset.
			if (selected == mainBuilding) {
				hallCursorSprite.draw(g, baseX, baseY);
			} else {
				buildingCursorSprite.draw(g, baseX, baseY);
			}
		} else if (selected instanceof FixedObject) {
			FixedObject objects = (FixedObject) selected;
			int baseX = objects.getX() - offsetX;
			int baseY = objects.getY() - offsetY;
		}
		if (scriptRunner != null) {
			scriptRunner.draw(g);
		}
		// The base view paints last, on top of the map, buildings and script.
		super.paint(g);
	}

	@Override
	protected void onEvent(Object component) {
		// The base view handles the event first; an Interactive returned by findTarget is then
		// opened.
		super.onEvent(component);
		if (component instanceof Interactive) {
			((Interactive) component).open(getViewManager());
		} else if (component instanceof ButtonComponent) {
			ButtonComponent button = (ButtonComponent) component;
			if (button.getName() != null && button.getName().equals(mapKey)) {
				// The map button closes this field, plays sound 13, then pushes a MapView at the
				// land's tile.
				getViewManager().close(this);
				SoundPlayer.getInstance().play(13);
				getViewManager().push(
						new MapView(land, land.getLocation().getTileX(), land.getLocation().getTileY()));
			} else if (button.getName() != null && button.getName().equals(secMapKey)) {
				getViewManager().push(new ConfirmDialogView(new SecMapEnterConfirm(this)));
			}
		}
	}

	/**
	 * Created with the instance fields, before the constructor body runs, so it already exists
	 * when onEnter registers it.
	 */
	private EventListener touchHandler = new FieldEventHandler(this);

	@Override
	protected void pointerPressed(int startX, int startY) {
		super.pointerPressed(startX, startY);
		Object component = findTarget(startX, startY);
		// Only a map item or empty space starts a drag; a hit on a base-view component leaves the
		// selection and drag state unchanged.
		if (component == null || component instanceof Interactive) {
			if (component == null) {
				selected = null;
			} else {
				selected = (Interactive) component;
			}
			dragStartX = startX;
			dragStartY = startY;
			savedOffsetX = offsetX;
			savedOffsetY = offsetY;
			dragging = true;
		}
	}

	@Override
	protected void pointerReleased(int endX, int endY) {
		super.pointerReleased(endX, endY);
		if (dragging) {
			dragging = false;
			// Releasing ends the drag and clears the selection, so the cursor shows only while the
			// touch is held.
			selected = null;
		}
	}

	@Override
	protected void pointerDragged(int endX, int endY) {
		super.pointerDragged(endX, endY);
		if (dragging && terrainMap != null) {
			// The window moves opposite to the finger: with savedOffsetX 30, a start of 100 and a
			// current x of 60, the new offset is 30 + 40 = 70 before clamping.
			clampOffsetX(savedOffsetX + (dragStartX - endX));
			clampOffsetY(savedOffsetY + (dragStartY - endY));
		}
	}

	private void clampOffsetX(int offset) {
		int width = terrainMap.getWidth(0);
		// A view at least as wide as the map keeps the map centred; otherwise the offset is held
		// between 0 and width - viewWidth. With width 480 and a 240-wide view, an offset of 300
		// becomes 240 and -10 becomes 0.
		if (viewWidth >= width) {
			offsetX = (width - viewWidth) / 2;
		} else if (offset < 0) {
			offsetX = 0;
		} else if (viewWidth + offset > width) {
			offsetX = width - viewWidth;
		} else {
			offsetX = offset;
		}
	}

	private void clampOffsetY(int offset) {
		int height = terrainMap.getHeight(0);
		// The same rule as clampOffsetX, applied to heights.
		if (viewHeight >= height) {
			offsetY = (height - viewHeight) / 2;
		} else if (offset < 0) {
			offsetY = 0;
		} else if (viewHeight + offset > height) {
			offsetY = height - viewHeight;
		} else {
			offsetY = offset;
		}
	}

	@Override
	protected void release() {
		// Frees the script, the cache, the objects, the buildings, the terrain and both cursors
		// against this view's resource table before the base view releases.
		if (scriptRunner != null) {
			scriptRunner.release(getResources());
		}
		CacheManager.getInstance().clear();
		for (int i = 0; i < fixedObjects.length; i++) {
			fixedObjects[i].release(getResources());
		}
		for (int i = 0; i < buildings.length; i++) {
			buildings[i].release(getResources());
		}
		Renderer.release(terrainMap, getResources());
		Renderer.release(buildingCursor, getResources());
		Renderer.release(hallCursor, getResources());
		super.release();
	}

	@Override
	public void onExit() {
		super.onExit();
		// Unregisters the handler added in onEnter.
		EventBus.getInstance().removeHandler(touchHandler);
	}

	@Override
	protected void update() {
		super.update();
		// Advances each building, then the script, after the base update.
		for (int i = 0; i < buildings.length; i++) {
			buildings[i].update();
		}
		if (scriptRunner != null) {
			scriptRunner.update();
		}
	}

	@Override
	public int toScreenX(int x) {
		// Map to screen coordinates: subtract the scroll offset.
		return x - offsetX;
	}

	@Override
	public int toScreenY(int y) {
		return y - offsetY;
	}

	@Override
	public boolean isScrollable() {
		return true;
	}

	public int getOffsetX() {
		return offsetX;
	}

	public int getOffsetY() {
		return offsetY;
	}

	private void showResult(ChatMessage message) {
		// A result code of 30 leads to a confirm dialog whose callback holds the message; any
		// other code shows the message's error text.
		if (message.get_ok() == 30) {
			getViewManager()
					.push(
							new ConfirmDialogView(
									new FieldConfirmCallback(this, message)));
		} else {
			getViewManager().push(new InfoDialogView(message.get_errorMsg()));
		}
	}

	public FixedObject getFixedObjectByType(int type) {
		// Returns the first object of the given type, or null when none matches or onEnter has not
		// built the array yet.
		if (fixedObjects != null) {
			for (int i = 0; i < fixedObjects.length; i++) {
				if (fixedObjects[i].getType() == type) {
					return fixedObjects[i];
				}
			}
		}
		return null;
	}

	/** ##方法：登陆 */
	public void loginToServer(String serverName) {
		// A null or empty server name does nothing. Otherwise the placeholder in the welcome text
		// is replaced by the name and shown through LoginService. If a notice component exists,
		// noticeText is rebuilt and noticeOffset reset to 0 before the component is made visible.
		if (serverName == null || "".equals(serverName)) {
			return;
		}
		String welcome = StringUtil.replace(welcomeText, "${server.name}", serverName);
		LoginService.getInstance().showNotice(welcome);
		if (noticeComponent != null) {
			noticeText = LoginService.getInstance().createNotice(welcome);
			noticeOffset = 0;
			noticeComponent.setVisible(true);
		}
	}

	@Override
	public void drawPrimaryEffect(Graphics g) {
		if (primaryEffect != null) {
			// Effects are centred on the view rather than placed in map coordinates, so scrolling
			// does not move them.
			primaryEffect.draw(g, viewWidth / 2, viewHeight / 2);
		}
	}

	@Override
	public void drawSecondaryEffect(Graphics g) {
		if (secondaryEffect != null) {
			secondaryEffect.draw(g, viewWidth / 2, viewHeight / 2);
		}
	}
}
