/*
 * Builds one row of the rebirth requirement list. It shows a required item's name, price,
 * owned-versus-needed count and description, and sets the icon when the item exists. The Credit
 * given to the constructor holds the needed item id and count. loadLayout looks up the item, its
 * price template and the player's stack, and stores the text that HeroRebirthTextSource and
 * HeroRebirthFieldSource read. Only one of the sufficient and lacking labels stays visible.
 */
package unnamed;

import com.lorlevo.GameMIDlet;
import com.brinefen.component.TextComponent;
import com.brinefen.component.TextFieldComponent;

import java.io.IOException;
import java.util.Hashtable;

public class HeroRebirthItem {
    private ComponentMap layout;
    /**
     * The item definition for the required id, or null if ItemManager has none; both text sources
     * return empty strings while it is null.
     */
    ItemDef item;
    String priceText;
    String countText;
	/**
	 * Count of the item the player holds; it stays 0 when the item is unknown, so the lacking
	 * label shows whenever the required count is above 0.
	 */
	private int ownedCount;
	private ItemStack itemInfo;
	private ComponentEvent panel;
	private final String itemRowKey = "道具行", nameKey = "名称", 
	priceKey = "价格", functionKey = "功能";
	private Credit requirement;

    public HeroRebirthItem(Credit itemRequirement) {
        this.requirement = itemRequirement;
    }

	/**
	 * Returns the row panel's height, not an item count, and needs loadLayout to have set the
	 * panel.
	 */
	public int getCount(){
		return this.panel.getHeight();
	}
    /**
     * Sets the panel's focus highlight, then paints it with its own layout coordinates subtracted
     * from x and y.
     */
    public void render(Graphics g, int x, int y, boolean hasFocus) {
        if (hasFocus) {
            this.panel.select();
        } else {
            this.panel.deselect();
        }
        this.panel.paint(g, x - this.panel.getX(), y - this.panel.getY());
    }

    /**
     * value becomes the row width; on IOException the error is printed and the rest of the setup
     * is skipped.
     */
    public void loadLayout(Hashtable table, int value, ResourceContext resourceContext) {
        try {
            this.layout = new ComponentMap(GameMIDlet.getLayoutPath() + "hero_rebirth_row.bin", table, Palette.getDefault());
            Renderer.loadImages(this.layout, table);
            this.item = ItemManager.getInstance().getItem(this.requirement.getItemId());
            // flag records whether a price template exists, and the price component is shown only
            // when it does.
            boolean flag = false;
            if (this.item != null) {
                ItemTemplate template = ItemTemplateTable.getInstance().getTemplate(this.item.getId());
                if (template != null) {
                    flag = true;
                }
                if (template != null) {
                    this.priceText = String.valueOf(template.getPrice());
                } else {
                    // Without a template the price text is "0", though the price component is
                    // hidden in that case.
                    this.priceText = String.valueOf(0);
                }
                this.itemInfo = ItemStackTable.getInstance().getStack(this.item.getId());
                // When the player has no stack, an empty stack with count 0 is built so the count
                // below can still be read.
                if (this.itemInfo == null) {
                    Credit total = new Credit();
                    total.setCount(0);
                    total.setItemId(this.item.getId());
                    this.itemInfo = new ItemStack(total);
                }
                this.ownedCount = this.itemInfo.getCredit().getCount();
                // For example, owning 2 of a required 5 gives "2/5", and the lacking label is
                // shown.
                this.countText = ownedCount + "/" + this.requirement.getCount();
            }
			HeroRebirthTextSource source = new HeroRebirthTextSource(this);
            TextComponent textCpmt = (TextComponent) this.layout.getComponent(nameKey);
            textCpmt.setTextSource(source);
            textCpmt = (TextComponent) this.layout.getComponent(priceKey);
            textCpmt.setTextSource(source);
            // Both count labels use the same source text; the two comparisons below make exactly
            // one of them visible.
            textCpmt = (TextComponent) this.layout.getComponent("道具充足");
            textCpmt.setTextSource(source);
            this.layout.getComponent("道具充足").setVisible(this.ownedCount >= this.requirement.getCount());
            textCpmt = (TextComponent) this.layout.getComponent("道具欠缺");
            textCpmt.setTextSource(source);
            this.layout.getComponent("道具欠缺").setVisible(this.ownedCount < this.requirement.getCount());
            this.layout.getComponent(priceKey).setVisible(flag);
			HeroRebirthFieldSource fieldSource = new HeroRebirthFieldSource(this);
            TextFieldComponent fieldCpmt = (TextFieldComponent) this.layout.getComponent(functionKey);
            fieldCpmt.setTextSource(fieldSource);
            this.panel = this.layout.getComponent(itemRowKey);
            this.panel.setWidth(value);
            // The icon animation is loaded and bound only when the item exists.
            if (this.item != null) {
                Animation anim = this.item.getIcon();
                Renderer.loadAnimation(anim, table);
                UiHelper.bindIcon(table, this.layout, anim, resourceContext);
            }
        } catch (IOException exception) {
            exception.printStackTrace();
        }
    }
}
