/*
 * Shows a scrollable isometric map of 282 by 282 tiles, drawing terrain from a packed static tile
 * table, city flags and field icons, map objects whose end time is still ahead and an optional
 * script overlay, under a HUD whose labels, clip and radar use this object as their model. onEnter
 * loads sprites, text and the cursor, positions the viewport on the start tile and fills
 * visibleTiles once; paint then shifts those cached tiles by how far the centre tile has moved
 * since. update refreshes timers, advances inertial scrolling and runs a short settle countdown
 * that ends by requesting the map area around the tiles last painted. Touch input turns the first
 * drag into a fling speed and angle, while moveTo and scrollBy reuse the same speed-and-friction
 * motion to glide to a tile. Button and map-object events are routed in onEvent to views pushed on
 * the navigator, and the event handler registered by the constructor is removed in onExit.
 */
package com.lorlevo.map.view;

import com.lorlevo.GameMIDlet;
import com.lorlevo.city.view.MyCityInfoView;
import com.lorlevo.city.view.OtherNationCityView;
import com.lorlevo.view.ConfirmDialogView;
import com.lorlevo.view.InfoDialogView;
import com.lorlevo.view.LoadingView;
import com.brinefen.component.ButtonComponent;
import com.brinefen.component.CheckBoxComponent;
import com.brinefen.component.ClipComponent;
import com.brinefen.component.NumberComponent;
import com.brinefen.component.ProgressBarComponent;
import com.brinefen.component.TextComponent;
import com.brinefen.component.TextFieldComponent;

import java.io.IOException;
import java.io.InputStream;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import unnamed.MarchData;
import unnamed.MapData;
import unnamed.PlayerLocation;
import unnamed.ReturnMarch;
import unnamed.GeneralManager;
import unnamed.MapObject;
import unnamed.Slot;
import unnamed.SpriteLoader;
import unnamed.CityDialogView;
import unnamed.MarchManager;
import unnamed.GameContext;
import unnamed.MapViewListener;
import unnamed.ChatManager;
import unnamed.Registry;
import unnamed.RegistryEntry;
import unnamed.TerrainNames;
import unnamed.Navigator;
import unnamed.ItemStackTable;
import unnamed.MailManager;
import unnamed.NationManager;
import unnamed.SecMapState;
import unnamed.ResourceTile;
import unnamed.MapAssets;
import unnamed.ArmyRenderer;
import unnamed.TileConfig;
import unnamed.Clickable;
import unnamed.CityMiniMap;
import unnamed.MapFieldInfo;
import unnamed.NationFlagPanel;
import unnamed.MapScrollable;
import unnamed.SecMapViewHandler;
import unnamed.SecMapExitConfirm;
import unnamed.TilePosition;
import unnamed.EventListener;
import unnamed.GameClock;
import unnamed.PlayerManager;
import unnamed.Renderer;
import unnamed.Palette;
import unnamed.TimeFormatter;
import unnamed.Scriptable;
import unnamed.MapScript;
import unnamed.BaseView;
import unnamed.ComponentEvent;
import unnamed.ComponentMap;
import unnamed.ComponentListener;
import unnamed.LabelSource;
import unnamed.CountSource;
import unnamed.ItemSource;
import unnamed.ListDataSource;
import unnamed.TextDataSource;
import unnamed.Animation;
import unnamed.SpritePackage;
import unnamed.MathUtil;
import unnamed.LocalizedProperties;
import unnamed.Graphics;
import unnamed.EventDispatcher;

public class SecMapView extends BaseView implements MapViewListener, Clickable, MapScrollable, Scriptable, ComponentListener, LabelSource, CountSource, ItemSource, ListDataSource, TextDataSource
{
  /**
   * Tile ids for all 282 by 282 tiles, two 4-bit ids per byte with the high nibble first, so
   * 282*282/2 = 39762 bytes; static, so loadMapBytes reads it once and every instance shares it,
   * and both findObjectAt and paint index it.
   */
  private static byte[] mapBytes;
  private ComponentMap cursor;
  private MapFieldInfo fieldInfo;
  private ArmyRenderer armyRenderer;
  private boolean showIcons;
  /**
   * Objects drawn by the army renderer while their end time is in the future; once that time
   * passes, update asks for the map area at the object's tile instead.
   */
  private MapObject[] mapObjects;
  private Object selectedObject;
  private String attackText;
  /**
   * Smallest and largest tile coordinates drawn in the last paint; paint resets them to the int
   * extremes first, so update can tell whether any tile was drawn at all.
   */
  private int minTileX;
  private int minTileY;
  private int maxTileX;
  private int maxTileY;
  private Animation markerLayer;
  /**
   * Centre tile at the moment collectVisibleTiles ran; paint shifts every cached tile by the
   * difference between the current centre tile and this one.
   */
  private int centerTileX;
  private int centerTileY;
  private ComponentEvent armyCountFrame;
  private ComponentEvent mailCountFrame;
  /**
   * Seconds left, total and elapsed for the march or return that ends soonest, kept by
   * updateTimers; the territory button refuses to leave while timeLeft is above zero.
   */
  private long timeLeft;
  private long totalTime;
  private long elapsedTime;
  private ComponentEvent fireButton;
  private ComponentEvent armyButton;
  private ComponentEvent progressBar;
  private ComponentEvent alarmButton;
  private Animation attackItemIcon;
  private String timeText;
  private ComponentEvent battleReportButton;
  private String occupiedText;
  private String exitText;
  /**
   * Frames counted since the settle phase began; when it reaches shakeDuration, update sends a map
   * area request.
   */
  private int shakeFrames;
  private boolean shaking;
  private MapScript mapScript;
  /**
   * Offset of the background cell for which paint is currently drawing the map script; getFrameX
   * and getFrameY add it to coordinates.
   */
  private int frameOffsetX;
  private int frameOffsetY;
  private CityMiniMap miniMap;
  private Animation terrainLayer;
  /**
   * Top-left of the viewport in the isometric plane, kept by clampViewport inside the map
   * rectangle that starts at (9024, 4512) and is 18048 by 9024 in size.
   */
  private int viewX;
  private int viewY;
  /**
   * Fractional viewport position advanced by the fling speed each update; it is cast to int and
   * clamped into viewX and viewY.
   */
  private double focusX;
  private double focusY;
  private int viewWidth;
  private int viewHeight;
  /**
   * Viewport origin at the moment of the press; pointerReleased adds the whole finger movement to
   * it.
   */
  private int dragStartX;
  private int dragStartY;
  private int touchX;
  private int touchY;
  /**
   * Current per-frame scroll speed in pixels; update lowers it by scrollFriction each frame until
   * it becomes zero.
   */
  private double scrollDistance;
  private double scrollAngle;
  private boolean dragging;
  private int frameIndex;
  private double scrollFriction;
  /**
   * Divisor applied to drag distance; it grows by one per update while the pointer is held without
   * dragging, so a longer pause before dragging gives a slower fling.
   */
  private int dragScale;
  /**
   * Animations keyed by tile id as a string: buildingLayers for every terrain id from 1 to the
   * terrain count, iconLayers only for ids passing isBlockedTile, and cityIconLayers for icon
   * types 1 to 3.
   */
  private Hashtable buildingLayers;
  private Hashtable iconLayers;
  private Hashtable cityIconLayers;
  private String gridLabel;
  private String territoryLabel;
  private String locateLabel;
  private String radarLabel;
  private String infoLabel;
  private String favoritesLabel;
  private String searchLabel;
  private final String mailLabel;
  private final String mailCountFrameLabel;
  private final String mailCountLabel;
  private final String chatLabel;
  private final String recruitLabel;
  private final String generalLabel;
  private final String treasuryLabel;
  private final String returnLabel;
  private final String battleProgressLabel;
  private final String armyTeamLabel;
  private final String fireLabel;
  private final String attackItemLabel;
  private final String battleReportLabel;
  private final String alarmLabel;
  private final String timeLabel;
  private final String remainTimeLabel;
  private final String armyLabel;
  private final String armyCountFrameLabel;
  private final String armyCountLabel;
  private final String enoughCountLabel;
  /**
   * cityObjects maps a TilePosition to the MapObject on that tile, cityNames maps a MapObject to
   * the name drawn with its flag, and cityTiles holds the TilePositions that get the marker layer;
   * lookups build new TilePosition keys, so they rely on TilePosition equality.
   */
  private Hashtable cityObjects;
  private Hashtable cityNames;
  private Hashtable cityTiles;
  private Hashtable nameMap = new Hashtable();
  /**
   * Tile on which the cursor is drawn; -1 in both coordinates means nothing is selected.
   */
  private int selectedTileX;
  private int selectedTileY;
  /**
   * Last whole-second value formatted into timeText, so the string is rebuilt only when the second
   * count changes; -1 forces the next rebuild.
   */
  private long lastTimeText;
  private boolean attacking;
  private int shakeDuration;
  private boolean showGrid;
  private boolean active;
  private EventListener eventListener;
  private NationFlagPanel flagPanel;
  /**
   * Ids, as strings, of map objects whose end time has passed and whose tile was already
   * requested, so each expired object triggers one request.
   */
  private Vector reportedObjects;
  /**
   * Tiles found by collectVisibleTiles relative to the centre at that time, sorted by screen y so
   * drawing runs back to front.
   */
  private Vector visibleTiles;
  private int initTileX;
  private int initTileY;

