/*
 * Base for views that share a tab strip. onEnter, which subclasses cannot override, binds the tab
 * component, loads the tab labels and then hands off to initView. onEvent, also final, turns a tap
 * on another tab into a FuncManager.switchTab call and passes every other event to handleEvent.
 * getTabType names the subclass's own tab, which is reported as the selected one.
 */
package com.lorlevo.func.view;

import com.lorlevo.GameMIDlet;
import com.brinefen.component.TabComponent;

import java.io.IOException;
import java.util.Hashtable;

import unnamed.FuncManager;
import unnamed.PlayerManager;
import unnamed.BaseView;
import unnamed.ComponentEvent;
import unnamed.ComponentMap;
import unnamed.TabModel;
import unnamed.TabEvent;
import unnamed.LocalizedProperties;
import unnamed.StringUtil;
import unnamed.Graphics;

public abstract class FuncView extends BaseView implements TabModel {
	
	private String tabLabel = "标签";
	
	private String[] tabNames;
	
	public FuncView(String uiName) {
		super(uiName);
	}
	
	@Override
	protected final void onEnter(ComponentMap screen, Hashtable table, int width, int height) {
		ComponentEvent component = screen.getComponent(tabLabel);
		// A layout without a TabComponent under this name is allowed; the model is then simply not
		// set.
		if (component instanceof TabComponent) {
			((TabComponent) component).setModel(this);
		}
		
		try {
			LocalizedProperties properties = LocalizedProperties.load(GameMIDlet.getResourcePath() + "ui_quest.properties", "UTF-8");
			// On IOException tabNames stays null, which gives zero tabs and empty labels.
			tabNames = StringUtil.split(properties.get("ui_activity.标签"), ",");
			
			// players below level 10 only see the first tab
			if (tabNames != null && PlayerManager.getInstance().getPlayer().getLevel() < 10) {
				// A level 9 player with three labels gets a one-element array, so getTabCount
				// returns 1.
				tabNames = new String[] { tabNames[0] };
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
		
		// Subclass setup runs after the tab labels are known.
		initView(screen, table, width, height);
	}
	
	@Override
	public int getSelectedTab(TabComponent component) {
		return getTabType();
	}

	@Override
	public String getTabLabel(TabComponent component, int index) {
		if (tabNames != null && index < tabNames.length) {
			return tabNames[index];
		} else {
			return "";
		}
	}

	@Override
	public void drawTab(TabComponent component, Graphics g, int index, int x, int y, int width, int height) {
	}
	
	@Override
	protected final void onEvent(Object event) {
		if (event instanceof TabEvent) {
			TabEvent tabEvent = (TabEvent) event;
			
			// Tapping the tab that is already current does nothing.
			if (tabEvent.getIndex() != getTabType()) {
				FuncManager.getInstance().switchTab(tabEvent.getIndex(), getViewManager(), this);
			}
		} else {
			handleEvent(event);
		}
	}
	
	@Override
	public int getTabCount(TabComponent component) {
		return tabNames != null ? tabNames.length : 0;
	}
	
	@Override
	public boolean isOpaque() {
		return true;
	}
	
	protected abstract int getTabType();
	
	protected abstract void initView(ComponentMap screen, Hashtable table, int width, int height);
	
	protected abstract void handleEvent(Object event);
	
}
