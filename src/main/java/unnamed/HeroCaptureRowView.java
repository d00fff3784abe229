/*
 * Draws one row about a hero from the hero_capture_row.bin layout. load must run before render or
 * getRowHeight. It builds the ComponentMap, loads the sprites and caches the row and face
 * components. It also computes nameText (and nameTextAlt in the alternate layout) and binds the
 * labels to one HeroCaptureTextProvider. It then hides every name label and lets updateNameColor
 * reveal one by quality. render shows selection by focusing or unfocusing the face component, then
 * paints the whole row.
 */
package unnamed;

import com.lorlevo.GameMIDlet;
import com.brinefen.component.TextComponent;

import java.io.IOException;
import java.util.Hashtable;

public class HeroCaptureRowView extends HeroSpritePanel {

    private ComponentMap layout;
    /**
     * nameKey, professionKey, growthKey and loyaltyKey are package-private because
     * HeroCaptureTextProvider compares component names against them. That class matches the
     * coloured name keys by literal strings instead, so a change to those values here needs the
     * same change there.
     */
    String nameKey = "名称";
    private final String nameGreenKey = "名称_绿";
    private final String nameBlueKey = "名称_蓝";
    private final String namePurpleKey = "名称_紫";
    private final String nameGoldKey = "名称_金";
    private ComponentEvent rowComponent;
    private ComponentEvent faceComponent;
    String professionKey = "职业";
    String growthKey = "成长";
    String loyaltyKey = "忠诚";
    private String rowKey = "行";
    private String faceKey = "面";
    /**
     * nameText feeds every name label. nameTextAlt is set only in the alternate layout, where it
     * fills the profession label.
     */
    String nameText;
    String nameTextAlt;

    public HeroCaptureRowView(Hero hero) {
        this.hero = hero;
    }

    // Shows the name label whose colour matches the hero's quality
    private void updateNameColor() {
        // Exactly one label becomes visible, and load has hidden all five beforehand. Quality 1
        // and any unlisted value use the nameKey label, and qualities 5 and 6 share the gold
        // label.
        switch (hero.getQuality()) {
            case 1:
                ((TextComponent) layout.getComponent(nameKey)).setVisible(true);
                break;
            case 2:
                ((TextComponent) layout.getComponent(nameGreenKey)).setVisible(true);
                break;
            case 3:
                ((TextComponent) layout.getComponent(nameBlueKey)).setVisible(true);
                break;
            case 4:
                ((TextComponent) layout.getComponent(namePurpleKey)).setVisible(true);
                break;
            case 5:
                ((TextComponent) layout.getComponent(nameGoldKey)).setVisible(true);
                break;
            case 6:
                ((TextComponent) layout.getComponent(nameGoldKey)).setVisible(true);
                break;
            default:
                ((TextComponent) layout.getComponent(nameKey)).setVisible(true);
        }
    }

    /**
     * Valid only after load has cached rowComponent.
     */
    public int getRowHeight() {
        return rowComponent.getHeight();
    }

    /**
     * Replaces only the hero. Growth and loyalty are read live by the provider, but the cached
     * name texts and sprites keep their values from load until load runs again.
     */
    public void setHero(Hero hero) {
        this.hero = hero;
    }

    public void render(Graphics graphics, int x, int y, boolean selected) {
        if (selected) {
            faceComponent.focus();
        } else {
            faceComponent.unfocus();
        }
        // Passes x and y less the row's own position in the layout. For example, a row placed at
        // layout x 10 and drawn at x 50 is painted with 40.
        rowComponent.paint(graphics, x - rowComponent.getX(), y - rowComponent.getY());

    }

    /**
     * i is the row width applied to the row component, and resources feed both the layout and the
     * sprite loading.
     */
    public void load(Hashtable resources, int i, ResourceContext resourceContext) {
        try {
            layout = new ComponentMap(GameMIDlet.getResourcePath() + "hero_capture_row.bin", resources, Palette.getDefault());
            Renderer.applyResources(layout, resources);
            loadSprites(this.hero, this.layout, resources, resourceContext);
            faceComponent = layout.getComponent(faceKey);
            rowComponent = layout.getComponent(rowKey);
            rowComponent.setWidth(i);
            // In the alternate layout the name and the job name go to separate labels. Otherwise
            // TextManager formats both into the single name string.
            if (GameMIDlet.alternateLayout) {
                nameText = this.hero.getName();
                nameTextAlt = TextManager.getInstance().getJobName(this.hero.getJob());
            } else {
                nameText = TextManager.getInstance().formatName(this.hero.getName(), this.hero.getJob());
            }
            // One provider serves every bound label and picks the text by component name. All five
            // name labels are bound and then hidden so that updateNameColor can reveal just one.
            HeroCaptureTextProvider dataSource = new HeroCaptureTextProvider(this);
            ((TextComponent) layout.getComponent(growthKey)).setTextSource(dataSource);
            ((TextComponent) layout.getComponent(loyaltyKey)).setTextSource(dataSource);
            ((TextComponent) layout.getComponent(nameKey)).setTextSource(dataSource);
            ((TextComponent) layout.getComponent(nameKey)).setVisible(false);
            ((TextComponent) layout.getComponent(nameGreenKey)).setTextSource(dataSource);
            ((TextComponent) layout.getComponent(nameGreenKey)).setVisible(false);
            ((TextComponent) layout.getComponent(nameBlueKey)).setTextSource(dataSource);
            ((TextComponent) layout.getComponent(nameBlueKey)).setVisible(false);
            ((TextComponent) layout.getComponent(namePurpleKey)).setTextSource(dataSource);
            ((TextComponent) layout.getComponent(namePurpleKey)).setVisible(false);
            ((TextComponent) layout.getComponent(nameGoldKey)).setTextSource(dataSource);
            ((TextComponent) layout.getComponent(nameGoldKey)).setVisible(false);
            // The profession label is bound only in the alternate layout, which is the only case
            // where nameTextAlt gets a value.
            if (GameMIDlet.alternateLayout) {
                ((TextComponent) layout.getComponent(professionKey)).setTextSource(dataSource);
            }
        } catch (IOException ioexception) {
            ioexception.printStackTrace();
        }
        // Runs last, after every name label has been hidden.
        updateNameColor();
    }
}