  @Override
public long getProgressValue(ProgressBarComponent progressBar)
  {
    return 0L;
  }

  /**
   * Components handled by the base view take precedence; only when none is hit does the point fall
   * through to the map search, which returns a city, a new resource tile or null.
   */
  @Override
public Object findTarget(int x, int y)
  {
    Object obj = super.findTarget(x, y);
    if (obj == null)
      obj = findObjectAt(x, y);
    return obj;
  }

  @Override
public String getButtonText(ButtonComponent button)
  {
    return null;
  }

  @Override
public String getNumberText(NumberComponent number)
  {
    return null;
  }

  @Override
public String getLabelText(TextComponent label) {
    // Each branch picks a HUD label by name: the first shows the mail count, the second the number
    // of returns plus marches, the third the cached time text, and the fourth the form 1/limit
    // from the current city's item stack, or 1/0 when that city has no stack.
    if (label.getName().equals("\u90AE\u4EF6\u6570\u91CF"))
      return String.valueOf(MailManager.getInstance().getMailCount());

    if ("\u519B\u60C5\u6570\u91CF".equals(label.getName()))
      return String.valueOf(MarchManager.getInstance().getReturns().length + MarchManager.getInstance().getMarches().length);

    if ("\u65F6\u95F4".equals(label.getName()))
      return timeText;

    if ("\u6570\u91CF\u591F".equals(label.getName()))
    {
      return ItemStackTable.getInstance().getStack(NationManager.getInstance().getCityId()) != null ? "1/" + String.valueOf(ItemStackTable.getInstance().getStack(NationManager.getInstance().getCityId()).getConfig().getLimit()) : "1/0";
    }
    return null;
  }

  @Override
public String getFieldText(TextFieldComponent field)
  {
    return null;
  }

  @Override
public void onTeamSelected(MapData team)
  {
    // Makes the chosen team current, pops the navigator back to this view, then glides to the
    // team's tile.
    GameContext.getInstance().setCurrentId(team.getLocation().getId());
    getNavigator().popTo(this);
    scrollBy(team.getLocation().getTileX(), team.getLocation().getTileY());
  }

  /**
   * Map rectangle in isometric pixels: left 9024 with width 18048, top 4512 with height 9024;
   * 18048 is 282 tiles times 64 and 9024 is half of it.
   */
  private int getMapLeft() {
    return 9024;
  }

  private int getMapWidth() {
    return 18048;
  }

  private int getMapTop() {
    return 4512;
  }

  private int getMapHeight() {
    return 9024;
  }

  /**
   * Takes the march with the earliest end time and, among returns whose state is not 4, the one
   * with the earliest end time, then returns whichever ends first. On a tie the march is kept
   * because the comparison is strict, and null comes back when neither exists; a march ending at
   * 100 and a return ending at 80 yield the return.
   */
  private Object findNearestObject() {
    MarchData[] marches = MarchManager.getInstance().getMarches();
    Object nearest = null; MarchData nearestMarch = null;
    int i = 0;
    while ((marches != null) && (i < marches.length)) {
      // nearest and nearestMarch are assigned together in this loop, so nearestMarch is non-null
      // whenever nearest is.
      if ((nearest == null) || (nearestMarch.getEndTime() > marches[i].getEndTime()))
      {
        nearest = nearestMarch = marches[i];
      }
      i++;
    }

    ReturnMarch[] returns = MarchManager.getInstance().getReturns();
    ReturnMarch nearestReturn = null;
    i = 0;
    while ((returns != null) && (i < returns.length)) {
      if ((returns[i].getState() != 4) && (
        (nearestReturn == null) || (nearestReturn.getEndTime() > returns[i].getEndTime())))
      {
        nearestReturn = returns[i];
      }
      i++;
    }

    if ((nearest != null) && (nearestReturn != null)) {
      if (nearestMarch.getEndTime() > nearestReturn.getEndTime())
        nearest = nearestReturn;
    }
    else if (nearest == null)
    {
      if (nearestReturn != null)
        nearest = nearestReturn;
      else {
        nearest = null;
      }
    }

    return nearest;
  }

  /**
   * Refreshes HUD visibility and the countdown of the soonest-ending march or return. Times are
   * milliseconds cut to whole seconds: start 10000, end 70000 and clock 40000 give total 60,
   * elapsed 30 and left 30; elapsed is capped at total and left floored at zero once the clock
   * passes the end.
   */
  private void updateTimers() {
    Object nearest = findNearestObject();
    // A march hides both the fire and army buttons and a return shows only the army button; when
    // nothing is pending, neither button's visibility is changed here.
    if ((nearest instanceof MarchData)) {
      this.fireButton.setVisible(false);
      this.armyButton.setVisible(false);
    } else if ((nearest instanceof ReturnMarch)) {
      this.fireButton.setVisible(false);
      this.armyButton.setVisible(true);
    }
    // The progress bar also appears with nothing pending as long as the player is under attack.
    this.progressBar.setVisible((nearest != null) || (MarchManager.getInstance().isUnderAttack()));
    this.battleReportButton.setVisible(MarchManager.getInstance().isUnderAttack());
    this.alarmButton.setVisible(MarchManager.getInstance().canRaiseAlarm());

    if (nearest != null) {
      long endTime = 0L; long startTime = 0L;

      if ((nearest instanceof MarchData)) {
        endTime = ((MarchData)nearest).getEndTime();
        startTime = ((MarchData)nearest).getStartTime();
      }
      else {
        endTime = ((ReturnMarch)nearest).getEndTime();
        startTime = ((ReturnMarch)nearest).getStartTime();
      }

      this.totalTime = ((endTime - startTime) / 1000L);
      this.elapsedTime = ((GameClock.getInstance().getTime() - startTime) / 1000L);
      this.elapsedTime = Math.min(this.elapsedTime, this.totalTime);
      this.timeLeft = ((endTime - GameClock.getInstance().getTime()) / 1000L);
      this.timeLeft = Math.max(0L, this.timeLeft);
      if (this.lastTimeText != this.timeLeft) {
        this.timeText = TimeFormatter.formatTime(this.timeLeft);
        this.lastTimeText = this.timeLeft;
      }
    } else {
      // With nothing pending the counters reset, and lastTimeText of -1 makes the next pending
      // object format its time immediately.
      this.totalTime = 1L;
      this.elapsedTime = 0L;
      this.timeLeft = 0L;
      this.lastTimeText = -1L;
      this.timeText = null;
    }
  }

