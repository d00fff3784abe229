/*
 * Displays an isometric map of 282 by 282 diamond tiles, scrolled by dragging, flinging and
 * gliding, and turns taps on cities and fields into dialogs. Terrain comes from the static
 * nibble-packed mapData. Cities, their names and overlay tiles come from hashtables keyed by tile
 * point, reachable through the static accessors. onEnter sizes the view, loads animations and
 * caches a set of visible tiles; loadImages prepares them, and each paint shifts that cache to the
 * current centre before drawing. update advances animations and glides, and asks the game service
 * for map data once motion settles and once per expired map object.
 */
package com.lorlevo.map.view;

import com.lorlevo.GameMIDlet;
import com.lorlevo.building.view.FieldView;
import com.lorlevo.city.view.MyCityInfoView;
import com.lorlevo.city.view.OtherNationCityView;
import com.lorlevo.main.view.MainView;
import com.lorlevo.view.InfoDialogView;
import com.lorlevo.view.LoadingView;
import com.brinefen.component.ButtonComponent;

import java.io.IOException;
import java.io.InputStream;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import unnamed.MapData;
import unnamed.MapObject;
import unnamed.Slot;
import unnamed.SpriteLoader;
import unnamed.CityDialogView;
import unnamed.GameContext;
import unnamed.Registry;
import unnamed.RegistryEntry;
import unnamed.TerrainNames;
import unnamed.ResourceTile;
import unnamed.MapAssets;
import unnamed.ArmyRenderer;
import unnamed.TileConfig;
import unnamed.Clickable;
import unnamed.CityMiniMap;
import unnamed.MapFieldInfo;
import unnamed.NationFlagPanel;
import unnamed.MapViewHandler;
import unnamed.MapPoint;
import unnamed.MapScrollable;
import unnamed.SoundPlayer;
import unnamed.EventListener;
import unnamed.GameClock;
import unnamed.PlayerManager;
import unnamed.Renderer;
import unnamed.Palette;
import unnamed.Scriptable;
import unnamed.MapScript;
import unnamed.ComponentEvent;
import unnamed.ComponentMap;
import unnamed.ComponentListener;
import unnamed.Animation;
import unnamed.SpritePackage;
import unnamed.MathUtil;
import unnamed.LocalizedProperties;
import unnamed.Graphics;
import unnamed.EventDispatcher;

public class MapView extends MainView implements Clickable, MapScrollable, Scriptable, ComponentListener {
	
	/**
	 * Tiles are diamonds twice as wide as tall, so TILE_HEIGHT is 64; the diamond, hit-test and
	 * marker maths all assume this 2:1 ratio.
	 */
	private static final int TILE_WIDTH = 128;
	private static final int TILE_HEIGHT = TILE_WIDTH / 2;
	
	/**
	 * Shared by every instance and filled once by loadMapData; each byte holds the 4-bit terrain
	 * types of two tiles.
	 */
	private static byte[] mapData;
	private String locateText;
	private int tileFrame = 0;
	
	private int viewX;
	private int viewY;
	private double scrollX;
	private double scrollY;
	private int viewWidth;
	private int viewHeight;
	private int touchX;
	private int touchY;
	private int dragStartX;
	private int dragStartY;
	private double scrollDistance;
	private double scrollAngle;
	private boolean scrolling;
	/**
	 * Amount taken off the glide step each update, so a glide slows linearly and stops.
	 */
	private double scrollFriction = 5;
	private boolean settling;
	private int settleFrame;
	/**
	 * Despite its name this counts updates while the pointer is held: pointerPressed sets it to 1
	 * and update adds one per frame, and pointerReleased divides the drag by it to get a flick
	 * speed.
	 */
	private int zoomLevel = 1;
	
	private MapScript mapScript;
	/**
	 * Set before each mapScript.paint call in paint and added by getScriptX/getScriptY, so script
	 * effects repeat once per background cell.
	 */
	private int frameOffsetX;
	private int frameOffsetY;
	
	private Hashtable terrainAnimations = new Hashtable();
	private Hashtable iconAnimations = new Hashtable();
	private Hashtable territoryAnimations = new Hashtable();
	
	/**
	 * Component names matched against ButtonComponent.getName() in onEvent; radarLabel is also
	 * used to find the radar button in onEnter and in paintComponent.
	 */
	private String gridLabel = "网格";
	private String territoryLabel = "封地";
	private String locateLabel = "定位";
	private String radarLabel = "雷达";
	private String infoLabel = "信息";
	private String favoritesLabel = "收藏夹";
	private String searchLabel = "搜索";
	/**
	 * Keyed by MapPoint with a MapObject value; findObjectAt and paint look tiles up here before
	 * checking terrain.
	 */
	private Hashtable cityObjects = new Hashtable();
	/**
	 * Maps a city MapObject to the name paint passes to the flag renderer.
	 */
	private Hashtable cityNames = new Hashtable();
	/**
	 * Keyed by MapPoint; tiles present here get the overlay animation in paint and make hasCityAt
	 * true.
	 */
	private Hashtable cityTiles = new Hashtable();
	private Hashtable nameMap = new Hashtable();
	/**
	 * -1 means nothing is selected, and no tile can match it, so no cursor is drawn.
	 */
	private int selectedTileX = -1;
	private int selectedTileY = -1;
	private ComponentMap mapCursor;
	private int settleFrameLimit = 5;
	private boolean showGrid = false;
	private CityMiniMap mapLayer;
	private Animation terrainAnimation;
	private EventListener eventHandler = new MapViewHandler(this);
	private NationFlagPanel cityLabelRenderer = new NationFlagPanel();
	private MapFieldInfo tileMarker;
	private ArmyRenderer armyRenderer;
	private Object selectedObject;
	private boolean showIcons;
	/**
	 * Ids, as strings, of expired map objects already reported to the service; it only grows, so
	 * each id is reported once.
	 */
	private Vector reportedObjects = new Vector();
	/**
	 * Cached around centerTileX/centerTileY and sorted by screen Y; paint translates each point
	 * temporarily rather than rebuilding the set.
	 */
	private Vector visibleTiles = new Vector();
	private MapObject[] mapObjects;
	private Animation overlayAnimation;
	private int centerTileX;
	private int centerTileY;
	private int initialTileX;
	private int initialTileY;

