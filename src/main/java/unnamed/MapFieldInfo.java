/*
 * Shows a popup for a map field. load builds the layout from map_field_info.bin and attaches
 * FieldIconDrawer to the 图标 clip and FieldNameProvider to the 名字 text; both read this object's
 * layer, iconIndex and fieldName during drawing. showIcon hides the battle and name parts, while
 * showField stores the name and shows the battle part only when isYeguai is true. load must run
 * before either show method.
 */
package unnamed;

import com.lorlevo.GameMIDlet;
import com.brinefen.component.ClipComponent;
import com.brinefen.component.TextComponent;

import java.io.IOException;
import java.util.Hashtable;

public class MapFieldInfo {
	String fieldName;
	/**
	 * Frame index that FieldIconDrawer draws. It stays 0 here.
	 */
	int iconIndex;
	Animation layer;
	private ComponentMap fieldView;
	private final String battleKey = "战斗";
	private final String iconKey = "图标";
	private final String nameKey = "名字";
	
	public MapFieldInfo() {
		super();
		this.iconIndex = 0;
	}

	public void showIcon(Graphics g, int x, int y, Animation layer) {
		// Stored before drawing because the icon drawer reads it during the draw call.
		this.layer = layer;
		this.fieldView.getComponent(battleKey).setVisible(false);
		this.fieldView.getComponent(nameKey).setVisible(false);
		this.fieldView.getRoot().draw(g, x, y);
	}

	public void showField(Graphics g, int x, int y, String fieldName, Animation layer, boolean isYeguai) {
		this.layer = layer;
		this.fieldName = fieldName;
		// The battle part is visible only for isYeguai, while the name part is always shown here.
		this.fieldView.getComponent(battleKey).setVisible(isYeguai);
		this.fieldView.getComponent(nameKey).setVisible(true);
		this.fieldView.getRoot().draw(g, x, y);
	}
	
	public void load(Hashtable variables) {
        try {
        	this.fieldView = new ComponentMap(GameMIDlet.getUiDir() + "map_field_info.bin", variables, Palette.getDefault());
        	Renderer.bind(this.fieldView, variables);
        	FieldNameProvider nameProvider = new FieldNameProvider(this);
        	FieldIconDrawer iconDrawer = new FieldIconDrawer(this);
        	((ClipComponent) this.fieldView.getComponent(iconKey)).setDrawHandler(iconDrawer);
        	((TextComponent) this.fieldView.getComponent(nameKey)).setTextDataSource(nameProvider);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/** Gives the popup layout's images back to the view's table. */
	public void release(Hashtable variables) {
		Renderer.release(this.fieldView, variables);
	}
}