  /**
   * Outlines in green (0x00FF00) the 128 by 64 diamond whose bounding box starts at (viewX, viewY)
   * and writes the tile's x,y and id at its centre; paint calls it while the grid toggle is on.
   */
  private void drawTileMarker(Graphics g, int viewX, int viewY, int x, int y, int id) {
    g.setColor(65280);
    g.drawLine(viewX, viewY + 32, viewX + 64, viewY);
    g.drawLine(viewX + 64, viewY, viewX + 128, viewY + 32);
    g.drawLine(viewX + 128, viewY + 32, viewX + 64, viewY + 64);
    g.drawLine(viewX + 64, viewY + 64, viewX, viewY + 32);
    g.drawString(x + "," + y + "=" + id, viewX + 64, viewY + 32, 17);
  }

  /**
   * These static accessors take the instance as an argument and read or write its private fields;
   * each setter returns the value it assigned.
   */
  public static boolean isAttacking(SecMapView view)
  {
    return view.attacking;
  }

  public static boolean setAttacking(SecMapView view, boolean val)
  {
    return view.attacking = val;
  }

  public static MapObject[] setMapObjects(SecMapView view, MapObject[] val)
  {
    return view.mapObjects = val;
  }

  public static Hashtable getCityTiles(SecMapView view)
  {
    return view.cityTiles;
  }

  public static Hashtable getCityObjects(SecMapView view)
  {
    return view.cityObjects;
  }

  /**
   * True for every non-zero id outside 9 to 11; such tiles are hit-tested as ResourceTile, get an
   * icon layer and show field info, while ids 0 and 9 to 11 get none of these.
   */
  private boolean isBlockedTile(int tileId) {
    return (tileId != 0) && ((tileId < 9) || (tileId > 11));
  }

  public static Hashtable getNameMap(SecMapView view)
  {
    return view.nameMap;
  }

  public static Hashtable getCityNames(SecMapView view)
  {
    return view.cityNames;
  }

  public static Object getSelectedObject(SecMapView view)
  {
    return view.selectedObject;
  }

  public static CityMiniMap getMiniMap(SecMapView view)
  {
    return view.miniMap;
  }

  public static String getExitText(SecMapView view)
  {
    return view.exitText;
  }

  /**
   * Asks the client for the map area around a tile, passing the current player location's id.
   */
  private void sendTileRequest(int tileX, int tileY) {
    int playerId = GameContext.getInstance().getPlayerLocation().getId();
    GameMIDlet.getInstance().getClient().requestMapArea(playerId, tileX, tileY);
  }

  /**
   * Sets viewX and viewY from a requested origin, pinned so the viewport stays inside the map
   * rectangle. For a 240-pixel-wide view, x may run from 9024 to 27072 - 240 = 26832, so a request
   * of 9000 becomes 9024; y is handled the same way with the top and height.
   */
  private void clampViewport(int x, int y)
  {
    if (x < getMapLeft()) {
      this.viewX = getMapLeft();
    }
    else if (this.viewWidth + x > getMapLeft() + getMapWidth())
      this.viewX = getMapLeft() + getMapWidth() - this.viewWidth;
    else {
      this.viewX = x;
    }

    if (y < getMapTop()) {
      this.viewY = getMapTop();
    }
    else if (this.viewHeight + y > getMapTop() + getMapHeight())
      this.viewY = getMapTop() + getMapHeight() - this.viewHeight;
    else
      this.viewY = y;
  }

  /**
   * Tests every tile of the 282 by 282 grid, skips those whose bounding box misses the viewport
   * and converts the rest to screen coordinates of the tile centre. A city on a hit tile is
   * returned first; otherwise a tile id passing isBlockedTile yields a new ResourceTile, and any
   * other tile lets the search continue. mapBytes must already be filled by loadMapBytes.
   */
  private Object findObjectAt(int x, int y)
  {
    for (int tileX = 0; tileX < 282; tileX++) {
      for (int tileY = 0; tileY < 282; tileY++) {
        int tileViewX = toIsoX(tileX, tileY);
        int tileViewY = toIsoY(tileX, tileY);

        // The distance between viewport centre and tile centre must be below half the view plus
        // half the tile on both axes.
        if ((Math.abs(this.viewX + this.viewWidth / 2 - tileViewX - 64) < this.viewWidth / 2 + 64) && (Math.abs(this.viewY + this.viewHeight / 2 - tileViewY - 32) < this.viewHeight / 2 + 32))
        {
          tileViewX = tileViewX - this.viewX + 64;
          tileViewY = tileViewY - this.viewY + 32;

          int dx = x - tileViewX;
          // inside the diamond of the isometric tile
          if ((Math.abs(dx) < 64) && (Math.abs(y - tileViewY) < (64 - Math.abs(dx)) * 32 / 64))
          {
            TilePosition key = new TilePosition(this, tileX, tileY);
            // Ids are laid out with x as the major index: tile (1,2) gives offset 284, byte 142,
            // and the high nibble because the offset is even.
            int offset = tileX * 282 + tileY;
            int index = offset / 2;
            // two tiles are packed into each byte, high nibble first
            int tile = offset % 2 == 0 ? (mapBytes[index] & 0xF0) >> 4 : mapBytes[index] & 0xF;

            if (this.cityObjects.containsKey(key)) {
              return (MapObject)this.cityObjects.get(key);
            }
            if (isBlockedTile(tile)) {
              return new ResourceTile(tile, tileX, tileY);
            }
          }
        }
      }
    }

    return null;
  }

  /**
   * Reads the tile table once into the static array, one byte per read call; the array is created
   * before reading, so after an IOException it stays allocated with whatever was read and later
   * calls do not read again.
   */
  public static void loadMapBytes()
  {
    if (mapBytes == null) {
      InputStream in = MapView.class.getResourceAsStream(GameMIDlet.getDataPath() + "map.bin");
      mapBytes = new byte[39762];
      try {
        for (int i = 0; i < mapBytes.length; i++)
          mapBytes[i] = (byte)in.read();
      }
      catch (IOException e)
      {
        e.printStackTrace();
      }
    }
  }

  /**
   * Begins the settle countdown that update runs once scrolling has stopped, ending in a map area
   * request.
   */
  private void startShake()
  {
    this.shaking = true;
    this.shakeFrames = 0;
  }

