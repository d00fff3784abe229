/*
 * A base for a land's hero list tabs. A subclass calls loadTabs from its onEnter to read the
 * ui-hero texts and bind the tab strip to this view. Tab names come from a comma-separated
 * property. getSelectedTab always reports the fixed index given to the constructor, and switchTab
 * asks the Navigator to open another index for the same land.
 */
package com.lorlevo.hero.view;

import com.lorlevo.GameMIDlet;
import com.brinefen.component.TabComponent;

import java.io.IOException;

import unnamed.BaseView;
import unnamed.ComponentMap;
import unnamed.ListModel;
import unnamed.LocalizedProperties;
import unnamed.MapData;
import unnamed.Navigator;
import unnamed.ResourceContext;
import unnamed.StringUtil;
import unnamed.TabEvent;

/**
 * A list tab of a land's hero screen (captured heroes, wounded troops): the ui-hero texts, the
 * hero tab strip, and switching to another tab of the same land.
 */
abstract class HeroLandTabView extends BaseView implements ListModel, ResourceContext {
	protected final MapData land;
	private final int tab;
	protected LocalizedProperties properties;
	private String[] tabNames;

	protected HeroLandTabView(String file, MapData land, int tab) {
		super(file);
		this.land = land;
		this.tab = tab;
	}

	/** Reads the ui-hero texts and hooks the tab strip up to this view. */
	protected void loadTabs(ComponentMap layout) {
		try {
			properties = LocalizedProperties.load(GameMIDlet.getResourcePath() + "ui-hero.properties", "utf-8");
			// For example, "A,B,C" gives three tabs.
			tabNames = StringUtil.split(properties.getProperty("将领列表.标签"), ",");
		} catch (IOException e) {
			e.printStackTrace();
		}
		((TabComponent) layout.getComponent("标签")).setDataSource(this);
	}

	/** Opens the picked tab of the same land, unless it is this one. */
	protected void switchTab(TabEvent event) {
		// Tapping the current tab does nothing.
		if (event.getIndex() != tab) {
			Navigator.getInstance().switchTab(land, getViewManager(), this, event.getIndex());
		}
	}

	@Override
	public boolean isFullScreen() {
		return true;
	}

	@Override
	public int getTabCount(TabComponent tab) {
		// If the texts failed to load, the strip shows no tabs, so getTabName is never asked for
		// one.
		return tabNames == null ? 0 : tabNames.length;
	}

	@Override
	public String getTabName(TabComponent tab, int i) {
		return tabNames[i];
	}

	@Override
	public int getSelectedTab(TabComponent tab) {
		return this.tab;
	}
}
