/*
 * Draws an isometric minimap of cities and team markers. loadMap sizes the pixel buffer, reads
 * city anchors, footprint offsets, colours and short names from property files, loads three
 * animations, and then builds the buffer. buildMap and buildMapAlt sample tiles on a 10-step grid
 * around each city anchor, paint each tile's footprint into the shared pixels array, and collect
 * interactive tiles. paintMap then draws the thumbnail, the buffer, names for the collected tiles,
 * and team markers. loadMap must run before the build methods or paintMap, because they read the
 * arrays and layers it sets.
 */
package unnamed;

import com.lorlevo.GameMIDlet;

import java.io.IOException;
import java.util.Hashtable;
import java.util.Vector;

public class CityMiniMap {

	/**
	 * Twice tileWidth. The projection spans this many pixels across, and the static value is
	 * shared by all instances.
	 */
	public static int mapWidth;// 宽
	public static int mapHeight;// 高
	/**
	 * Side length of the square pixel buffer, set by loadMap: 300 at low resolution, otherwise
	 * 400.
	 */
	public static int tileWidth;// 宽
	public static int tileHeight;// 高
	/**
	 * Tile and nation types at or above this value are reduced by it once before they index colors
	 * or cityNames.
	 */
	public static int nationCount = 14;
	/**
	 * Holds 13 hex colours from the properties. Index 0 is used as read, while every other index
	 * is made opaque when painted.
	 */
	private int[]colors;//颜色 用于表示不同的国家(类型)
	/**
	 * Row-major ARGB buffer of tileWidth by tileHeight, with row stride tileWidth.
	 */
	private int[]pixels;//小地图所有方块像素(ARGB)
	/**
	 * One [x, y] anchor per city. Its length sets the city count for every loop.
	 */
	private int[][]cityCoords;//城市坐标
	private Camera camera;
	private String[]cityNames = new String[13];
	/**
	 * For each city, a list of [dx, dy] offsets added to a sampled position to paint its
	 * footprint.
	 */
	private int[][][] cityRanges;
	/**
	 * Interactive tiles found by the last build. paintMap reads them to place city names.
	 */
	private Vector visibleCities = new Vector();
	
	/**
	 * Pixels per map unit, mapWidth / 282. For example, 800 / 282 is about 2.84.
	 */
	private double scaleX;
	private double scaleY;
	private Animation zoomedLayer;
	private Animation myCityLayer;
	private Animation currentCityLayer;
	private boolean showFlag = false;

	public CityMiniMap(boolean showFlag) {
		super();
		this.showFlag = showFlag; 
	}
	
	/**
	 * Projects a map cell to x: it moves right as mapX - mapY grows, is centred at mapWidth / 2
	 * and is shifted left half a cell. With width 800, cell (0,0) gives 400 - 1.42, which
	 * truncates to 398.
	 */
	private int toScreenX(int mapX, int mapY) {
		return (int)(mapWidth / 2 + (mapX - mapY) * (scaleX / 2) - (scaleX / 2));
	}	
	
	/**
	 * Projects a map cell to y: it grows with mapX + mapY. With scaleY 2.84, cell (140,141) gives
	 * 281 * 1.42, which truncates to 398.
	 */
	private int toScreenY(int mapX, int mapY) {
		return (int)((mapX + mapY) * (scaleY / 2));
	}	

	/**
	 * Subtracted from projected x so the central half of the projection lands in the buffer, which
	 * is half as wide. With width 800, x = 200 becomes column 0.
	 */
	private int offsetX() {
		return mapWidth / 4;
	}
	
	private int offsetY() {
		return mapHeight / 4;
	}
		
	/**
	 * Fills a cellWidth by cellHeight block whose corner is at (tx, ty). A negative corner skips
	 * the whole block, and flat indices outside the array are dropped.
	 */
	private void fillRect(int tileType, int[]pixelCache, int tx, int ty, int cellWidth, int cellHeight) {
		if (tx >= 0 && ty >= 0) {	
			int length = pixelCache.length;
			for (int m = 0; m < cellWidth; m++) {
				for (int n = 0; n < cellHeight; n++) {
					int pixelIndex = m + tx + (n + ty) * tileWidth;
					if (0 <= pixelIndex && pixelIndex < length) {
						pixelCache[pixelIndex] = tileType;
					}
				}
			}
		}
	}    
	