  /**
   * Only tiles whose bounding box overlaps the viewport are kept and have their four neighbours
   * queued, so the fill stops one ring past the edge. The contains checks rely on TilePosition
   * equality, and visibleTiles is appended to without being cleared; the only call in this class
   * is in onEnter, after the viewport is set.
   */
  private void collectVisibleTiles() {
    Vector neighbors = new Vector();
    Vector traversed = new Vector();

    // The start tile is the one under the viewport's centre point.
    int tileX = toTileX(this.viewX + this.viewWidth / 2, this.viewY + this.viewHeight / 2);

    int tileY = toTileY(this.viewX + this.viewWidth / 2, this.viewY + this.viewHeight / 2);

    this.centerTileX = tileX;
    this.centerTileY = tileY;
    TilePosition tile = new TilePosition(this, tileX, tileY);
    neighbors.addElement(tile);

    // flood fill from the centre tile over every tile that touches the viewport
    while (!neighbors.isEmpty()) {
      TilePosition neighbor = (TilePosition)neighbors.firstElement();
      neighbors.removeElementAt(0);
      traversed.addElement(neighbor);
      tileX = TilePosition.getX(neighbor);
      tileY = TilePosition.getY(neighbor);

      int tileViewX = toIsoX(tileX, tileY);
      int tileViewY = toIsoY(tileX, tileY);

      if ((Math.abs(this.viewX + this.viewWidth / 2 - tileViewX - 64) >= this.viewWidth / 2 + 64) || (Math.abs(this.viewY + this.viewHeight / 2 - tileViewY - 32) >= this.viewHeight / 2 + 32))
      {
        continue;
      }

      this.visibleTiles.addElement(neighbor);

      TilePosition north = new TilePosition(this, tileX, tileY - 1);
      if ((!traversed.contains(north)) && (!neighbors.contains(north)))
      {
        neighbors.addElement(north);
      }

      TilePosition south = new TilePosition(this, tileX, tileY + 1);
      if ((!traversed.contains(south)) && (!neighbors.contains(south)))
      {
        neighbors.addElement(south);
      }

      TilePosition west = new TilePosition(this, tileX - 1, tileY);
      if ((!traversed.contains(west)) && (!neighbors.contains(west)))
      {
        neighbors.addElement(west);
      }

      TilePosition east = new TilePosition(this, tileX + 1, tileY);
      if ((!traversed.contains(east)) && (!neighbors.contains(east)))
      {
        neighbors.addElement(east);
      }
    }

    // sort by screen y so nearer tiles are drawn last
    for (int i = 0; i < this.visibleTiles.size(); i++) {
      for (int j = i + 1; j < this.visibleTiles.size(); j++) {
        TilePosition tile1 = (TilePosition)this.visibleTiles.elementAt(i);
        int y1 = toIsoY(TilePosition.getX(tile1), TilePosition.getY(tile1));
        TilePosition tile2 = (TilePosition)this.visibleTiles.elementAt(j);
        // Exchange sort: whenever a later tile has a smaller screen y it swaps into slot i, and
        // tile1 is reread from slot i on each pass, so later comparisons use the tile that was
        // swapped in.
        if (y1 <= toIsoY(TilePosition.getX(tile2), TilePosition.getY(tile2)))
          continue;
        this.visibleTiles.setElementAt(tile1, j);
        this.visibleTiles.setElementAt(tile2, i);
      }
    }
  }

  /**
   * The radar branch scales the viewport centre from the full isometric plane, 36096 by 18048 (282
   * tiles times 128 and 64), into minimap pixels, then centres a window of the component's size on
   * it, clamped to the minimap; with width 40 and a centre at x 10 the window starts at 0,
   * otherwise at x - 20. The other branch centres the attack item icon's current frame in its
   * clip.
   */
  @Override
public void paintComponent(ComponentEvent component, boolean selected, Graphics g, int x, int y, int width, int height)
  {
    if (component.getName().equals(this.radarLabel)) {
      double factorX = CityMiniMap.mapWidth / 36096.0D;
      double factorY = CityMiniMap.mapHeight / 18048.0D;
      int tileX = (int)(factorX * (this.viewX - getMapLeft() + this.viewWidth / 2));
      int tileY = (int)((this.viewY - getMapTop() + this.viewHeight / 2) * factorY);
      int startX = tileX - width / 2 < 0 ? 0 : width / 2 + tileX > CityMiniMap.tileWidth ? CityMiniMap.tileWidth - width : tileX - width / 2;
      int startY = tileY - height / 2 < 0 ? 0 : height / 2 + tileY > CityMiniMap.tileHeight ? CityMiniMap.tileHeight - height : tileY - height / 2;

      this.miniMap.paintMap(g, startX, startY, x, y, width, height);
    } else if (component.getName().equals("\u653B\u57CE\u9053\u5177")) {
      this.attackItemIcon.draw(g, x + (width - this.attackItemIcon.getFrameWidth(this.frameIndex)) / 2, y + (height - this.attackItemIcon.getFrameHeight(this.frameIndex)) / 2, this.frameIndex);
    }
  }

