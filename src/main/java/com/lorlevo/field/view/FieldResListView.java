/*
 * Shows one map tile's resources. The name text comes from TerrainNames by the tile's kind, and
 * the position text is the tile's x and y. The list draws each ResourceDetail's getUrl() text on
 * the left and its getSize() on the right. The note is visible only when isValley is set, showing
 * the text loaded from ui-map.properties in onEnter. Only 关闭 is handled, and it closes the view.
 */
package com.lorlevo.field.view;

import com.lorlevo.GameMIDlet;
import com.brinefen.component.ButtonComponent;
import com.brinefen.component.ListComponent;
import com.brinefen.component.TextComponent;

import java.io.IOException;
import java.util.Hashtable;

import unnamed.ActionListener;
import unnamed.BaseView;
import unnamed.ComponentMap;
import unnamed.Graphics;
import unnamed.LocalizedProperties;
import unnamed.ResourceDetail;
import unnamed.TerrainNames;
import unnamed.TextDataSource;

/**
 * A resource field of the map (a tapped ResourceTile): its terrain name and tile (名称, 坐标),
 * the resources the server lists for it (列表, name and amount per row) and, for a valley or
 * pass that a city holds, a note (说明).
 */
public class FieldResListView extends BaseView implements ActionListener, TextDataSource {
	private final String nameKey = "名称";
	private final String positionKey = "坐标";
	private final String noteKey = "说明";
	private final String listKey = "列表";
	private final String closeKey = "关闭";

	private final int kind;
	private final int x;
	private final int y;
	private final ResourceDetail[] resList;
	private final boolean isValley;
	/**
	 * Empty until onEnter loads it, and stays empty if loading fails.
	 */
	private String valleyText = "";

	public FieldResListView(int kind, int x, int y, ResourceDetail[] resList, boolean isValley) {
		super("field_res_list.bin");
		this.kind = kind;
		this.x = x;
		this.y = y;
		// A null list is replaced by an empty one, so getItemCount and drawItem need no null
		// checks; e.g. null gives a count of 0.
		this.resList = resList != null ? resList : new ResourceDetail[0];
		this.isValley = isValley;
	}

	@Override
	protected void onEnter(ComponentMap layout, Hashtable images, int screenWidth, int screenHeight) {
		try {
			valleyText = LocalizedProperties.load(GameMIDlet.getTextPath() + "ui-map.properties", "UTF-8").get("field_res_list.城池占领");
		} catch (IOException e) {
			e.printStackTrace();
		}
		layout.getComponent(nameKey).setDataSource(this);
		layout.getComponent(positionKey).setDataSource(this);
		layout.getComponent(noteKey).setDataSource(this);
		layout.getComponent(noteKey).setVisible(isValley);
		((ListComponent) layout.getComponent(listKey)).setDataSource(this);
	}

	@Override
	public String getTextValue(TextComponent text) {
		if (nameKey.equals(text.getName())) {
			return TerrainNames.getInstance().getName(kind);
		} else if (positionKey.equals(text.getName())) {
			// E.g. a tile at x 12, y 34 reads 12,34.
			return x + "," + y;
		} else if (noteKey.equals(text.getName())) {
			return valleyText;
		}
		// Any other text component keeps the text from its layout.
		return text.getText();
	}

	@Override
	public int getItemCount(ListComponent list) {
		return resList.length;
	}

	@Override
	public void drawItem(ListComponent list, Graphics g, int index, boolean selected, int x, int y, int width,
			int height) {
		// A null entry leaves its row blank.
		if (resList[index] == null) {
			return;
		}
		g.setColor(0xFFFFFF);
		// Here x and y are the row's coordinates, shadowing the tile fields; the texts sit 8
		// pixels in from each side and are centred vertically, e.g. in a 200-wide row at x 0 the
		// amount ends at 192.
		g.drawString(resList[index].getUrl(), x + 8, y + height / 2, Graphics.LEFT | Graphics.VCENTER);
		g.drawString(String.valueOf(resList[index].getSize()), x + width - 8, y + height / 2,
				Graphics.RIGHT | Graphics.VCENTER);
	}

	@Override
	protected void onEvent(Object event) {
		if (event instanceof ButtonComponent && closeKey.equals(((ButtonComponent) event).getName())) {
			getViewManager().close(this);
		}
	}
}