	/**
	 * 39762 bytes is 282 * 282 / 2, two tiles per byte. Reading stops early only on IOException;
	 * later bytes are then left at zero.
	 */
	public static void loadMapData() {
		if(mapData == null) {
			InputStream is = MapView.class.getResourceAsStream(GameMIDlet.getDataPath() + "map.bin");
			int size = 39762;
			mapData = new byte[size];
			try {
				for (int i = 0; i < mapData.length; i++) {
					mapData[i] = (byte) is.read();
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}
	
	/**
	 * These static accessors return the live tables, not copies, so anything put into them shows
	 * up in the next paint and hit test.
	 */
	public static Hashtable getCityTiles(MapView view) {
		return view.cityTiles;
	}
	
	public static Hashtable getCityNames(MapView view) {
		return view.cityNames;
	}
	
	public static Hashtable getNameMap(MapView view) {
		return view.nameMap;
	}

	public static CityMiniMap getMapLayer(MapView view) {
		return view.mapLayer;
	}

	public static Hashtable getCityObjects(MapView view) {
		return view.cityObjects;
	}
	
	public static Object getSelectedObject(MapView view) {
		return view.selectedObject;
	}
	
	/**
	 * Returns its argument so the assignment can be used in an expression; update and paint skip
	 * armies while the array is null.
	 */
	public static MapObject[] setMapObjects(MapView view, MapObject[] mapObjects) {
		view.mapObjects = mapObjects;
		return mapObjects;
	}

	/**
	 * The handler registered here is removed again in onExit, so every entered view must be exited
	 * to stop receiving events.
	 */
	public MapView(MapData mapData, int tileX, int tileY) {
		super(mapData, "map.bin");
		initialTileX = tileX;
		initialTileY = tileY;
		EventDispatcher.getInstance().addHandler(eventHandler);
	}

	/**
	 * The clamp window is the central half of the map's pixel box: 9024 is a quarter of 282 * 128
	 * = 36096, and the width 18048 is half of it.
	 */
	private int getMapLeft() {
		return 9024;
	}

	private int getMapWidth() {
		return 18048;
	}

	/**
	 * Same rule vertically: 4512 is a quarter of 282 * 64 = 18048, and the height 9024 is half of
	 * it.
	 */
	private int getMapTop() {
		return 4512;
	}

	private int getMapHeight() {
		return 9024;
	}

	/**
	 * Flood fill from the tile under the view center. It keeps each tile whose center is within
	 * half a view plus one and a half tiles of the view center, and grows only through kept tiles.
	 * Coordinates are not bounds-checked here; paint skips tiles outside 0..281. visibleTiles is
	 * never cleared, so a second call appends a second copy.
	 */
	private void collectVisibleTiles() {
		Vector tiles = new Vector();
		Vector tileFrontier = new Vector();

		// viewX, viewY and the view size must be set before this runs, which onEnter does before
		// calling it.
		int nextX = (viewX + (viewWidth / 2));
		int nextY = viewY + (viewHeight / 2);
		centerTileX = toTileX(nextX, nextY);
		centerTileY = toTileY(nextX, nextY);

		tileFrontier.addElement(new MapPoint(this, centerTileX, centerTileY));
		while (!tileFrontier.isEmpty()) {
			MapPoint point = (MapPoint) tileFrontier.firstElement();
			tileFrontier.removeElementAt(0);
			tiles.addElement(point);
			int currentTileX = MapPoint.getX(point);
			int currentTileY = MapPoint.getY(point);
			int tileScreenX = toPixelX(currentTileX, currentTileY);
			int tileScreenY = toPixelY(currentTileX, currentTileY);

			// Distance from the view centre to this tile's centre; the test below adds one tile of
			// margin on each axis so tiles straddling the edge are kept.
			int tileOffsetX = (int) Math.abs(viewX + (viewWidth / 2) - tileScreenX - TILE_WIDTH / 2);
			int tileOffsetY = (int) Math.abs(viewY + (viewHeight / 2) - tileScreenY - TILE_HEIGHT / 2);

			if (tileOffsetX < (viewWidth / 2 + TILE_WIDTH / 2 + TILE_WIDTH)
					&& tileOffsetY < (viewHeight / 2 + TILE_HEIGHT / 2 + TILE_HEIGHT)) {
				visibleTiles.addElement(point);

				MapPoint northTile = new MapPoint(this, currentTileX, currentTileY - 1);
				// Both checks depend on MapPoint equality, since each neighbour is a fresh object.
				if (!tiles.contains(northTile)
						&& !tileFrontier.contains(northTile)) {
					tileFrontier.addElement(northTile);
				}

				MapPoint southTile = new MapPoint(this, currentTileX, currentTileY + 1);
				if (!tiles.contains(southTile)
						&& !tileFrontier.contains(southTile)) {
					tileFrontier.addElement(southTile);
				}

				MapPoint westTile = new MapPoint(this, currentTileX - 1, currentTileY);
				if (!tiles.contains(westTile)
						&& !tileFrontier.contains(westTile)) {
					tileFrontier.addElement(westTile);
				}

				MapPoint eastTile = new MapPoint(this, currentTileX + 1, currentTileY);
				if (!tiles.contains(eastTile)
						&& !tileFrontier.contains(eastTile)) {
					tileFrontier.addElement(eastTile);
				}
			}
		}

		// 按屏幕纵坐标排序，保证由上到下绘制
		for (int i = 0; i < visibleTiles.size(); i++) {
			// Paint draws each terrain sprite bottom-aligned to its tile, so it can reach up over
			// tiles behind it; drawing smaller (x + y) first lets nearer tiles cover them.
			for (int j = i + 1; j < visibleTiles.size(); j++) {
				MapPoint tilePoint = (MapPoint) visibleTiles.elementAt(i);
				int y1 = toPixelY(MapPoint.getX(tilePoint), MapPoint.getY(tilePoint));
				MapPoint otherTilePoint = (MapPoint) visibleTiles.elementAt(j);
				if (y1 > toPixelY(MapPoint.getX(otherTilePoint), MapPoint.getY(otherTilePoint))) {
					visibleTiles.setElementAt(tilePoint, j);
					visibleTiles.setElementAt(otherTilePoint, i);
				}
			}
		}
	}

	/**
	 * Moves nothing locally; it asks the game service for the map area around tile (x, y) for the
	 * current id, and the reply arrives through the event handler.
	 */
	private void centerCameraOn(int x, int y) {
		int playerId = GameContext.getInstance().getCurrentId();
		GameMIDlet.getInstance().getService().requestMapArea(playerId, x, y);
	}

	/**
	 * Keeps the whole view inside the clamp window: viewX stays in [9024, 27072 - viewWidth] and
	 * viewY in [4512, 13536 - viewHeight]. The parameters shadow the fields, hence this.viewX.
	 */
	private void clampViewport(int viewX, int viewY) {
		if (viewX < getMapLeft()) {
			this.viewX = getMapLeft();
		} else if (viewX + viewWidth > getMapLeft() + getMapWidth()) {
			this.viewX = getMapLeft() + getMapWidth() - viewWidth;
		} else {
			this.viewX = viewX;
		}
		if (viewY < getMapTop()) {
			this.viewY = getMapTop();
		} else if (viewY + viewHeight > getMapTop() + getMapHeight()) {
			this.viewY = getMapTop() + getMapHeight() - viewHeight;
		} else {
			this.viewY = viewY;
		}
	}

	/**
	 * Debug grid: green diamond outline through the four edge midpoints of the tile box, labelled
	 * "tileX,tileY=terrain".
	 */
	private void drawTileMarker(Graphics g, int x, int y, int tileX, int tileY, int terrainType) {
		int color = 0x00FF00;
		g.setColor(color);
		g.drawLine(x, y + TILE_HEIGHT / 2, x + TILE_WIDTH / 2, y);
		g.drawLine(x + TILE_WIDTH / 2, y, x + TILE_WIDTH, y + TILE_HEIGHT / 2);
		g.drawLine(x + TILE_WIDTH, y + TILE_HEIGHT / 2, x + TILE_WIDTH / 2, y + TILE_HEIGHT);
		g.drawLine(x + TILE_WIDTH / 2, y + TILE_HEIGHT, x, y + TILE_HEIGHT / 2);
		String text = tileX + "," + tileY + "=" + terrainType;
		g.drawString(text, x + TILE_WIDTH / 2, y + TILE_HEIGHT / 2, 17);
	}

	/**
	 * sx and sy are screen coordinates. All 79524 tiles are scanned; only those within half a view
	 * plus half a tile of the view centre are hit-tested, and the first hit in x-major order wins.
	 */
	private Object findObjectAt(int sx, int sy) {
		for(int x=0; x<282; x++) {
			for(int y=0; y<282; y++) {
				int ox = toPixelX(x, y);
				int oy = toPixelY(x, y);

				int tileOffsetX = (int) Math.abs(viewX + (viewWidth / 2) - ox - TILE_WIDTH / 2);
				int tileOffsetY = (int) Math.abs(viewY + (viewHeight / 2) - oy - TILE_HEIGHT / 2);

				if (tileOffsetX < (viewWidth / 2 + TILE_WIDTH / 2)
						&& tileOffsetY < (viewHeight / 2 + TILE_HEIGHT / 2)) {
					// px, py is the tile centre in screen space, so dx and dy are offsets from the
					// centre.
					int px = ox - viewX + TILE_WIDTH / 2;
					int py = oy - viewY + TILE_HEIGHT / 2;
					int dx = sx - px;
					
					if(Math.abs(dx) < TILE_WIDTH / 2) {
						// Diamond test: the allowed |dy| shrinks linearly from 32 at dx = 0 to 0
						// at |dx| = 64; e.g. dx = 32 gives (64 - 32) * 32 / 64 = 16, so |dy| must
						// be below 16.
						int dy = sy - py;
						// 点是否落在菱形地块内
						if(Math.abs(dy) < (TILE_WIDTH / 2 - Math.abs(dx)) * (TILE_HEIGHT / 2) / (TILE_WIDTH / 2)) {
							MapPoint tilePoint = new MapPoint(this, x, y);
							int index = x * 282 + y;
							// index / 2 picks the byte; even indexes use the high nibble and odd
							// ones the low nibble, e.g. tile (0,1) has index 1, the low nibble of
							// byte 0.
							int b = mapData[index / 2];
							int terrainType = -1;
							// 每个字节存两个地块的地形类型
							if(index % 2 == 0) {
								terrainType = (b & 0xF0) >> 4;
							}
							else {
								terrainType = b & 0x0F;
							}
							
							// A city wins over terrain; a tile with neither a city nor a
							// selectable terrain type is not a hit and the scan carries on.
							if(cityObjects.containsKey(tilePoint)) {
								return (MapObject) cityObjects.get(tilePoint);
							}
							else if(isBlockedTile(terrainType)) {
								return new ResourceTile(terrainType, x, y);
							}
						}
					}
				}

			}
		}
		return null;
	}
	
	/**
	 * True for every non-zero type except 9, 10 and 11. These are the types that get icons in
	 * onEnter, field labels in paint and ResourceTile hits in findObjectAt.
	 */
	private boolean isBlockedTile(int terrainType) {
		if(terrainType != 0) {
			return terrainType < 9 || terrainType > 11;
		}
		return false;
	}

	@Override
	protected void pointerPressed(int x, int y) {
		super.pointerPressed(x, y);
		// The touch point and view origin are kept so pointerDragged can move the view by the
		// finger offset from the start.
		touchX = x;
		touchY = y;
		dragStartX = viewX;
		dragStartY = viewY;
		// Touching during a glide stops it, and starts the settle countdown so the map area is
		// still requested afterwards.
		if (scrollDistance > 0.0) {
			resetScrollTimer();
			scrollDistance = 0.0;
		}
		scrolling = true;
		zoomLevel = 1;
	}
	
	@Override
	protected void pointerReleased(int x, int y) {
		super.pointerReleased(x, y);
		scrolling = false;
		// The drag is divided by the frames it was held, giving pixels per frame. E.g. a 100 px
		// drag released when zoomLevel is 5 gives 20, and scrollDistance = 20 / 2 = 10.
		int distanceX = (touchX - x) / zoomLevel;
		int distanceY = (touchY - y) / zoomLevel;
		// A tap with no movement starts no glide and no settle countdown.
		if (Math.abs(distanceX) > 0 || Math.abs(distanceY) > 0) {
			scrollAngle = MathUtil.angle(0.0, 0.0, distanceX, distanceY);
			scrollDistance = MathUtil.distance(0.0, 0.0, distanceX, distanceY) / 2;
			resetScrollTimer();
			// The glide accumulates in doubles starting from the current view, so fractional steps
			// are not lost to int truncation.
			scrollX = viewX;
			scrollY = viewY;
		}
	}
	
	@Override
	protected void pointerDragged(int x, int y) {
		super.pointerDragged(x, y);
		// Finger minus touch is reversed, so the map follows the finger; the view moves opposite
		// to the pointer.
		int viewX = dragStartX + (touchX - x);
		int viewY = dragStartY + (touchY - y);
		clampViewport(viewX, viewY);
		// Cancels a pending settle so no map request fires mid-drag.
		if (settling) {
			settling = false;
		}
	}

	@Override
	protected void onExit() {
		EventDispatcher.getInstance().removeHandler(eventHandler);
		super.onExit();
	}

	@Override
	protected void update() {
		super.update();
		if(mapScript != null) {
			mapScript.update();
		}
		// mapCursor is created in onEnter; update dereferences it with no check.
		mapCursor.getRoot().update();
		if (mapObjects != null) {
			for (int i = 0; i < mapObjects.length; i++) {
				// Objects whose end time has passed are reported once each; the empty branch skips
				// those still running, which paint draws instead.
				if (mapObjects[i].getEndTime() > GameClock.getInstance().getTime()) {
				} else if (!reportedObjects.contains(String
						.valueOf(mapObjects[i].getId()))) {
					reportedObjects.addElement(String.valueOf(mapObjects[i]
							.getId()));
					centerCameraOn(mapObjects[i].getX(), mapObjects[i].getY());
				}
			}
		}
		armyRenderer.update();

		// Only the per-terrain animations and the overlay are advanced here; icon, territory and
		// background animations keep their frame.
		Enumeration objEnumeration = terrainAnimations.elements();
		while (objEnumeration.hasMoreElements()) {
			Animation p = (Animation) objEnumeration.nextElement();
			if (p.isAnimated()) {
				p.nextFrame();
			}
		}
		if (overlayAnimation.isAnimated()) {
			overlayAnimation.nextFrame();
		}

		if (scrolling) {
			zoomLevel++;
		}

		// Glide: each update steps by scrollDistance along scrollAngle, then takes off
		// scrollFriction. From 10 it steps 10, then 5, then stops: 15 px in all.
		if (scrollDistance > 0.0) {
			scrollX += MathUtil.getDeltaX(scrollDistance, scrollAngle);
			scrollY += MathUtil.getDeltaY(scrollDistance, scrollAngle);
			clampViewport((int) scrollX, (int) scrollY);

			if (scrollDistance > scrollFriction) {
				scrollDistance -= scrollFriction;
			} else {
				scrollDistance = 0.0;
				// The end of a glide restarts the settle countdown, so settling only counts once
				// motion has stopped.
				resetScrollTimer();
			}
		} else if (settling) {
			// settleFrame climbs 0 to 5 over five updates, and the sixth update fires the request.
			if (settleFrame < settleFrameLimit) {
				settleFrame++;
			} else {
				settling = false;
				// The bounds come from the last paint. If no painted tile was in 0..281, maxTileX
				// is still Integer.MIN_VALUE and nothing is requested.
				if (minTileX >= 0 && minTileY >= 0 && maxTileX >= 0
						&& maxTileY >= 0) {
					// Centre of the painted tile range, e.g. x from 120 to 160 gives 140.
					int nextTileX = minTileX
							+ (maxTileX - minTileX) / 2;
					int nextTileY = minTileY
							+ (maxTileY - minTileY) / 2;
					centerCameraOn(nextTileX, nextTileY);
				}
			}
		}
	}
	
	@Override
	public void locate(MapData mapData) {
		GameContext.getInstance().setCurrentId(mapData.getLocation().getId());
		getViewManager().bringToFront(this);
		scrollBy(mapData.getLocation().getTileX(), mapData.getLocation().getTileY());
	}

	@Override
	public String getText(ButtonComponent component) {
		return null;
	}

	@Override
	protected void onEnter(ComponentMap ui, Hashtable widgets, int screenWidth, int screenHeight) {
		super.onEnter(ui, widgets, screenWidth, screenHeight);
		try {
			locateText = LocalizedProperties.load(GameMIDlet.getPropertiesPath() + "ui-map.properties", "UTF-8").getProperty("已在指定位置");
		} catch (IOException e) {
			e.printStackTrace();
		} 

		try {
			mapCursor = new ComponentMap(GameMIDlet.getUiPath() + "map_cursor.bin", widgets, Palette.getInstance());
		} catch (IOException e1) {
			e1.printStackTrace();
		}

		viewWidth = screenWidth;
		viewHeight = screenHeight;
		// Starts the view so the initial tile's box is centred. E.g. tile (141,141) on a 480 px
		// wide screen gives 17984 + (128 - 480) / 2 = 17808.
		clampViewport(toPixelX(initialTileX, initialTileY) + (TILE_WIDTH - viewWidth) / 2, toPixelY(initialTileX, initialTileY) + (TILE_HEIGHT - viewHeight) / 2);
		selectedTileX = initialTileX;
		selectedTileY = initialTileY;

		// An IOException here skips the remaining loads, but the code after this block still runs.
		try {
		SpritePackage mapAnimations = SpriteLoader.getInstance().load(
				GameMIDlet.getAnimationPath() + "map.bin");
		mapLayer = new CityMiniMap(false);

		overlayAnimation = new Animation(mapAnimations.getAnimation(MapAssets.getInstance().getOverlayName()),
				mapAnimations, widgets);

		terrainAnimation = new Animation(mapAnimations.getAnimation(MapAssets.getInstance().getBackgroundName()),
				mapAnimations, widgets);

		// 地表动画
		int tileTypes = MapAssets.getInstance().getTerrainTypeCount();
		// Keys are "1" up to the count; type 0 gets no animation, so paint shows only the
		// background for it.
		for (int i = 1; i <= tileTypes; i++) {
			Animation terrainAnimation = new Animation(mapAnimations.getAnimation(MapAssets.getInstance().getTerrainName(i)), mapAnimations, widgets);
			terrainAnimations.put(String.valueOf(i), terrainAnimation);
		}

		// 地表图标
		SpritePackage iconAnimations = SpriteLoader.getInstance().load(GameMIDlet.getAnimationPath() + "icon.bin");

		// Icons are only loaded for the types isBlockedTile accepts, matching what paint looks up
		// when showIcons is on.
		for (int i = 1; i <= tileTypes; i++) {
			if (isBlockedTile(i)) {
				Animation tileAnimation = new Animation(iconAnimations.getAnimation(MapAssets.getInstance().getIconName(i)), iconAnimations, widgets);
				this.iconAnimations.put(String.valueOf(i), tileAnimation);
			}
		}

		// Keys "1" to "3", looked up in paint by a registry entry's icon type.
		for (int i = 1; i <= 3; i++) {
			Animation armyIcon = new Animation(iconAnimations.getAnimation(MapAssets.getInstance().getMarkerName(i)), iconAnimations, widgets);
			territoryAnimations.put(String.valueOf(i), armyIcon);
		}

		if(!GameMIDlet.effectsDisabled) {
			SpritePackage mapEffects = SpriteLoader.getInstance().load(GameMIDlet.getAnimationPath() + "effect.bin");
			InputStream is = getClass().getResourceAsStream(GameMIDlet.getScriptPath() + "map_script.txt");
			try {
				// available() is taken as the full script length and read in one call.
				byte[] buffer = new byte[is.available()];
				is.read(buffer);
				mapScript = new MapScript(new String(buffer, "utf-8"), this, mapEffects, widgets);
			} catch (IOException e) {
				e.printStackTrace();
			} 
		}
		} catch (IOException e) {
			e.printStackTrace();
		}

		// The map area around the start tile is requested before the first paint.
		centerCameraOn(initialTileX, initialTileY);

		ButtonComponent radarButton = (ButtonComponent) ui.getComponent(radarLabel);
		// Registering this view as the radar button's listener is what routes its painting to
		// paintComponent.
		radarButton.setListener(this);

		tileMarker = new MapFieldInfo();
		armyRenderer = new ArmyRenderer();
		// Must run after viewWidth, viewHeight and clampViewport above, since it reads the view
		// rectangle.
		collectVisibleTiles();
	}

	@Override
	protected void loadImages() {
		// Uses objects created in onEnter (mapCursor, tileMarker, armyRenderer), so it must run
		// after it.
		Renderer.prepare(mapCursor, getResourcePool());
		mapLayer.loadMap(getResourcePool());
		Renderer.prepare(overlayAnimation, getResourcePool());
		Renderer.prepare(terrainAnimation, getResourcePool());
		Hashtable[] tables = { terrainAnimations, iconAnimations, territoryAnimations };
		for (int i = 0; i < tables.length; i++) {
			Enumeration enumeration = tables[i].elements();
			while (enumeration.hasMoreElements()) {
				Renderer.prepare(enumeration.nextElement(), getResourcePool());
			}
		}
		cityLabelRenderer.loadFlag(getResourcePool());
		tileMarker.load(getResourcePool());
		armyRenderer.load(getResourcePool());
		super.loadImages();
	}

	private void resetScrollTimer() {
		settling = true;
		settleFrame = 0;
	}

	@Override
	public Object findTarget(int sx, int sy) {
		Object obj = super.findTarget(sx, sy);
		if(obj == null) {
			obj = findObjectAt(sx, sy);
		}
		return obj;
	}

	private int minTileX;

	private int minTileY;

	private int maxTileX;

	private int maxTileY;

	@Override
	public void paintComponent(ComponentEvent event, boolean effectOnly, Graphics bg, int x, int y, int width, int height) {
		// Only the radar button gets custom drawing; other components draw nothing here.
		if (event.getName().equals(radarLabel)) {
			// Scales from world pixels to mini-map pixels using the full map size, 282 * 128 =
			// 36096 by 282 * 64 = 18048.
			double ratio = CityMiniMap.mapWidth / (36096d);
			double ratioY = CityMiniMap.mapHeight / (18048d);

			int offsetX = (int) (ratio * (viewX - getMapLeft() + (viewWidth / 2)));
			int offsetY = (int) (ratioY * (viewY - getMapTop() + (viewHeight / 2)));

			// Centres a width-wide window on the scaled view centre, pinned at 0 and at the right
			// edge. E.g. a centre at 10 with width 60 gives 10 - 30 < 0, so offsetX is 0.
			if (offsetX - width / 2 < 0) {
				offsetX = 0;
			} else if (offsetX + width / 2 > CityMiniMap.tileWidth) {
				offsetX = CityMiniMap.tileWidth - width;
			} else {
				offsetX = offsetX - width / 2;
			}

			if (offsetY - height / 2 < 0) {
				offsetY = 0;
			} else if (offsetY + height / 2 > CityMiniMap.tileHeight) {
				offsetY = CityMiniMap.tileHeight - height;
			} else {
				offsetY = offsetY - height / 2;
			}

			mapLayer.paintMap(bg, offsetX, offsetY, x, y, width, height);
		}
	}

	@Override
	protected void paint(Graphics g) {
		int tileLeft;
		// Aligns the background pattern to world x 18048. E.g. with a 256 px image and viewX
		// 17920: 18048 - 17920 = 128, so tileLeft = -(256 - 128) = -128, i.e. world 17792, a whole
		// image left of 18048.
		if(viewX < 18048) {
			tileLeft = - (terrainAnimation.getWidth(tileFrame) - Math.abs(18048 - viewX) % terrainAnimation.getWidth(tileFrame));
		}
		else if(viewX > 18048) {
			tileLeft = - (viewX - 18048) % terrainAnimation.getWidth(tileFrame);
		}
		else {
			tileLeft = 0;
		}
		
		int tileTop = -(viewY % terrainAnimation.getHeight(tileFrame));
		int screenX = viewWidth;
		int screenY = viewHeight;
		
		int nextX = tileLeft;
		int nextY = tileTop;
		for (int x=nextX; x<screenX; x+=terrainAnimation.getWidth(tileFrame)) {
			for (int y=nextY; y<screenY; y+=terrainAnimation.getHeight(tileFrame)) {
				int tileIndex = (viewX + x) / terrainAnimation.getWidth(tileFrame);
				// Odd world columns are drawn twice, half an image up and down, so columns stagger
				// like the diamonds.
				if(tileIndex % 2 == 0) {
					terrainAnimation.paint(g, x, y, tileFrame);
				}
				else {
					terrainAnimation.paint(g, x, y - terrainAnimation.getHeight(tileFrame) / 2, tileFrame);
					terrainAnimation.paint(g, x, y + terrainAnimation.getHeight(tileFrame) / 2, tileFrame);
				}
			}
		}

		// Reset each paint so the bounds cover only tiles drawn this frame; update reads them when
		// settling ends.
		minTileX = Integer.MAX_VALUE;
		minTileY = Integer.MAX_VALUE;
		maxTileX = Integer.MIN_VALUE;
		maxTileY = Integer.MIN_VALUE;

		int tileScreenX;
		int tileScreenY;
		int nextTileX;
		int nextTileY;
		for (int i = 0; i < visibleTiles.size(); i++) {
			MapPoint originalTilePoint = (MapPoint) visibleTiles.elementAt(i);
			int offsetTileX = MapPoint.getX(originalTilePoint);
			int offsetTileY = MapPoint.getY(originalTilePoint);
			// Translating in tile space keeps the cached shape valid because tile-to-pixel is
			// linear. The sort order also holds, as every point's x + y shifts by the same amount.
			nextTileX = toTileX(viewX + viewWidth / 2, viewY + viewHeight / 2);
			nextTileY = toTileY(viewX + viewWidth / 2, viewY + viewHeight / 2);
			
			// 将缓存的可见地块平移到当前视图中心
			MapPoint.addX(originalTilePoint, nextTileX - centerTileX);
			MapPoint.addY(originalTilePoint, nextTileY - centerTileY);

			// Shifted points off the 282 by 282 grid are skipped but still restored below.
			if (MapPoint.getX(originalTilePoint) < 0
					|| MapPoint.getY(originalTilePoint) <  0
					|| MapPoint.getX(originalTilePoint) >= 282
					|| MapPoint.getY(originalTilePoint) >= 282) {
			} else {
				int tileX = MapPoint.getX(originalTilePoint);
				int tileY = MapPoint.getY(originalTilePoint);

				tileScreenX = toPixelX(tileX, tileY);
				tileScreenY = toPixelY(tileX, tileY);

				minTileX = Math.min(minTileX, tileX);
				minTileY = Math.min(minTileY, tileY);
				maxTileX = Math.max(maxTileX, tileX);
				maxTileY = Math.max(maxTileY, tileY);

				int tileScreenOffsetX = tileScreenX - viewX;
				int tileScreenOffsetY = tileScreenY - viewY;
				int terrainType;
				
				int index = tileX * 282 + tileY;
				int b = mapData[index / 2];
				if(index % 2 == 0) {
					terrainType = (b & 0xF0) >> 4;
				}
				else {
					terrainType = b & 0x0F;
				}

				if(terrainAnimations.containsKey(String.valueOf(terrainType))){
					Animation terrainAnimation = (Animation) terrainAnimations.get(String.valueOf(terrainType));
					// Bottom-aligned: a sprite taller than 64 px rises above its tile.
					terrainAnimation.paint(g, tileScreenOffsetX, tileScreenOffsetY + TILE_HEIGHT - terrainAnimation.getHeight(tileFrame), tileFrame);
				}

				// Reused as a marker: it stays -1 unless this tile holds a city or a selectable
				// field, the only tiles that can get the cursor.
				nextTileX = -1;
				nextTileY = -1;

				if(cityObjects.containsKey(originalTilePoint)) {
					MapObject city = (MapObject) cityObjects.get(originalTilePoint);
					String name = (String) cityNames.get(city);

					cityLabelRenderer.paintFlag(g, city, name, tileScreenOffsetX + 12, tileScreenOffsetY + 37);

					if(showIcons) {
						RegistryEntry entry = Registry.getInstance().get(city.getNationId());
						Animation animation = (Animation) territoryAnimations.get(String.valueOf(entry.getIconType()));
						tileMarker.showIcon(g, tileScreenOffsetX, tileScreenOffsetY, animation);
					}
					nextTileX = city.getX();
					nextTileY = city.getY();
				}
				else if(isBlockedTile(terrainType)) {
					if(showIcons) {
						Animation animation = (Animation) iconAnimations.get(String.valueOf(terrainType));
						
						// The field is shown as valid when its configured level is at most the
						// player's level.
						boolean terrainValid = TileConfig.getInstance().get(terrainType).getLevel() <= PlayerManager.getInstance().getPlayer().getLevel();
						String terrainName = TerrainNames.getInstance().getName(terrainType);
						tileMarker.showField(g, tileScreenOffsetX, tileScreenOffsetY, terrainName, animation, terrainValid);
					}
					
					nextTileY = tileY;
					nextTileX = tileX;
				}
				
				if(overlayAnimation != null) {
					if(cityTiles.containsKey(originalTilePoint)) {
						overlayAnimation.paint(g, tileScreenOffsetX, tileScreenOffsetY, tileFrame);
					}
				}

				// The cursor is drawn only when a city or field was found here and its coordinates
				// equal the selection. For a city these are the MapObject's own coordinates.
				if(!(nextTileX == -1 || nextTileY == -1 || nextTileX != selectedTileX || nextTileY != selectedTileY)) {
					mapCursor.getRoot().paint(g, tileScreenOffsetX, tileScreenOffsetY);
				}

				if(showGrid) {
					drawTileMarker(g, toPixelX(tileX, tileY) - viewX, toPixelY(tileX, tileY) - viewY, tileX, tileY, terrainType);
				}
				
			}

			// The shared cached point is put back, so the next paint shifts from the original
			// position again.
			MapPoint.setX(originalTilePoint, offsetTileX);
			MapPoint.setY(originalTilePoint, offsetTileY);
		}

		for (int i = 0; mapObjects != null && i < mapObjects.length; i++) {
			if (mapObjects[i].getEndTime() > GameClock.getInstance().getTime()) {
				// Only objects whose end time has not yet passed are drawn; update reports the
				// expired ones.
				armyRenderer.paint(g, mapObjects[i], this, -viewX, -viewY, viewX, viewY, viewWidth, viewHeight);
			}
		}
		
		// Repeats the background cell walk so the script draws once per cell, with frameOffsetX/Y
		// placing each copy.
		for (int x=nextX; x<screenX; x+=terrainAnimation.getWidth(tileFrame)) {
			for (int y=nextY; y<screenY; y+=terrainAnimation.getHeight(tileFrame)) {
				if((viewX + x) / terrainAnimation.getWidth(tileFrame) % 2 == 0) {
					frameOffsetX = x;
					frameOffsetY = y;
					if(mapScript != null) {
						mapScript.paint(g);
					}
				}
				else {
					frameOffsetX = x;
					frameOffsetY = y - terrainAnimation.getHeight(tileFrame) / 2;
					if(mapScript != null) {
						mapScript.paint(g);
					}
					frameOffsetX = x;
					frameOffsetY = y + terrainAnimation.getHeight(tileFrame) / 2;
					if(mapScript != null) {
						mapScript.paint(g);
					}
				}
			}
		}
		super.paint(g);
	}

	@Override
	public void paintBackLayer(Graphics g) {
		if (backLayer != null) {
			// Both layers are anchored at the view centre.
			backLayer.paint(g, viewWidth / 2, viewHeight / 2);
		}
	}

	@Override
	protected void onFocus(Object selectedObject) {
		// Other object types leave the current selection unchanged; only null clears it.
		if (selectedObject instanceof ResourceTile) {
			selectedTileX = ((ResourceTile) selectedObject).getX();
			selectedTileY = ((ResourceTile) selectedObject).getY();
		} else if (selectedObject instanceof MapObject) {
			selectedTileX = ((MapObject) selectedObject).getX();
			selectedTileY = ((MapObject) selectedObject).getY();
		} else if (selectedObject == null) {
			selectedTileX = -1;
			selectedTileY = -1;
		}
		super.onFocus(selectedObject);
	}
	
	@Override
	public void paintFrontLayer(Graphics g) {
		if (frontLayer != null) {
			frontLayer.paint(g, viewWidth / 2, viewHeight / 2);
		}
	}

	@Override
	public void onEvent(Object o) {
		super.onEvent(o);
		// Cleared on every event, so only a MapObject or ResourceTile event leaves something
		// selected.
		selectedObject = null;
		if (o instanceof ButtonComponent) {
			ButtonComponent button = (ButtonComponent) o;
			// Buttons without a name are ignored.
			if (button.getName() == null) {
			} else if (button.getName().equals(territoryLabel)) {
				// This map view is closed before the field view is pushed.
				getViewManager().close(this);
				SoundPlayer.getInstance().play(13);
				getViewManager().push(new FieldView(GameContext.getInstance().getTeam(GameContext.getInstance().getCurrentId())));
			} else if (button.getName().equals(radarLabel)) {
				getViewManager().push(new TinyMapView(this));
			} else if (button.getName().equals(gridLabel)) {
				showGrid = !showGrid;
			} else if (button.getName().equals(locateLabel)) {
				int playerId = GameContext.getInstance().getCurrentId();
				MapData data = GameContext.getInstance().getTeam(playerId);
				// Same centring rule as onEnter. Within 40 px of it, only a notice is shown
				// instead of a glide.
				int targetX = toPixelX(data.getLocation().getTileX(), data.getLocation().getTileY()) + TILE_WIDTH / 2 - viewWidth / 2;
				int targetY = toPixelY(data.getLocation().getTileX(), data.getLocation().getTileY()) + TILE_HEIGHT / 2 - viewHeight / 2;
				if (MathUtil.distance(viewX, viewY, targetX, targetY) < 40) {
					getViewManager().push(new InfoDialogView(locateText));
				} else {
					scrollBy(data.getLocation().getTileX(), data.getLocation().getTileY());
				}
			} else if (button.getName().equals(infoLabel)) {
				showIcons = !showIcons;
			} else if (button.getName().equals(favoritesLabel)) {
				// 收藏夹按钮在此不处理
			} else if (searchLabel.equals(button.getName())) {
				getViewManager().push(new SearchView(this));
			}
		} else if (o instanceof MapObject || o instanceof Slot || o instanceof ResourceTile) {
			// A city dialog already on top is closed first, so tapping tiles in a row does not
			// stack dialogs; a Slot only triggers this close.
			if(getViewManager().getCurrent() instanceof CityDialogView) {
				getViewManager().close(getViewManager().getCurrent());
			}
			if (o instanceof MapObject) {
				selectedObject = o;
				MapObject city = (MapObject) o;
				boolean territory = hasCityAt(city.getX(), city.getY());
				// The player's own city gets the own-city view; any other owner gets the
				// other-nation view.
				if (city.getOwnerId() == PlayerManager.getInstance().getPlayer().getId()) {
					getViewManager().push(new MyCityInfoView(city, territory));
				} else {
					getViewManager().push(new OtherNationCityView(city, territory));
				}
			} else if(o instanceof ResourceTile) {
				selectedObject = o;
				// The loading view stays until the field info reply arrives, which the code here
				// does not handle.
				getViewManager().push(new LoadingView());
				GameMIDlet.getInstance().getService().requestFieldInfo(((ResourceTile)selectedObject).getX(), ((ResourceTile)selectedObject).getY());
			}
		}
	}

	@Override
	public int getScriptX(int x) {
		return frameOffsetX + x;
	}

	@Override
	public int getScriptY(int y) {
		return frameOffsetY + y;
	}

	@Override
	public int toPixelX(int tileX, int tileY) {
		// E.g. tile (141,141) gives 0 * 64 + 18048 - 64 = 17984, so its box straddles the
		// horizontal centre.
		int tileScreenX = (tileX - tileY) * TILE_WIDTH / 2 + 18048 - TILE_WIDTH / 2;
		return tileScreenX;
	}
	
	@Override
	public boolean isFullScreen() {
		return true;
	}

	@Override
	public int toPixelY(int tileX, int tileY) {
		// Screen Y grows with x + y; tile (141,141) is at 282 * 32 = 9024.
		int tileScreenY = (tileX + tileY) * TILE_HEIGHT / 2;
		return tileScreenY;
	}

	@Override
	public void scrollTo(int x, int y) {
		// x and y are offsets from the clamp window's origin, as scrollBy produces. The target
		// centres that point's tile box and is clamped like clampViewport.
		int targetX = getMapLeft() + x + TILE_WIDTH / 2 - viewWidth / 2;
		if (targetX < getMapLeft()) {
			targetX = getMapLeft();
		} else if (targetX + viewWidth > getMapLeft() + getMapWidth()) {
			targetX = getMapLeft() + getMapWidth() - viewWidth;
		}
		int targetY = getMapTop() + y + TILE_HEIGHT / 2 - viewHeight / 2;
		if (targetY < getMapTop()) {
			targetY = getMapTop();
		} else if (targetY + viewHeight > getMapTop() + getMapHeight()) {
			targetY = getMapTop() + getMapHeight() - viewHeight;
		}
		System.out.println("目标位置=" + x + "," + y);
		System.out.println("从" + viewX + "," + viewY + "移动到" + targetX + "," + targetY);
		double distance = MathUtil.distance(viewX, viewY, targetX, targetY);
		scrollAngle = MathUtil.angle(viewX, viewY, targetX, targetY);
		// Steps shrink by scrollFriction, so a start step v travels about v² / (2 * friction).
		// E.g. 1000 px with friction 5 gives v = 100, and steps 100, 95, …, 5 cover 1050 px,
		// trimmed by the clamp.
		scrollDistance = Math.sqrt(2.0 * scrollFriction * distance);
		scrollX = viewX;
		scrollY = viewY;
	}

	@Override
	protected void release() {
		// Gives back exactly what loadImages prepared, in the same groups.
		Renderer.releaseComponents(mapCursor, getResourcePool());
		mapLayer.release(getResourcePool());
		Renderer.releaseAnimation(overlayAnimation, getResourcePool());
		Renderer.releaseAnimation(terrainAnimation, getResourcePool());
		Enumeration enumeration = terrainAnimations.elements();
		while(enumeration.hasMoreElements()) {
			Renderer.releaseAnimation((Animation) enumeration.nextElement(), getResourcePool());
		}
		enumeration = iconAnimations.elements();
		while(enumeration.hasMoreElements()) {
			Renderer.releaseAnimation((Animation) enumeration.nextElement(), getResourcePool());
		}
		enumeration = territoryAnimations.elements();
		while(enumeration.hasMoreElements()) {
			Renderer.releaseAnimation((Animation) enumeration.nextElement(), getResourcePool());
		}
		if(null != mapScript) {
			mapScript.release(getResourcePool());
		}
		cityLabelRenderer.release(getResourcePool());
		tileMarker.release(getResourcePool());
		armyRenderer.release(getResourcePool());
		super.release();
	}

	@Override
	public void scrollBy(int x, int y) {
		selectedTileX = x;
		selectedTileY = y;
		int scrollX = toPixelX(x, y);
		int scrollY = toPixelY(x, y);
		scrollTo(scrollX - getMapLeft(), scrollY - getMapTop());
	}

	public boolean hasCityAt(int tileX, int tileY) {
		// Looks in cityTiles, not cityObjects, so a tile can have an overlay entry without a city
		// object.
		if(cityTiles != null) {
			return cityTiles.containsKey(new MapPoint(this, tileX, tileY));
		}
		else {
			return false;
		}
	}
	
	@Override
	public int getTileWidth() {
		return TILE_WIDTH;
	}

	@Override
	public int getTileHeight() {
		return TILE_HEIGHT;
	}

	/**
	 * View origin relative to the clamp window, the same space scrollTo takes.
	 */
	@Override
	public int getScrollX() {
		return viewX - getMapLeft();
	}

	@Override
	public int getScrollY() {
		return viewY - getMapTop();
	}

	@Override
	public int getViewWidth() {
		return viewWidth;
	}

	@Override
	public int getViewHeight() {
		return viewHeight;
	}

	@Override
	public int getMapPixelWidth() {
		// 282 * 128 = 36096 by 282 * 64 = 18048, the full bounding box of the diamond grid.
		return 282 * TILE_WIDTH;
	}

	@Override
	public int getMapPixelHeight() {
		return 282 * TILE_HEIGHT;
	}
	
	/**
	 * An approximate inverse of toPixelX/toPixelY, truncated per axis. E.g. pixel (18048, 9056)
	 * gives 9024 / 128 = 70 and 4544 / 64 = 71, so tile x 141.
	 */
	public int toTileX(int x, int y) {
		return (x - getMapLeft()) / TILE_WIDTH + (y - getMapTop()) / TILE_HEIGHT;  
	}

	/**
	 * Same example: 71 - 70 + 141 = 142. It only seeds collectVisibleTiles and the paint shift,
	 * and the flood fill's margin covers the rounding.
	 */
	public int toTileY(int x, int y) {
		return (y - getMapTop()) / TILE_HEIGHT - (x - getMapLeft()) / TILE_WIDTH + 141;
	}

}