  @Override
protected void onEnter(ComponentMap layout, Hashtable images, int viewWidth, int viewHeight)
  {
    // A sprite load failing with IOException jumps to the outer catch, skipping the rest of the
    // asset setup, while the area request, radar model, field info, army renderer, visible tiles
    // and timers after it still run.
    SecMapState.getInstance().setActive(true);
    try {
    SpritePackage spriteIcon = SpriteLoader.getInstance().load(GameMIDlet.getSpritePath() + "icon.bin");

    if (ItemStackTable.getInstance().getStack(NationManager.getInstance().getCityId()) != null) {
      ItemStackTable.getInstance().getStack(NationManager.getInstance().getCityId()).getConfig().load();
    }

    // Chooses the current city's item icon, falling back to the default entry when the sprite
    // package reports -1 for that name.
    int id = spriteIcon.getIndex("\u9053\u5177\u5C0F\u56FE\u6807_" + NationManager.getInstance().getCityId());
    if (id == -1)
      id = spriteIcon.getIndex("\u9053\u5177\u5C0F\u56FE\u6807_\u9ED8\u8ba4");
    this.attackItemIcon = new Animation(id, spriteIcon, getImages());
    Renderer.prepare(this.attackItemIcon, getImages());

    ((ClipComponent)layout.find("\u653B\u57CE\u9053\u5177")).setModel(this);
    ((TextComponent)layout.find("\u90AE\u4EF6\u6570\u91CF")).setModel(this);
    ((TextComponent)layout.find("\u519B\u60C5\u6570\u91CF")).setModel(this);
    ((TextComponent)layout.find("\u65F6\u95F4")).setModel(this);
    ((ProgressBarComponent)layout.find("\u6218\u5c40\u8fdb\u5ea6")).setModel(this);
    ((TextComponent)layout.find("\u6570\u91CF\u591F")).setModel(this);

    // Keeps the HUD components whose visibility updateTimers and update change; the count frames
    // show only while there is mail or at least one return.
    this.fireButton = layout.find("\u70FD\u706B");
    this.armyButton = layout.find("\u884C\u519B\u90E8\u961F");
    this.progressBar = layout.find("\u6218\u5c40\u8fdb\u5ea6");
    this.alarmButton = layout.find("\u8B66\u62A5");
    this.battleReportButton = layout.find("\u6218\u62A5");
    this.armyCountFrame = layout.find("\u519B\u60C5\u6570\u91CF\u6846");
    this.mailCountFrame = layout.find("\u90AE\u4EF6\u6570\u91CF\u6846");
    this.mailCountFrame.setVisible(MailManager.getInstance().getMailCount() > 0);
    this.armyCountFrame.setVisible(MarchManager.getInstance().getReturns().length > 0);

    try {
      LocalizedProperties prop = LocalizedProperties.load(GameMIDlet.getTextPath() + "ui-map.properties", "UTF-8");
      this.exitText = prop.getString("\u9000\u51fa\u62a2\u5173\u593a\u5b9d\u63d0\u793a");
      this.occupiedText = prop.getString("\u5df2\u5728\u6307\u5b9a\u4f4d\u7f6e");
      this.attackText = prop.getString("\u6b63\u5728\u653b\u57ce\u63d0\u793a");
    }
    catch (IOException e)
    {
      e.printStackTrace();
    }
    try {
      this.cursor = new ComponentMap(GameMIDlet.getUiPath() + "map_cursor.bin", images, Palette.getInstance());
    }
    catch (IOException e)
    {
      e.printStackTrace();
    }

    this.viewWidth = viewWidth;
    this.viewHeight = viewHeight;
    // Centres the viewport on the start tile by adding half the difference between the 128 by 64
    // tile box and the view size before clamping.
    clampViewport(toIsoX(this.initTileX, this.initTileY) + (128 - this.viewWidth) / 2, toIsoY(this.initTileX, this.initTileY) + (64 - this.viewHeight) / 2);

    this.selectedTileX = this.initTileX;
    this.selectedTileY = this.initTileY;

    SpritePackage spriteMap = SpriteLoader.getInstance().load(GameMIDlet.getSpritePath() + "map.bin");

    this.miniMap = new CityMiniMap(true);

    this.markerLayer = new Animation(spriteMap.getIndex(MapAssets.getInstance().getOverlayName()), spriteMap, images);
    this.terrainLayer = new Animation(spriteMap.getIndex(MapAssets.getInstance().getBackgroundName()), spriteMap, images);

    // Despite its name, cityCount is the terrain type count, and every id from 1 to it gets a
    // building animation.
    int cityCount = MapAssets.getInstance().getTerrainTypeCount();

    for (int i = 1; i <= cityCount; i++) {
      Animation layer = new Animation(spriteMap.getIndex(MapAssets.getInstance().getTerrainName(i)), spriteMap, images);

      this.buildingLayers.put(String.valueOf(i), layer);
    }

    spriteIcon = SpriteLoader.getInstance().load(GameMIDlet.getSpritePath() + "icon.bin");

    // Icons are made only for ids passing isBlockedTile, the same ids for which paint shows field
    // info.
    for (int i = 1; i <= cityCount; i++) {
      if (!isBlockedTile(i))
        continue;
      Animation iconLayer = new Animation(spriteIcon.getIndex(MapAssets.getInstance().getIconName(i)), spriteIcon, images);

      this.iconLayers.put(String.valueOf(i), iconLayer);
    }

    for (int i = 1; i <= 3; i++) {
      Animation iconLayer = new Animation(spriteIcon.getIndex(MapAssets.getInstance().getMarkerName(i)), spriteIcon, images);

      this.cityIconLayers.put(String.valueOf(i), iconLayer);
    }

    // The script overlay exists only outside simple mode, which is why paint, update and
    // loadImages check mapScript for null; the script is read in a single call sized by
    // available().
    if (!GameMIDlet.simpleMode)
    {
      SpritePackage effect = SpriteLoader.getInstance().load(GameMIDlet.getSpritePath() + "effect.bin");
      InputStream in = getClass().getResourceAsStream(GameMIDlet.getScriptPath() + "map_script.txt");
      try {
        byte[] data = new byte[in.available()];
        in.read(data);
        this.mapScript = new MapScript(new String(data, "utf-8"), this, effect, images);
      }
      catch (IOException e) {
        e.printStackTrace();
      }
    }
    } catch (IOException e) {
      e.printStackTrace();
    }
    // collectVisibleTiles depends on viewX, viewY and the view size set above, and updateTimers on
    // the HUD components found earlier.
    sendTileRequest(this.initTileX, this.initTileY);
    ((ButtonComponent)layout.find(this.radarLabel)).setModel(this);

    this.fieldInfo = new MapFieldInfo();
    this.armyRenderer = new ArmyRenderer();
    collectVisibleTiles();

    updateTimers();
  }