	/**
	 * Paints one cell per footprint offset of a city. Cells are scale + 1 pixels wide so truncated
	 * neighbours overlap instead of leaving gaps; with scaleX 2.84 each cell is 3 pixels.
	 */
	private void fillCityRanges(int tileType, int[]pixelCache, int cityIndex, int baseX, int baseY) {
		for (int m = 0; m < cityRanges[cityIndex].length; m++) {
			int px = toScreenX(baseX + cityRanges[cityIndex][m][0], baseY + cityRanges[cityIndex][m][1]);
			int py = toScreenY(baseX + cityRanges[cityIndex][m][0], baseY + cityRanges[cityIndex][m][1]); 
			this.fillRect(tileType, pixelCache, px - this.offsetX(), py - this.offsetY(), (int)scaleX + 1, (int)scaleY + 1);
		}
	}
	
	/**
	 * 创建虚拟地图点阵 注意：此方法不管位置视野多大 都会按地图大小创建点阵 
	 */
	public void buildMap() {
		// Cleared first so labels from an earlier build are not drawn again.
		this.visibleCities.removeAllElements();
		TileStore mapLogic = TileStore.getInstance();
		// Zero is a fully transparent ARGB value, so the thumbnail shows through wherever no cell
		// is painted.
		this.fillRect(0, this.pixels, 0, 0, tileWidth, tileHeight); // clean the back ground.
 		// x and y each take 0, 10, ..., 280, which is 29 values, so 841 positions are sampled per
 		// city anchor.
 		for (int x = 0; x < 282; x += 10) {
 			for (int y = 0; y < 282; y += 10) {
 				for (int cityIndex = 0; cityIndex < this.cityCoords.length; cityIndex++) {
 					MapTile tile = mapLogic.getTile(x + this.cityCoords[cityIndex][0], y + this.cityCoords[cityIndex][1]);
 					if (tile != null) {
 						int tileType = tile.getType();
 						// For example, with nationCount 14, type 16 becomes colour index 2.
 						if (tileType >= nationCount) {
 							tileType -= nationCount; 
 						}
 						int tileColor = this.colors[tileType];
 						// Type 0 keeps the alpha read from the properties. Other types are forced
 						// opaque.
 						if (tileType != 0) {
 							tileColor |= 0xff000000;
 						} 
 						// Only interactive tiles get a name label in paintMap.
 						if (tile.isInteractive()) {
 							visibleCities.addElement(tile);
 						}
 						this.fillCityRanges(tileColor, this.pixels, cityIndex, x + this.cityCoords[cityIndex][0], y + this.cityCoords[cityIndex][1]);
 					}
 				}
 			}
 		}
	}
	
