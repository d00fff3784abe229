/*
 * Lists the heroes offered for a land and marks the one with the highest growth as best. It
 * remembers the tapped row in picked. On 招募 with a pick, it pushes a LoadingView and asks the
 * controller to include that hero in the owner's land, passing mode. Without a pick it shows the
 * localized prompt instead. The anonymous listener, registered only while the view is entered,
 * waits for a change message with action 1 about the picked hero. It then closes the loading view
 * if that view is on top, and then this view.
 */
package com.lorlevo.hero.view;

import com.lorlevo.GameMIDlet;
import com.lorlevo.view.InfoDialogView;
import com.lorlevo.view.LoadingView;
import com.brinefen.component.ButtonComponent;
import com.brinefen.component.ListComponent;

import java.io.IOException;
import java.util.Hashtable;
import java.util.Vector;

import unnamed.BaseView;
import unnamed.ComponentMap;
import unnamed.EventBus;
import unnamed.EventListener;
import unnamed.Graphics;
import unnamed.Hero;
import unnamed.HeroChangeMessage;
import unnamed.HeroPropertiesItem;
import unnamed.ListEvent;
import unnamed.ListModel;
import unnamed.LocalizedProperties;
import unnamed.MapData;
import unnamed.ResourceContext;

/**
 * The heroes offered for recruiting into a land; the one with the best growth carries the "best"
 * marker. Recruiting the picked hero sends the request; the hero's arrival closes the list.
 */
public class HeroIncludingView extends BaseView implements ListModel, ResourceContext {
	private final Hero[] heroes;
	private final MapData owner;
	private final int mode;
	private final Vector rows = new Vector();
	/**
	 * -1 means nothing is picked yet. A ListEvent sets it to the tapped index.
	 */
	private int picked = -1;
	private String pickText;

	/** The recruited hero's arrival in the owner's land ends the request. */
	private final EventListener handler = new EventListener() {
		@Override
		public void onHeroChanged(HeroChangeMessage message) {
			// The picked >= 0 test comes first, so heroes[picked] is never read with -1.
			if (message.getAction() == 1 && picked >= 0 && message.getHero().getId() == heroes[picked].getId()) {
				// The top view is closed only when it is a LoadingView, so a different view that
				// has since come on top stays open.
				if (getViewManager().getCurrent() instanceof LoadingView) {
					getViewManager().close(getViewManager().getCurrent());
				}
				getViewManager().close(HeroIncludingView.this);
			}
		}
	};

	public HeroIncludingView(Hero[] heroes, MapData owner, int mode) {
		super("hero_including.bin");
		// A null array becomes an empty one, so the loops and the row count work without null
		// checks.
		this.heroes = heroes != null ? heroes : new Hero[0];
		this.owner = owner;
		this.mode = mode;
	}

	@Override
	protected void onEnter(ComponentMap layout, Hashtable images, int screenWidth, int screenHeight) {
		EventBus.getInstance().addHandler(handler);
		try {
			// If loading fails, pickText stays null and the no-pick dialog receives null.
			pickText = LocalizedProperties.load(GameMIDlet.getResourcePath() + "ui-hero.properties", "utf-8")
					.getProperty("hero_including.请选择");
		} catch (IOException e) {
			e.printStackTrace();
		}
		ListComponent list = (ListComponent) layout.getComponent("列表");
		list.setDataSource(this);
		int best = -1;
		for (int i = 0; i < heroes.length; i++) {
			// The strict comparison keeps the first hero on ties. For example, growths 3, 5, 5
			// mark index 1 as best.
			if (best < 0 || heroes[i].getGrowth() > heroes[best].getGrowth()) {
				best = i;
			}
		}
		for (int i = 0; i < heroes.length; i++) {
			HeroPropertiesItem row = new HeroPropertiesItem(i == best, heroes[i]);
			row.loadLayout(images, list.getItemWidth(), this);
			rows.addElement(row);
		}
	}

	@Override
	protected void onExit() {
		EventBus.getInstance().removeHandler(handler);
	}

	@Override
	public int getItemCount(ListComponent list) {
		return rows.size();
	}

	@Override
	public void drawItem(ListComponent list, Graphics g, int i, boolean selected, int x, int y, int w, int h) {
		((HeroPropertiesItem) rows.elementAt(i)).render(g, x, y, selected);
	}

	@Override
	protected void onEvent(Object event) {
		if (event instanceof ListEvent) {
			picked = ((ListEvent) event).getIndex();
		} else if (event instanceof ButtonComponent) {
			String name = ((ButtonComponent) event).getName();
			if ("关闭".equals(name)) {
				getViewManager().close(this);
			} else if ("招募".equals(name)) {
				if (picked < 0) {
					getViewManager().push(new InfoDialogView(pickText));
				} else {
					getViewManager().push(new LoadingView());
					GameMIDlet.getInstance().getController().includeHero(owner.getId(), heroes[picked].getId(), mode);
				}
			}
		}
	}
}
