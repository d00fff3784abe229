/*
 * Lists heroes as HeroCells and moves the map to the hero the player picks. initView builds one
 * cell per hero, numbered from 1, then binds this view as the list model. List press and release
 * events are forwarded to the cell at the event index, and a cell reports a pick through
 * onHeroSelected. That callback either closes this view and scrolls an open MapView by the hero's
 * coordinates, or clears all views and opens a new MapView of the current team's map at those
 * coordinates.
 */
package com.lorlevo.func.view;

import com.lorlevo.map.view.MapView;
import com.brinefen.component.ButtonComponent;
import com.brinefen.component.ListComponent;

import java.util.Hashtable;

import unnamed.MapData;
import unnamed.HeroInfo;
import unnamed.BaseView;
import unnamed.GameContext;
import unnamed.HeroCell;
import unnamed.HeroCellListener;
import unnamed.ComponentMap;
import unnamed.ListModel;
import unnamed.ListEvent;
import unnamed.Graphics;

public class FuncHeroView extends FuncView implements HeroCellListener, ListModel {
	private final String closeLabel = "关闭";
	private final String listLabel = "列表";
	
	private ListComponent heroList;
	
	/**
	 * Built in initView; the list callbacks index into it, so they rely on initView having run.
	 */
	private HeroCell[] heroCells;
	
	private HeroInfo[] heroes;
	
	public FuncHeroView(HeroInfo[] heroes) {
		super("func_hero.bin");
		
		this.heroes = heroes;
	}
	
	@Override
	public int getItemCount(ListComponent listComponent) {
		return heroCells.length;
	}

	@Override
	public int getItemHeight(ListComponent listComponent, int i) {
		return heroCells[i].getHeight();
	}

	@Override
	public void onHeroSelected(HeroInfo hero) {
		// An existing MapView is reused: only this view closes, then the map is scrolled by the
		// hero's location.
		BaseView view = getViewManager().find(MapView.class);
		
		if (view != null) {
			getViewManager().close(this);
			
			MapView mapView = (MapView) view;
			
			mapView.scrollBy(hero.getLocation().getX(), hero.getLocation().getY());
		} else {
			// With no map open, every view is closed before the new MapView is pushed.
			getViewManager().closeAll();
			
			MapData map = GameContext.getInstance().getCurrentTeam();
			
			MapView newView = new MapView(map, hero.getLocation().getX(), hero.getLocation().getY());
			getViewManager().push(newView);
		}
	}
	
	@Override
	public void drawItem(ListComponent listComponent, Graphics g, int index, boolean select, int x, int y, int width, int height) {
		heroCells[index].draw(g, x, y);
	}

	@Override
	protected void pointerPressed(int width, int height) {
		heroList.pointerPressed(0, 0, width, height);
		super.pointerPressed(width, height);
	}
	
	@Override
	protected void initView(ComponentMap screen, Hashtable table, int width, int height) {
		heroList = (ListComponent) screen.getComponent(listLabel);
		
		heroCells = new HeroCell[heroes.length];
		for (int i = 0; i < heroCells.length; i++) {
			// Cells get a 1-based number, so the first hero is numbered 1.
			heroCells[i] = new HeroCell(i + 1, heroes[i], this);
			heroCells[i].init(heroList.getItemWidth(), table);
		}
		// Set after the cells exist, so the list never queries a null array.
		heroList.setModel(this);
	}

	@Override
	protected void onFocus(Object event) {
		if (event instanceof ListEvent) {
			ListEvent listEvent = (ListEvent) event;
			
			// Coordinates from the list event go to the hero cell at that index; the release path
			// below does the same.
			heroCells[listEvent.getIndex()].pointerPressed(listEvent.getX(), listEvent.getY());
		}
		
		super.onFocus(event);
	}

	@Override
	protected void pointerReleased(int width, int height) {
		heroList.pointerReleased(0, 0, width, height);
		super.pointerReleased(width, height);
	}
	
	@Override
	protected void onComponentReleased(Object event) {
		if (event instanceof ListEvent) {
			ListEvent listEvent = (ListEvent) event;
			
			heroCells[listEvent.getIndex()].pointerReleased(listEvent.getX(), listEvent.getY());
		}
		
		super.onComponentReleased(event);
	}
	
	@Override
	protected void pointerDragged(int width, int height) {
		heroList.pointerDragged(0, 0, width, height);
		super.pointerDragged(width, height);
	}
	
	@Override
	protected void handleEvent(Object event) {
		if (event instanceof ButtonComponent) {
			ButtonComponent button = (ButtonComponent) event;
			
			if (closeLabel.equals(button.getName())) {
				getViewManager().close(this);
			}
		}
	}
	
	/**
	 * Tab index 1, used by FuncView for selection and tab switching.
	 */
	@Override
	protected int getTabType() {
		return 1;
	}
	
}
