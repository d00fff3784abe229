/*
 * Lets the player reorder the heroes of the current land (GameContext's current id). heroes and
 * rows are parallel vectors filled in onEnter; two list taps swap the same slots in both, and
 * picked holds the first tap until the second. The name button opens an input dialog whose text
 * comes back through onTextEntered into inputText, which then labels that button. Confirm sends
 * the land id, the hero ids in their current order and inputText, while handler listens on the bus
 * from onEnter to onExit.
 */
package com.lorlevo.hero.view;

import com.lorlevo.GameMIDlet;
import com.lorlevo.view.LoadingView;
import com.brinefen.component.ButtonComponent;
import com.brinefen.component.ListComponent;

import java.util.Hashtable;
import java.util.Vector;

import unnamed.BaseView;
import unnamed.ComponentListener;
import unnamed.ComponentMap;
import unnamed.DialogFactory;
import unnamed.EventBus;
import unnamed.EventListener;
import unnamed.GameContext;
import unnamed.Graphics;
import unnamed.Hero;
import unnamed.HeroAdjustPanel;
import unnamed.HeroAdjustPositionHandler;
import unnamed.InputDialog;
import unnamed.ListEvent;
import unnamed.ListModel;
import unnamed.MapData;
import unnamed.ResourceContext;
import unnamed.TextInputListener;

/**
 * Orders the heroes of the current land: tap a hero, then the place it goes to, and the two swap;
 * an optional text names the order. Confirm sends the hero ids in the new order.
 */
public class HeroAdjustPositionView extends BaseView implements ListModel, ComponentListener, ResourceContext, TextInputListener {
	private final EventListener handler = new HeroAdjustPositionHandler(this);
	private final Vector heroes = new Vector();
	private final Vector rows = new Vector();
	/**
	 * -1 means no first tap is pending.
	 */
	private int picked = -1;
	private String inputText;

	public HeroAdjustPositionView() {
		super("hero_adjust_position.bin");
	}

	public static String getInputText(HeroAdjustPositionView view) {
		return view.inputText;
	}

	@Override
	protected void onEnter(ComponentMap layout, Hashtable images, int screenWidth, int screenHeight) {
		EventBus.getInstance().addHandler(handler);
		((ListComponent) layout.getComponent("列表")).setDataSource(this);
		((ButtonComponent) layout.getComponent("名称")).setDataSource(this);
		MapData team = GameContext.getInstance().getTeam(GameContext.getInstance().getCurrentId());
		Hero[] all = team.getHeroes();
		for (int i = 0; all != null && i < all.length; i++) {
			// Heroes with status 5 or 10, or with state 5, are left out and can't be moved.
			if (all[i].getStatus() != 5 && all[i].getStatus() != 10 && all[i].getState() != 5) {
				heroes.addElement(all[i]);
				HeroAdjustPanel row = new HeroAdjustPanel(all[i]);
				row.load(images, 0, this);
				rows.addElement(row);
			}
		}
	}

	@Override
	protected void onExit() {
		EventBus.getInstance().removeHandler(handler);
	}

	@Override
	public String getButtonText(ButtonComponent button) {
		// Falls back to the layout's text while nothing, or only an empty string, has been
		// entered.
		return inputText != null && inputText.length() > 0 ? inputText : button.getText();
	}

	@Override
	public void onTextEntered(String text) {
		inputText = text;
	}

	@Override
	public int getItemCount(ListComponent list) {
		return rows.size();
	}

	/**
	 * The highlight follows picked, not the list's own selection, so it marks the pending first
	 * tap.
	 */
	@Override
	public void drawItem(ListComponent list, Graphics g, int i, boolean selected, int x, int y, int w, int h) {
		((HeroAdjustPanel) rows.elementAt(i)).drawAt(g, x, y, i == picked);
	}

	@Override
	protected void onEvent(Object event) {
		if (event instanceof ListEvent) {
			int index = ((ListEvent) event).getIndex();
			// E.g. heroes A,B,C,D with taps on 1 then 3 become A,D,C,B; tapping the same row twice
			// swaps it with itself and just clears the pick.
			if (picked < 0) {
				picked = index;
			} else {
				Object hero = heroes.elementAt(picked);
				heroes.setElementAt(heroes.elementAt(index), picked);
				heroes.setElementAt(hero, index);
				Object row = rows.elementAt(picked);
				rows.setElementAt(rows.elementAt(index), picked);
				rows.setElementAt(row, index);
				picked = -1;
			}
		} else if (event instanceof ButtonComponent) {
			String name = ((ButtonComponent) event).getName();
			if ("关闭".equals(name)) {
				getNavigator().close(this);
			} else if ("名称".equals(name)) {
				InputDialog input = DialogFactory.getInputDialog();
				input.setCallback(this);
				// Opens with the text entered so far, or empty.
				input.show(0, 8, inputText != null ? inputText : "");
			} else if ("确定".equals(name)) {
				// Every id is followed by a comma, e.g. ids 7 and 3 give "7,3,"; inputText may
				// still be null if no name was entered.
				StringBuffer ids = new StringBuffer();
				for (int i = 0; i < heroes.size(); i++) {
					ids.append(((Hero) heroes.elementAt(i)).getId()).append(',');
				}
				getNavigator().push(new LoadingView());
				GameMIDlet.getInstance().getClient().adjustHeroPositions(GameContext.getInstance().getCurrentId(), ids.toString(), inputText);
			}
		}
	}
}
