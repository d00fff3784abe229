/*
 * A pick list of items for a subclass to act on. onEnter makes the view the data source of the
 * list component, which then asks getItemCount and drawItem for its rows. A tap on a row comes
 * back as a ListEvent whose index selects the ItemDef passed to onItemSelected, and the close
 * button removes the view.
 */
package com.lorlevo.item.view;

import com.brinefen.component.ButtonComponent;
import com.brinefen.component.ListComponent;

import java.util.Hashtable;

import unnamed.ActionListener;
import unnamed.BaseView;
import unnamed.ComponentMap;
import unnamed.Graphics;
import unnamed.ItemDef;
import unnamed.ListEvent;

/**
 * Lists items by name; tapping one hands it to onItemSelected, which the screen that asks for an
 * item decides.
 */
public abstract class ItemListView extends BaseView implements ActionListener {
	private final String listKey = "列表";

	private final String closeKey = "关闭";

	protected ItemDef[] items;

	public ItemListView(ItemDef[] items) {
		super("item_list.bin");
		this.items = items;
	}

	public abstract void onItemSelected(ItemDef item);

	@Override
	protected void onEnter(ComponentMap layout, Hashtable images, int screenWidth, int screenHeight) {
		((ListComponent) layout.getComponent(listKey)).setDataSource(this);
	}

	@Override
	public int getItemCount(ListComponent list) {
		return items.length;
	}

	@Override
	public void drawItem(ListComponent list, Graphics g, int index, boolean selected, int x, int y,
			int width, int height) {
		// Only the selected row gets the fill; every row's name is white, 8 pixels in from the
		// left and centred vertically.
		if (selected) {
			g.setColor(0x3A5A8C);
			g.fillRect(x, y, width, height);
		}
		g.setColor(0xFFFFFF);
		g.drawString(items[index].getName(), x + 8, y + height / 2, Graphics.LEFT | Graphics.VCENTER);
	}

	@Override
	protected void onEvent(Object event) {
		if (event instanceof ButtonComponent) {
			if (closeKey.equals(((ButtonComponent) event).getName())) {
				getViewManager().close(this);
			}
		} else if (event instanceof ListEvent) {
			// The event's index is used on items directly, so it must lie between 0 and
			// items.length - 1.
			onItemSelected(items[((ListEvent) event).getIndex()]);
		}
	}
}