  /**
   * Draws in layers: background cells, then the visible tiles back to front with buildings, flags
   * or field icons, marker, cursor and grid, then the map objects, then the script overlay per
   * background cell, and last the base view's components on top.
   */
  @Override
protected void paint(Graphics g)
  {
    // Background cells align to x = 18048: left of it the offset is the cell width minus the
    // remainder, right of it the negated remainder, and exactly at it zero. With width 100, viewX
    // 18130 gives -82 and viewX 18000 gives -52.
    int offsetX = this.viewX < 18048 ? -(this.terrainLayer.getWidth(this.frameIndex) - Math.abs(18048 - this.viewX) % this.terrainLayer.getWidth(this.frameIndex)) : this.viewX > 18048 ? -(this.viewX - 18048) % this.terrainLayer.getWidth(this.frameIndex) : 0;

    int offsetY = -(this.viewY % this.terrainLayer.getHeight(this.frameIndex));

    int endX = this.viewWidth;
    int endY = this.viewHeight;
    int y;
    for (int x = offsetX; x < endX; x += this.terrainLayer.getWidth(this.frameIndex)) {
      for (y = offsetY; y < endY; y += this.terrainLayer.getHeight(this.frameIndex)) {
        // Every other background column is drawn twice, half a cell up and half a cell down,
        // giving a staggered pattern.
        if ((this.viewX + x) / this.terrainLayer.getWidth(this.frameIndex) % 2 == 0) {
          this.terrainLayer.draw(g, x, y, this.frameIndex);
        } else {
          int y2 = y - this.terrainLayer.getHeight(this.frameIndex) / 2;
          this.terrainLayer.draw(g, x, y2, this.frameIndex);

          y2 = y + this.terrainLayer.getHeight(this.frameIndex) / 2;
          this.terrainLayer.draw(g, x, y2, this.frameIndex);
        }
      }
    }

    // Reset so the bounds reflect only tiles drawn this frame; update uses them once scrolling
    // settles.
    this.minTileX = 2147483647;
    this.minTileY = 2147483647;
    this.maxTileX = -2147483648;
    this.maxTileY = -2147483648;

    // The current centre tile, compared with centerTileX and centerTileY to shift each cached
    // tile.
    int originX = toTileX(this.viewX + this.viewWidth / 2, this.viewY + this.viewHeight / 2);

    int originY = toTileY(this.viewX + this.viewWidth / 2, this.viewY + this.viewHeight / 2);

    for (int i = 0; i < this.visibleTiles.size(); i++) {
      TilePosition tile = (TilePosition)this.visibleTiles.elementAt(i);
      int tileX = TilePosition.getX(tile);
      int tileY = TilePosition.getY(tile);

      // shift the cached tile by how far the centre has moved since it was collected
      TilePosition.addX(tile, originX - this.centerTileX);
      TilePosition.addY(tile, originY - this.centerTileY);

      // Shifted tiles outside the 282 grid are skipped but still restored at the end of the loop.
      if ((TilePosition.getX(tile) >= 0) && (TilePosition.getY(tile) >= 0) && (TilePosition.getX(tile) < 282) && (TilePosition.getY(tile) < 282))
      {
        int tileX2 = TilePosition.getX(tile);
        int tileY2 = TilePosition.getY(tile);

        int viewX = toIsoX(tileX2, tileY2);
        int viewY = toIsoY(tileX2, tileY2);

        this.minTileX = Math.min(this.minTileX, tileX2);
        this.minTileY = Math.min(this.minTileY, tileY2);
        this.maxTileX = Math.max(this.maxTileX, tileX2);
        this.maxTileY = Math.max(this.maxTileY, tileY2);

        viewX -= this.viewX;
        viewY -= this.viewY;

        int offset = tileX2 * 282 + tileY2;
        int index = offset / 2;
        int tile2 = offset % 2 == 0 ? (mapBytes[index] & 0xF0) >> 4 : mapBytes[index] & 0xF;

        if (this.buildingLayers.containsKey(String.valueOf(tile2))) {
          Animation buildingLayer = (Animation)this.buildingLayers.get(String.valueOf(tile2));
          // Buildings are bottom-aligned to the 64-pixel tile, so taller sprites rise above it.
          buildingLayer.draw(g, viewX, viewY + 64 - buildingLayer.getHeight(this.frameIndex), this.frameIndex);
        }

        int cityX = -1;
        int cityY = -1;

        // A city takes priority over the terrain icon on the same tile; both set cityX and cityY
        // so the cursor is drawn only when they match the selected tile.
        if (this.cityObjects.containsKey(tile)) {
          MapObject city = (MapObject)this.cityObjects.get(tile);
          String cityName = (String)this.cityNames.get(city);

          this.flagPanel.paintFlag(g, city, cityName, viewX + 12, viewY + 37);

          if (this.showIcons) {
            RegistryEntry entry = Registry.getInstance().get(city.getId());
            Animation iconLayer = (Animation)this.cityIconLayers.get(String.valueOf(entry.getIconType()));
            this.fieldInfo.showIcon(g, viewX, viewY, iconLayer);
          }

          cityX = city.getX();
          cityY = city.getY();
        } else if (isBlockedTile(tile2)) {
          if (this.showIcons) {
            Animation iconLayer = (Animation)this.iconLayers.get(String.valueOf(tile2));

            // A field counts as unlocked when its tile type's level is at most the player's level.
            boolean unlocked = TileConfig.getInstance().get(tile2).getLevel() <= PlayerManager.getInstance().getPlayer().getLevel();

            String name = TerrainNames.getInstance().getName(tile2);
            this.fieldInfo.showField(g, viewX, viewY, name, iconLayer, unlocked);
          }

          cityY = tileY2;
          cityX = tileX2;
        }

        if ((this.markerLayer != null) && (this.cityTiles.containsKey(tile))) {
          this.markerLayer.draw(g, viewX, viewY, this.frameIndex);
        }

        if ((cityX != -1) && (cityY != -1) && (cityX == this.selectedTileX) && (cityY == this.selectedTileY))
        {
          this.cursor.getRoot().draw(g, viewX, viewY);
        }

        if (this.showGrid) {
          drawTileMarker(g, toIsoX(tileX2, tileY2) - this.viewX, toIsoY(tileX2, tileY2) - this.viewY, tileX2, tileY2, tile2);
        }
      }

      // Restores the stored coordinates, because the same TilePosition objects are reused every
      // frame and the shift is always relative to centerTileX and centerTileY.
      TilePosition.setX(tile, tileX);
      TilePosition.setY(tile, tileY);
    }

    // Objects past their end time are not drawn; update requests their tile instead.
    for (int i = 0; (this.mapObjects != null) && (i < this.mapObjects.length); i++) {
      if (this.mapObjects[i].getEndTime() <= GameClock.getInstance().getTime())
        continue;
      this.armyRenderer.paint(g, this.mapObjects[i], this, -this.viewX, -this.viewY, this.viewX, this.viewY, this.viewWidth, this.viewHeight);
    }

    // The script is drawn once per background cell using the same staggered layout, with
    // frameOffsetX and frameOffsetY set to that cell first, so getFrameX and getFrameY place it
    // relative to the cell.
    for (int x = offsetX; x < endX; x += this.terrainLayer.getWidth(this.frameIndex)) {
      for (y = offsetY; y < endY; y += this.terrainLayer.getHeight(this.frameIndex)) {
        if ((this.viewX + x) / this.terrainLayer.getWidth(this.frameIndex) % 2 == 0) {
          this.frameOffsetX = x;
          this.frameOffsetY = y;
          if (this.mapScript == null)
            continue;
          this.mapScript.draw(g);
        }
        else {
          this.frameOffsetX = x;
          this.frameOffsetY = (y - this.terrainLayer.getHeight(this.frameIndex) / 2);
          if (this.mapScript != null)
            this.mapScript.draw(g);
          this.frameOffsetX = x;
          this.frameOffsetY = (y + this.terrainLayer.getHeight(this.frameIndex) / 2);
          if (this.mapScript != null)
            this.mapScript.draw(g);
        }
      }
    }
    super.paint(g);
  }

  @Override
public void onEvent(Object source)
  {
    // Any previous selection is cleared first; buttons are routed by name, and map objects, slots
    // and resource tiles first close an open city dialog.
    this.selectedObject = null;

    if ((source instanceof ButtonComponent)) {
      ButtonComponent button = (ButtonComponent)source;

      if (button.getName() == null) {
        return;
      }
      if (button.getName().equals(this.territoryLabel)) {
        // Leaving is refused with a message while a march or return countdown is running.
        if (this.timeLeft > 0L) {
          getNavigator().push(new InfoDialogView(this.attackText));
        }
        else
          getNavigator().push(new ConfirmDialogView(new SecMapExitConfirm(this)));
      }
      else if (button.getName().equals(this.radarLabel)) {
        getNavigator().push(new TinyMapView(this, true));
      }
      else
      {
        if (button.getName().equals("\u804A\u5929")) {
          ChatManager.getInstance().open(getNavigator(), ChatManager.getInstance().getChannel());
        }
        else if (button.getName().equals("\u5C06\u9886")) {
          MapData map = GameContext.getInstance().getTeam(GameContext.getInstance().getCurrentId());

          Navigator.getInstance().open(map, getNavigator(), 0);
        }
        else if (button.getName().equals("\u5B9D\u5E93")) {
          getNavigator().push(new SecMapHeroSelectView(true));
        }
        else if (button.getName().equals("\u8FD4\u56DE")) {
          getNavigator().push(new SecMapHeroSelectView(false));
        }
        else if (button.getName().equals("\u90AE\u4EF6")) {
          MailManager.getInstance().open(getNavigator(), 0);
        } else if (button.getName().equals(this.gridLabel)) {
          this.showGrid = (!this.showGrid);
        } else if (button.getName().equals("\u519B\u60C5")) {
          GeneralManager.getInstance().open(getNavigator(), 0);
        } else if ("\u6218\u62A5".equals(button.getName())) {
          // attacking is set before the loading view is pushed and the report for the current
          // battle id is requested.
          this.attacking = true;
          getNavigator().push(new LoadingView());
          GameMIDlet.getInstance().getClient().requestBattleReport(MarchManager.getInstance().getBattleId());
        } else if ("\u8B66\u62A5".equals(button.getName())) {
          MarchManager.getInstance().raiseAlarm();
        } else if (button.getName().equals(this.locateLabel)) {
          // Computes the viewport origin that would centre the player's tile; within 40 pixels of
          // it an info dialog appears instead of scrolling.
          PlayerLocation loc = GameContext.getInstance().getPlayerLocation();
          int locationX = toIsoX(loc.getTileX(), loc.getTileY()) + 64 - this.viewWidth / 2;

          int locationY = toIsoY(loc.getTileX(), loc.getTileY()) + 32 - this.viewHeight / 2;

          if (MathUtil.distance(this.viewX, this.viewY, locationX, locationY) < 40.0D)
          {
            getNavigator().push(new InfoDialogView(this.occupiedText));
          }
          else
            scrollBy(loc.getTileX(), loc.getTileY());
        }
        else if (button.getName().equals(this.infoLabel)) {
          this.showIcons = (!this.showIcons);
        } else if (button.getName().equals(this.favoritesLabel)) {
          // the favorites button has no action in this view
        }
        else if (this.searchLabel.equals(button.getName()))
          getNavigator().push(new SearchView(this));
      }
    }
    else if (((source instanceof MapObject)) || ((source instanceof Slot)) || ((source instanceof ResourceTile)))
    {
      if ((getNavigator().getCurrent() instanceof CityDialogView)) {
        getNavigator().close(getNavigator().getCurrent());
      }

      if ((source instanceof MapObject)) {
        this.selectedObject = source;
        int tileX = ((MapObject)source).getX();
        int tileY = ((MapObject)source).getY();
        // lock is true when the tile is in cityTiles; a city of the player's own nation opens
        // MyCityInfoView, any other nation OtherNationCityView.
        boolean lock = hasCityAt(tileX, tileY);

        int playerNation = NationManager.getInstance().getNation(GameContext.getInstance().getPlayerLocation().getNationId()).getId();

        if (((MapObject)source).getNationId() == playerNation) {
          getNavigator().push(new MyCityInfoView((MapObject)source, lock));
        }
        else
          getNavigator().push(new OtherNationCityView((MapObject)source, lock, true));
      }
      else if (source instanceof ResourceTile)
      {
        // resource tiles need no further action here
      }
    }
  }