	public void paintMap(Graphics g, int x, int y, int width, int height, int moveX, int moveY) {
		//将图片和文字用虚拟像素绘制
		//记录现在的裁剪区域 防止被滚动层改变
		int oldClipX = g.getClipX();
		int oldClipY = g.getClipY();
		int oldClipWidth = g.getClipWidth();
		int oldClipHeight = g.getClipHeight();
		// The clip is set from (width, height, moveX, moveY). The saved clip is restored at the
		// end so later drawing by the caller is unaffected.
		g.setClip(width, height, moveX, moveY);
		//画地图缩略图片
		this.zoomedLayer.draw(g, width - x, height - y, 0);  
		//画城市方点
		g.drawPixels(this.pixels, 0, tileWidth, width - x, height - y, tileWidth, tileHeight, true);
		//画城市文字
		g.setCamera(this.camera); 

		// Each label sits at the projected centre of its tile, shifted by the same offsets as the
		// buffer and raised by half the camera height.
		for (int n = 0; n < this.visibleCities.size(); n++) {
			MapTile cityInfo = (MapTile)visibleCities.elementAt(n);
			double px = this.toScreenX(cityInfo.getX(), cityInfo.getY());
			double py = this.toScreenY(cityInfo.getX(), cityInfo.getY());
			int cx = (int)(px + width - x - this.offsetX() + 0.5 * this.scaleX);
			int cy = (int)(py + height - y - this.offsetY() + 0.5 * this.scaleY - this.camera.getHeight() / 2);
			// Folds the type into the name index the same way buildMap folds colour indices.
			int cityNameIndex = cityInfo.getType();
			if (cityNameIndex >= nationCount) {
				cityNameIndex -= nationCount;
			}
			StringUtil.drawString(g, this.cityNames[cityNameIndex], cx, cy, 17, 0xffffff, 0);
		}

		//画自己盟军所在的城市
		MapData[] teams = GameContext.getInstance().getTeams();
		boolean flag = false;
		// In city view every pass uses the current team's location and currentCityLayer. Otherwise
		// each team is marked at its own location.
		if(TileStore.getInstance().isCityView() == true)
		{
			flag = true;
		}
		if(flag == true)
		{
			for (int n = 0; n < teams.length; n++) {
				double px = this.toScreenX(GameContext.getInstance().getCurrentTeam().getLocation().getTileX(), GameContext.getInstance().getCurrentTeam().getLocation().getTileY());
				double py = this.toScreenY(GameContext.getInstance().getCurrentTeam().getLocation().getTileX(), GameContext.getInstance().getCurrentTeam().getLocation().getTileY());
				int cx = (int)(px + width - x - this.offsetX() + 0.5 * this.scaleX);
				int cy = (int)(py + height - y - this.offsetY() + 0.5 * this.scaleY);			 
				this.currentCityLayer.draw(g, cx, cy, 0);
			}
			
		}else{
			// A team owned by the current player gets currentCityLayer, and any other team gets
			// myCityLayer. Markers are not raised by the camera height, unlike the labels.
			for (int n = 0; n < teams.length; n++) {
				double px = this.toScreenX(teams[n].getLocation().getTileX(), teams[n].getLocation().getTileY());
				double py = this.toScreenY(teams[n].getLocation().getTileX(), teams[n].getLocation().getTileY());
				int cx = (int)(px + width - x - this.offsetX() + 0.5 * this.scaleX);
				int cy = (int)(py + height - y - this.offsetY() + 0.5 * this.scaleY);
								 
				if (teams[n].getLocation().getOwnerId() == GameContext.getInstance().getCurrentPlayerId()) { 
					this.currentCityLayer.draw(g, cx, cy, 0);
				}
				else { 
					this.myCityLayer.draw(g, cx, cy, 0);
				}
			}
		}

		g.setClip(oldClipX, oldClipY, oldClipWidth, oldClipHeight);  
	}

