/*
 * Presents a search panel over a map: three input buttons show and edit a city name and an X and Y
 * coordinate, and two action buttons either send a city-name search through the game client or
 * close the panel and pass the coordinates to the map. Button presses arrive through onEvent, and
 * each input button opens an input dialog whose callback receives this view. An input handler is
 * registered on the event bus from onEnter until release.
 */
package com.lorlevo.map.view;

import com.lorlevo.GameMIDlet;
import com.lorlevo.view.LoadingView;
import com.brinefen.component.ButtonComponent;

import java.io.IOException;
import java.util.Hashtable;

import unnamed.BaseListener;
import unnamed.BaseView;
import unnamed.ComponentEvent;
import unnamed.ComponentListener;
import unnamed.DialogFactory;
import unnamed.EventBus;
import unnamed.Graphics;
import unnamed.InputDialog;
import unnamed.ComponentMap;
import unnamed.LocalizedProperties;
import unnamed.MapScrollable;
import unnamed.SearchCityIdCallback;
import unnamed.SearchCityIndexCallback;
import unnamed.SearchTextCallback;
import unnamed.SearchViewHandler;

// 搜索视图
public class SearchView extends BaseView implements ComponentListener {
	private MapScrollable map;
	private String cityName;
	private int coordX;
	private int coordY;
	private String notFoundText;
	private final String cityNameLabel = "城池名"; // 按钮标签
	private final String coordXLabel = "X坐标"; // 按钮标签
	private final String coordYLabel = "Y坐标"; // 按钮标签
	private final String searchByNameLabel = "按名字搜索"; // 按钮标签
	private final String searchByCoordLabel = "按坐标搜索"; // 按钮标签
	private final String closeLabel = "关闭"; // 关闭按钮
	/**
	 * Added to the shared event bus in onEnter and removed in release; both calls must use this
	 * same instance so the removal finds it.
	 */
	private BaseListener inputHandler = new SearchViewHandler(this);

	/**
	 * 构造函数
	 * 
	 * @param map
	 *            地图
	 */
	public static String getCityName(SearchView view) {
		// These static accessors take the view as an argument, so code outside the class can read
		// and write the private search fields.
		return view.cityName;
	}

	public static void setCityName(SearchView view, String name) {
		view.cityName = name;
	}

	public static void setCoordX(SearchView view, int x) {
		view.coordX = x;
	}

	public static void setCoordY(SearchView view, int y) {
		view.coordY = y;
	}

	public static MapScrollable getMap(SearchView view) {
		return view.map;
	}

	public static String getNotFoundText(SearchView view) {
		return view.notFoundText;
	}

	public SearchView(MapScrollable map) {
		super("map_search.bin");
		this.map = map;
	}

	/**
	 * 设置文字，根据按钮标签提供不同文字
	 * 
	 * @param button
	 *            按钮组件
	 * @return 文字
	 */
	@Override
	public String getButtonText(ButtonComponent button) {
		// Matches the button name against the three input labels. The city name button shows
		// cityName, which is null until a value is set, and any other button gets an empty string.
		return coordXLabel.equals(button.getName()) ? String.valueOf(coordX)
				: coordYLabel.equals(button.getName()) ? String.valueOf(coordY)
						: cityNameLabel.equals(button.getName()) ? cityName : "";
	}

	/**
	 * 不绘制额外内容
	 */
	@Override
	public void paintComponent(ComponentEvent component, boolean b, Graphics graphics, int x,
			int y, int width, int height) {
	}

	/**
	 * 加载界面时构造组件 搜索视图含有X坐标、Y坐标、城池名、按名字搜索、按坐标搜索、关闭按钮
	 */
	@Override
	protected void onEnter(ComponentMap layout, Hashtable hashtable, int x, int y) {
		EventBus.getInstance().addHandler(inputHandler);
		try {
			LocalizedProperties lp = LocalizedProperties.load(GameMIDlet.getResourcePath()
					+ "ui-map.properties", "UTF-8");
			// If the properties file fails to load, the exception is only printed and notFoundText
			// stays null.
			notFoundText = lp.get("找不到城池");
		} catch (IOException e) {
			e.printStackTrace();
		}
		((ButtonComponent) layout.getComponent(coordXLabel)).setListener(this);
		((ButtonComponent) layout.getComponent(coordYLabel)).setListener(this);
		((ButtonComponent) layout.getComponent(cityNameLabel)).setListener(this);
	}

	/**
	 * 响应搜索视图的按钮点击事件 点击关闭按钮关闭搜索界面；点击坐标按钮，弹出窗口输入坐标；点击城池名按钮，弹出窗口输入城池 名；点击按名字搜索，根据城池名进行搜索；
	 * 点击按坐标搜索，根据X坐标和Y坐标进行搜索
	 */
	@Override
	protected void onEvent(Object object) {
		if (object instanceof ComponentEvent) {
			ComponentEvent component = (ComponentEvent) object;
			if (closeLabel.equals(component.getName())) {
				getViewManager().close(this);
			} else if (cityNameLabel.equals(component.getName())) {
				InputDialog input = DialogFactory.getInputDialog();
				input.setCallback(new SearchTextCallback(this));
				// The dialog is prefilled with the current value. The coordinate dialogs below
				// pass 1 as the first argument where this one passes 0.
				input.show(0, 4, cityName);
			} else if (coordXLabel.equals(component.getName())) {
				InputDialog input = DialogFactory.getInputDialog();
				input.setCallback(new SearchCityIdCallback(this));
				input.show(1, 4, String.valueOf(coordX));
			} else if (coordYLabel.equals(component.getName())) {
				InputDialog input = DialogFactory.getInputDialog();
				input.setCallback(new SearchCityIndexCallback(this));
				input.show(1, 4, String.valueOf(coordY));
			} else if (searchByNameLabel.equals(component.getName())) {
				// The loading view is pushed before the request, so it is already on screen when
				// the search is sent.
				getViewManager().push(new LoadingView());
				GameMIDlet.getInstance().getClient().searchCity(cityName);
			} else if (searchByCoordLabel.equals(component.getName())) {
				// The panel closes before the map moves, so coordX and coordY are passed to
				// scrollBy with this view already closed.
				getViewManager().close(this);
				map.scrollBy(coordX, coordY);
			}
		}
	}

	/**
	 * 离开搜索视图时，移除监听
	 */
	@Override
	protected void release() {
		EventBus.getInstance().removeHandler(inputHandler);
		super.release();
	}
}