  @Override
public boolean isChecked(CheckBoxComponent checkbox)
  {
    return false;
  }

  @Override
public long getProgressMax(ProgressBarComponent progressBar)
  {
    return 0L;
  }

  /**
   * Starts a drag: records the press point and viewport origin, stops a fling in progress by
   * zeroing its speed and starting the settle countdown, and resets dragScale so update can count
   * the frames until the first drag.
   */
  @Override
protected void pointerPressed(int x, int y)
  {
    super.pointerPressed(x, y);
    this.touchX = x;
    this.touchY = y;
    this.dragStartX = this.viewX;
    this.dragStartY = this.viewY;
    if (this.scrollDistance > 0.0D) {
      startShake();
      this.scrollDistance = 0.0D;
    }
    this.dragging = true;
    this.dragScale = 1;
  }

  /**
   * Moves the cursor selection to a focused resource tile or map object, clears it for null, and
   * leaves it unchanged for any other target.
   */
  @Override
protected void onFocus(Object target)
  {
    if ((target instanceof ResourceTile)) {
      this.selectedTileX = ((ResourceTile)target).getX();
      this.selectedTileY = ((ResourceTile)target).getY();
    } else if ((target instanceof MapObject)) {
      this.selectedTileX = ((MapObject)target).getX();
      this.selectedTileY = ((MapObject)target).getY();
    } else if (target == null) {
      this.selectedTileX = -1;
      this.selectedTileY = -1;
    }
    super.onFocus(target);
  }

  /**
   * Turns the movement since the press into a fling: the delta is divided by dragScale and half
   * its length becomes the starting speed, so a 60-pixel drag with dragScale 3 gives a delta of 20
   * and a speed of 10. Clearing dragging stops dragScale from growing.
   */
  @Override
protected void pointerDragged(int x, int y)
  {
    super.pointerDragged(x, y);
    this.dragging = false;

    int dx = (this.touchX - x) / this.dragScale;
    int dy = (this.touchY - y) / this.dragScale;

    if ((Math.abs(dx) > 0) || (Math.abs(dy) > 0)) {
      this.scrollAngle = MathUtil.angle(0.0D, 0.0D, dx, dy);
      this.scrollDistance = (MathUtil.distance(0.0D, 0.0D, dx, dy) / 2.0D);
      startShake();
      this.focusX = this.viewX;
      this.focusY = this.viewY;
    }
  }

  /**
   * Adds the offset of the background cell for which paint is currently drawing the script.
   */
  @Override
public int getFrameX(int x)
  {
    return this.frameOffsetX + x;
  }

  /**
   * Places the viewport at the press origin plus the whole finger movement, clamped, and ends the
   * settle phase.
   */
  @Override
protected void pointerReleased(int x, int y)
  {
    super.pointerReleased(x, y);
    clampViewport(this.dragStartX + (this.touchX - x), this.dragStartY + (this.touchY - y));

    if (this.shaking)
      this.shaking = false;
  }

  @Override
public int getFrameY(int y)
  {
    return this.frameOffsetY + y;
  }

  /**
   * Left edge of a tile's bounding box: each step of x minus y moves 64 pixels, shifted so tile
   * (0,0) starts at 17984 and its centre lies at 18048.
   */
  @Override
public int toIsoX(int x, int y)
  {
    return (x - y) * 64 + 18048 - 64;
  }

public boolean isEnabled() {
    return true;
  }

  /**
   * Top of the bounding box: each step in x or y moves 32 pixels down, so tile (281,281) starts at
   * 17984.
   */
  @Override
public int toIsoY(int x, int y)
  {
    return (x + y) * 32;
  }

  /**
   * x and y are offsets from the map's left and top; the target origin centres that tile's box,
   * adding 64 and 32, and is clamped like clampViewport before the fling speed and angle are set.
   */
  @Override
public void moveTo(int x, int y)
  {
    int targetX = getMapLeft() + x + 64 - this.viewWidth / 2;
    if (targetX < getMapLeft())
      targetX = getMapLeft();
    else if (this.viewWidth + targetX > getMapLeft() + getMapWidth()) {
      targetX = getMapLeft() + getMapWidth() - this.viewWidth;
    }

    int targetY = getMapTop() + y + 32 - this.viewHeight / 2;
    if (targetY < getMapTop())
      targetY = getMapTop();
    else if (this.viewHeight + targetY > getMapTop() + getMapHeight()) {
      targetY = getMapTop() + getMapHeight() - this.viewHeight;
    }

    System.out.println("\u76EE\u6807\u4F4D\u7F6E=" + x + "," + y);
    System.out.println("\u4ECE" + this.viewX + "," + this.viewY + "\u79FB\u52A8\u5230" + targetX + "," + targetY);

    // With friction 5 and a distance of 1000 the speed starts at 100, and update then moves 100,
    // 95, down to 5 pixels, covering 1050 pixels in 20 frames before clamping stops it.
    double distance = MathUtil.distance(this.viewX, this.viewY, targetX, targetY);

    this.scrollAngle = MathUtil.angle(this.viewX, this.viewY, targetX, targetY);
    // initial speed that decelerates to zero exactly at the target
    this.scrollDistance = Math.sqrt(2.0D * this.scrollFriction * distance);
    this.focusX = this.viewX;
    this.focusY = this.viewY;
  }

  /**
   * Prepares every animation created in onEnter with the view's images, so it needs onEnter to
   * have run; the script overlay is optional.
   */
  @Override
protected void loadImages() {
    Renderer.prepare(this.cursor, getImages());
    this.miniMap.loadMap(getImages());
    Renderer.prepare(this.markerLayer, getImages());
    Renderer.prepare(this.terrainLayer, getImages());

    for (Enumeration elements = this.buildingLayers.elements(); elements.hasMoreElements(); ) {
      Animation buildingLayer = (Animation)elements.nextElement();
      Renderer.prepare(buildingLayer, getImages());
    }

    for (Enumeration elements = this.iconLayers.elements(); elements.hasMoreElements(); ) {
      Animation iconLayer = (Animation)elements.nextElement();
      Renderer.prepare(iconLayer, getImages());
    }

    for (Enumeration elements = this.cityIconLayers.elements(); elements.hasMoreElements(); ) {
      Animation iconLayer = (Animation)elements.nextElement();
      Renderer.prepare(iconLayer, getImages());
    }

    if (this.mapScript != null) {
      this.mapScript.load(getImages());
    }
    this.flagPanel.loadFlag(getImages());
    this.fieldInfo.load(getImages());
    this.armyRenderer.load(getImages());
    super.loadImages();
  }