	/**
	 * Sets the static sizes for every instance. At low resolution, tileWidth is 300, mapWidth is
	 * 600 and scaleX is about 2.13.
	 */
	public void loadMap(Hashtable variables) {
		this.camera = Camera.getInstance(); 
		if(GameMIDlet.lowResolution == true)
		{
			tileWidth = 300;
			tileHeight = 300; 
		}else{
			tileWidth = 400;
			tileHeight = 400;   
		}
		
		mapWidth = tileWidth * 2;
		mapHeight = tileHeight * 2;
		scaleX = (double)mapWidth / 282;
		scaleY = (double)mapHeight / 282;
		this.pixels = new int[tileWidth * tileHeight];
        // On IOException the stack trace is printed, and the build below still runs with whatever
        // fields were set.
        try { 
        	//城市数量
			LocalizedProperties properties = LocalizedProperties.load(GameMIDlet.getPropertiesDir() + "properties_tiny_map.properties", "utf-8");
			LocalizedProperties languageProperties = LocalizedProperties.load(GameMIDlet.getLanguageDir() + "language_tiny_map.properties", "utf-8");
        	// The city-count property sets the number of anchors, each holding two ints.
        	this.cityCoords = new int[Integer.parseInt(properties.getString("城市数量"))][2];
        	//城市坐标
        	for (int n = 0; n < this.cityCoords.length; n++) {
        		// Each anchor is a comma-separated "x,y" pair. Extra parts are ignored, and
        		// missing parts stay 0.
        		String[]s = StringUtil.split(properties.getString("城市坐标." + n), ",");
        		for (int m = 0; m < s.length && m < this.cityCoords[n].length; m++) {
        			this.cityCoords[n][m] = Integer.parseInt(s[m]);
        		}
        	}
        	//城市范围
        	this.cityRanges = new int[this.cityCoords.length][][]; 
        	for (int n = 0; n < this.cityRanges.length; n++) {
        		// Ranges are written as "dx,dy|dx,dy|...". For example, "0,0|1,0" yields two
        		// footprint cells.
        		String[]s = StringUtil.split(properties.getString("城市范围." + n), "|");   
     			this.cityRanges[n] = new int[s.length][2];
        		for (int m = 0; m < this.cityRanges[n].length; m++) {
         			String[]ins = StringUtil.split(s[m], ","); 
        			for (int k = 0; k < this.cityRanges[n][m].length; k++) { 
        				this.cityRanges[n][m][k] = Integer.parseInt(ins[k]);
        			}
        		} 
        	}
            
			// Colours are parsed in base 16, so "ff0000" gives 0xff0000, which has zero alpha
			// until a build ORs in 0xff000000.
			this.colors = new int[13];
			for (int n = 0; n < this.colors.length; n++) {
				this.colors[n] = Integer.parseInt(properties.getString("颜色.1." + n), 16);
			}
			
			for (int n = 0; n < this.cityNames.length; n++) {
				this.cityNames[n] = languageProperties.getString("简称." + n);
			}  
			
			// One sprite package supplies the thumbnail and both markers. Each layer is bound to
			// variables here and released in release.
			SpritePackage res = SpriteLoader.getInstance().load(GameMIDlet.getResDir() + "map.bin");
			// 缩略图
			this.zoomedLayer = new Animation(res.getEntry("缩略图"), res, variables);
			Renderer.bind(this.zoomedLayer, variables);
			
			this.myCityLayer = new Animation(res.getEntry("我的城市"), res, variables);
			Renderer.bind(this.myCityLayer, variables);
			
			this.currentCityLayer = new Animation(res.getEntry("所在城市"), res, variables);
			Renderer.bind(this.currentCityLayer, variables);			
			
        } catch (IOException e) {
			e.printStackTrace();
		}
		// The constructor flag chooses buildMapAlt over buildMap.
		if(showFlag == true)
		{
			this.buildMapAlt(true);
		}else{
			this.buildMap();
		}
	}
	
    /**
     * Same sampling as buildMap, but tiles are read with getTileSafe, and nationCount is
     * subtracted from the type before the usual fold.
     */
    public void buildMapAlt(boolean show) {
		this.visibleCities.removeAllElements();
		TileStore mapLogic = TileStore.getInstance();
		this.fillRect(0, this.pixels, 0, 0, tileWidth, tileHeight); // clean the back ground.
 		for (int x = 0; x < 282; x += 10) {
 			for (int y = 0; y < 282; y += 10) {
 				for (int cityIndex = 0; cityIndex < this.cityCoords.length; cityIndex++) {
 					MapTile tile = mapLogic.getTileSafe(x + this.cityCoords[cityIndex][0], y + this.cityCoords[cityIndex][1]);
 					if (tile != null) { 
 						// For example, type 16 becomes 2, and type 30 becomes 16 and then 2.
 						int tileType = tile.getType() - nationCount;
 						if (tileType >= nationCount){
 							tileType -= nationCount; 
 						}
 						int tileColor = this.colors[tileType];
 						if (tileType != 0) {
 							tileColor |= 0xff000000;
 						}
						if (tile.isInteractive()) {
							visibleCities.addElement(tile);
						} 
 						this.fillCityRanges(tileColor, this.pixels, cityIndex, x + this.cityCoords[cityIndex][0], y + this.cityCoords[cityIndex][1]);
 					}
 				}
 			}
 		}
	}

	/** Gives the thumbnail's and the two markers' images back to the view's table. */
	public void release(Hashtable variables) {
		// Matches the three Renderer.bind calls in loadMap.
		Renderer.release(this.zoomedLayer, variables);
		Renderer.release(this.myCityLayer, variables);
		Renderer.release(this.currentCityLayer, variables);
	}
}
