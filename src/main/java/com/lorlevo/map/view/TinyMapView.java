/*
 * Shows a small overview map in a non-fullscreen, draggable panel and keeps a rectangle on it in
 * step with the visible part of a larger map. onEnter loads the overview layer and scales the
 * map's current bounds into the rectangle's size and offset, and paintComponent draws the layer
 * with the rectangle on top. Each press or drag over the map button recentres the rectangle under
 * the pointer, clamped to the layer, and moves the larger map to the matching position.
 */
package com.lorlevo.map.view;

import com.brinefen.component.ButtonComponent;

import java.util.Hashtable;

import unnamed.BaseView;
import unnamed.CityMiniMap;
import unnamed.ComponentEvent;
import unnamed.ComponentListener;
import unnamed.Graphics;
import unnamed.ComponentMap;
import unnamed.MapScrollable;

// 迷你地图视图
public class TinyMapView extends BaseView implements ComponentListener {
	private ButtonComponent mapButton; // 地图按钮
	private int offsetX;
	private int offsetY;
	private int viewWidth;
	private int viewHeight;
	private CityMiniMap mapLayer;
	private String closeLabel = "关闭"; // 关闭按钮标签
	private String mapLabel = "地图"; // 地图按钮标签
	private MapScrollable map;
	private boolean compact = false; // 传给小地图图层的参数

	/**
	 * 构造函数
	 * 
	 * @param map
	 *            地图
	 */
	public TinyMapView(MapScrollable map) {
		super("tiny_map.bin");
		this.map = map;
	}

	/**
	 * 构造函数
	 * 
	 * @param map
	 *            地图
	 * @param compact
	 *            传给小地图图层的参数
	 */
	public TinyMapView(MapScrollable map, boolean compact) {
		super("tiny_map.bin");
		this.map = map;
		this.compact = compact;
	}

	/**
	 * 平移地图到指定屏幕坐标
	 * 
	 * @param x
	 *            屏幕X坐标
	 * @param y
	 *            屏幕Y坐标
	 */
	private void panMapTo(int x, int y) {
		// Only a hit on the map button pans. The pointer position is made relative to that button
		// before clamping.
		Object component = findTarget(x, y);
		if (component instanceof ComponentEvent
				&& ((ComponentEvent) component).getName() != null
				&& ((ComponentEvent) component).getName().equals(mapLabel)) {
			int localX = x - ((ComponentEvent) component).getX();
			int localY = y - ((ComponentEvent) component).getY();
			// Clamps the rectangle inside the layer. With viewWidth 40 and tileWidth 100, localX
			// 10 gives 0, localX 90 gives 100 - 40 = 60, and localX 50 gives 30.
			if (localX - viewWidth / 2 < 0) {
				offsetX = 0;
			} else if (viewWidth / 2 + localX > CityMiniMap.tileWidth) {
				offsetX = CityMiniMap.tileWidth - viewWidth;
			} else {
				offsetX = localX - viewWidth / 2;
			}
			if (localY - viewHeight / 2 < 0) {
				offsetY = 0;
			} else if (viewHeight / 2 + localY > CityMiniMap.tileHeight) {
				offsetY = CityMiniMap.tileHeight - viewHeight;
			} else {
				offsetY = localY - viewHeight / 2;
			}
			// The rectangle's centre is scaled back to map units by getViewX / mapWidth, the
			// inverse of the scaling in onEnter. Multiplying before dividing keeps integer
			// precision.
			int newX = offsetX + viewWidth / 2;
			int newY = offsetY + viewHeight / 2;
			newX = newX * map.getViewX() / CityMiniMap.mapWidth;
			newY = newY * map.getViewY() / CityMiniMap.mapHeight;
			map.moveTo(newX, newY);
		}
	}

	/**
	 * 不提供按钮文字
	 * 
	 * @param button
	 *            按钮组件
	 * @return null
	 */
	@Override
	public String getButtonText(ButtonComponent button) {
		return null;
	}

	/**
	 * 绘制地图组件
	 */
	@Override
	public void paintComponent(ComponentEvent component, boolean b, Graphics g, int x, int y,
			int width, int height) {
		mapLayer.paintMap(g, 0, 0, x, y, width, height);
		g.setColor(16777215);
		g.drawRect(offsetX + x, offsetY + y, viewWidth, viewHeight);
	}

	/**
	 * 加载地图组件
	 */
	@Override
	protected void onEnter(ComponentMap layout, Hashtable hashtable, int x, int y) {
		mapButton = (ButtonComponent) layout.getComponent(mapLabel);
		mapButton.setListener(this);
		if (compact) {
			mapLayer = new CityMiniMap(true);
		} else {
			mapLayer = new CityMiniMap(false);
		}
		mapLayer.loadMap(hashtable);
		// Map bounds are scaled into layer pixels by mapWidth / getViewX and mapHeight / getViewY,
		// multiplying first so integer division loses less.
		viewWidth = map.getMaxX() * CityMiniMap.mapWidth / map.getViewX();
		viewHeight = map.getMaxY() * CityMiniMap.mapHeight / map.getViewY();
		offsetX = map.getMinX() * CityMiniMap.mapWidth / map.getViewX();
		offsetY = map.getMinY() * CityMiniMap.mapHeight / map.getViewY();
	}

	/**
	 * 关闭地图显示
	 */
	@Override
	protected void onEvent(Object object) {
		if (object instanceof ComponentEvent
				&& ((ComponentEvent) object).getName() != null
				&& ((ComponentEvent) object).getName().equals(closeLabel)) {
			getViewManager().close(this);
		}
	}

	/**
	 * 响应指针按下事件
	 */
	@Override
	protected void pointerPressed(int x, int y) {
		// The base view handles the press first; the panel then pans if the press landed on the
		// map button.
		super.pointerPressed(x, y);
		panMapTo(x, y);
	}

	@Override
	protected boolean isFullScreen() {
		return false;
	}

	/**
	 * 响应指针拖动事件
	 */
	@Override
	protected void pointerDragged(int x, int y) {
		super.pointerDragged(x, y);
		panMapTo(x, y);
	}

	@Override
	public boolean hasShadow() {
		return false;
	}

	@Override
	public boolean isDraggable() {
		return true;
	}
}