  @Override
public void scrollBy(int tileX, int tileY)
  {
    // Selects the tile and glides to it by converting the tile to isometric pixels relative to the
    // map origin for moveTo.
    this.selectedTileX = tileX;
    this.selectedTileY = tileY;
    int screenX = toIsoX(tileX, tileY);
    int screenY = toIsoY(tileX, tileY);
    moveTo(screenX - getMapLeft(), screenY - getMapTop());
  }

  public boolean hasCityAt(int x, int y) {
    // Looks the tile up in cityTiles with a new TilePosition and returns false when the table is
    // null.
    return this.cityTiles != null ? this.cityTiles.containsKey(new TilePosition(this, x, y)) : false;
  }

  public int toTileX(int screenX, int screenY)
  {
    // Maps an isometric point back toward a tile column from the map rectangle's origin, with
    // integer division truncating toward zero; this class uses it only for the viewport's centre
    // tile.
    return (screenX - getMapLeft()) / 128 + (screenY - getMapTop()) / 64;
  }

  @Override
protected void onExit()
  {
    // Marks the state inactive and removes the handler the constructor registered before the base
    // view exits.
    SecMapState.getInstance().setActive(false);
    EventDispatcher.getInstance().removeHandler(this.eventListener);
    super.onExit();
  }

  public int toTileY(int screenX, int screenY) {
    // The row counts downward steps minus sideways steps and adds 141, half of 282.
    return (screenY - getMapTop()) / 64 - (screenX - getMapLeft()) / 128 + 141;
  }

  @Override
protected void update()
  {
    // Per frame: HUD counts and timers, the script and cursor animation, tile requests for expired
    // objects, animations, then fling movement or the settle countdown.
    super.update();

    this.mailCountFrame.setVisible(MailManager.getInstance().getMailCount() > 0);

    this.armyCountFrame.setVisible(MarchManager.getInstance().getReturns().length > 0);

    updateTimers();
    if (this.mapScript != null) {
      this.mapScript.update();
    }
    this.cursor.getRoot().update();

    for (int i = 0; (this.mapObjects != null) && (i < this.mapObjects.length); i++) {
      // Each expired object's id is recorded as a string so its tile is requested only once.
      if ((this.mapObjects[i].getEndTime() <= GameClock.getInstance().getTime()) && (!this.reportedObjects.contains(String.valueOf(this.mapObjects[i].getId()))))
      {
        this.reportedObjects.addElement(String.valueOf(this.mapObjects[i].getId()));
        sendTileRequest(this.mapObjects[i].getX(), this.mapObjects[i].getY());
      }
    }
    this.armyRenderer.update();

    for (Enumeration elements = this.buildingLayers.elements(); elements.hasMoreElements(); ) {
      Animation buildingLayer = (Animation)elements.nextElement();
      if (buildingLayer.isAnimated()) {
        buildingLayer.advance();
      }
    }
    if (this.markerLayer.isAnimated()) {
      this.markerLayer.advance();
    }
    // Counts frames while the pointer is held before the first drag, which pointerDragged uses to
    // slow the fling.
    if (this.dragging) {
      this.dragScale += 1;
    }
    // While speed remains, the fractional focus moves along the angle and is clamped; once the
    // speed is at or below the friction it becomes zero and the settle countdown starts.
    if (this.scrollDistance > 0.0D) {
      this.focusX = MathUtil.getDeltaX(this.scrollDistance, this.scrollAngle) + this.focusX;
      this.focusY = MathUtil.getDeltaY(this.scrollDistance, this.scrollAngle) + this.focusY;

      clampViewport((int)this.focusX, (int)this.focusY);

      if (this.scrollDistance > this.scrollFriction)
        this.scrollDistance -= this.scrollFriction;
      else {
        this.scrollDistance = 0.0D;
        startShake();
      }
    } else if (this.shaking) {
      // After shakeDuration frames without scrolling, the area around the middle of last frame's
      // drawn tiles is requested, so columns 100 to 110 give 105. maxTileX stays at the int
      // minimum when paint drew nothing, so the test fails and no request is sent.
      if (this.shakeFrames < this.shakeDuration) {
        this.shakeFrames += 1;
      } else {
        this.shaking = false;

        if ((this.minTileX >= 0) && (this.minTileY >= 0) && (this.maxTileX >= 0) && (this.maxTileY >= 0))
        {
          int x = this.minTileX + (this.maxTileX - this.minTileX) / 2;
          int y = this.minTileY + (this.maxTileY - this.minTileY) / 2;

          sendTileRequest(x, y);
        }
      }
    }
  }

  @Override
public int getTileWidth()
  {
    return 128;
  }

  @Override
public int getTileHeight()
  {
    return 64;
  }

  @Override
public int getMinX() {
    // Viewport position relative to the map origin; getMaxX and getMaxY give the view size, and
    // getViewX and getViewY the full plane of 282 tiles times 128 and 64.
    return this.viewX - getMapLeft();
  }

  @Override
public int getMinY() {
    return this.viewY - getMapTop();
  }

  @Override
public int getMaxX() {
    return this.viewWidth;
  }

  @Override
public int getMaxY() {
    return this.viewHeight;
  }

  @Override
public int getViewX() {
    return 36096;
  }

  @Override
public int getViewY() {
    return 18048;
  }

  public SecMapView(MapData team, int tileX, int tileY)
  {
    // Sets the scroll tuning (friction of 5 pixels per frame and a settle of 5 frames), HUD label
    // names and empty tables, stores the start tile for onEnter and registers an event handler
    // with the dispatcher, which onExit removes; the layout file name goes to the base view.
    super("main_capture_treasure.bin");

    this.frameIndex = 0;

    this.scrollFriction = 5.0D;

    this.dragScale = 1;

    this.buildingLayers = new Hashtable();
    this.iconLayers = new Hashtable();
    this.cityIconLayers = new Hashtable();

    this.gridLabel = "网格";
    this.territoryLabel = "封地";
    this.locateLabel = "定位";
    this.radarLabel = "雷达";
    this.infoLabel = "信息";
    this.favoritesLabel = "收藏夹";
    this.searchLabel = "搜索";
    this.mailLabel = "邮件";
    this.mailCountFrameLabel = "邮件数量框";
    this.mailCountLabel = "邮件数量";
    this.chatLabel = "聊天";
    this.recruitLabel = "出征";
    this.generalLabel = "将领";
    this.treasuryLabel = "宝库";
    this.returnLabel = "返回";
    this.battleProgressLabel = "战局进度";
    this.armyTeamLabel = "行军部队";
    this.fireLabel = "烽火";
    this.attackItemLabel = "攻城道具";
    this.battleReportLabel = "战报";
    this.alarmLabel = "警报";
    this.timeLabel = "时间";
    this.remainTimeLabel = "剩余时间";
    this.armyLabel = "军情";
    this.armyCountFrameLabel = "军情数量框";
    this.armyCountLabel = "军情数量";
    this.enoughCountLabel = "数量够";

    this.cityObjects = new Hashtable();
    this.cityNames = new Hashtable();
    this.cityTiles = new Hashtable();

    this.selectedTileX = -1;
    this.selectedTileY = -1;

    this.lastTimeText = -1L;

    this.attacking = false;

    this.shakeDuration = 5;

    this.showGrid = false;

    this.active = true;

    this.eventListener = new SecMapViewHandler(this);

    this.flagPanel = new NationFlagPanel();

    this.reportedObjects = new Vector();

    this.visibleTiles = new Vector();

    this.initTileX = tileX;
    this.initTileY = tileY;

    EventDispatcher.getInstance().addHandler(this.eventListener);
  }
}
