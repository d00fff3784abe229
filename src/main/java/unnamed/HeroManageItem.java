/*
 * Builds and draws one row of the hero management list from the "hero_manage_row.bin" layout.
 * loadLayout loads the layout and images, then calls bindHero to turn the hero into display
 * strings. It wires each text component to a HeroManageTextSource that reads those strings back by
 * component name. It also shows exactly one of the five name components, chosen by the hero's
 * quality. render needs loadLayout to have run first, because the panel it selects and paints is
 * only assigned there. bindHero and refreshTroops can be called again later to replace the strings
 * in place.
 */
package unnamed;

import com.lorlevo.GameMIDlet;
import com.brinefen.component.TextComponent;

import java.io.IOException;
import java.util.Hashtable;

// One row of the hero management list.
public class HeroManageItem extends HeroSpritePanel {
    /**
     * Holds the row's components, which are looked up by the key strings below; it is assigned in
     * loadLayout and is also passed to loadSprites in bindHero.
     */
    private ComponentMap layout;
    /**
     * The grid component that carries the selection highlight and is painted for the whole row.
     */
    private ComponentEvent panel;
    /**
     * These strings are package-visible because HeroManageTextSource reads them each time it is
     * asked for text.
     */
    String name;
    String job;
    String troops;
    String status;
    String rank;
    String strength;
	/**
	 * Component names in the row layout; the five name keys are alternative labels for the same
	 * name text, and only one of them is left visible.
	 */
	private final String nameKey = "名称", purpleNameKey = "名称_紫", goldNameKey = "名称_金", 
			 blueNameKey = "名称_蓝", greenNameKey = "名称_绿", rankKey = "等级", 
			 troopKey = "配兵", strengthKey = "体力", statusKey = "状态", 
			 jobKey = "职业", gridKey = "格";

    public HeroManageItem(Hero jj_hero) {
        this.hero = jj_hero;
    }

    /**
     * Quality 1, and any value not listed, uses the plain name component; 2 uses green, 3 blue, 4
     * gold, and 5 and 6 both use purple; it only shows a component, so it relies on loadLayout
     * having hidden the others first.
     */
    private void highlightQualityName() {
	    switch (this.hero.getQuality()) {
		case 1:
			ComponentEvent name = this.layout.getComponent(nameKey);
			((TextComponent)name).setVisible(true);
			break;
		case 2:
			ComponentEvent green = this.layout.getComponent(greenNameKey);
			((TextComponent)green).setVisible(true);
			break;
		case 3:
			ComponentEvent blue = this.layout.getComponent(blueNameKey);
			((TextComponent)blue).setVisible(true);
			break;
		case 4:
			ComponentEvent gold = this.layout.getComponent(goldNameKey);
			((TextComponent)gold).setVisible(true);
			break;
		case 5:
			ComponentEvent purple = this.layout.getComponent(purpleNameKey);
			((TextComponent)purple).setVisible(true);
			break;
		case 6:
			ComponentEvent p2 = this.layout.getComponent(purpleNameKey);
			((TextComponent)p2).setVisible(true);
			break;
		default:
			ComponentEvent component = this.layout.getComponent(nameKey);
			((TextComponent)component).setVisible(true);
			break;
	}
    }

    /**
     * Recomputes only the troop text, leaving the other strings unchanged; it does nothing while
     * no hero is bound.
     */
    public void refreshTroops() {
        if (this.hero != null) {
            // No troops gives the table's entry for -1; otherwise the text is the troop-type name,
            // count and speed, e.g. count 30 and speed 50 give "<name>：30/50".
            if (this.hero.getTroopCount() == 0) {
				this.troops = TroopNameTable.getInstance().getName(-1);
            }
			else {
				this.troops = TroopNameTable.getInstance().getName(this.hero.getTroopType()) + "：" + this.hero.getTroopCount() + "/" + HeroStats.getSpeed(this.hero);
			}
        }
    }

    /**
     * Fills every display string from the given hero and loads its sprites; it reads the given
     * hero rather than this.hero, and loadLayout passes this.hero in.
     */
    public void bindHero(Hero jj_hero, Hashtable table, ResourceContext context) {
        super.loadSprites(jj_hero, layout, table, context);
        // With showJob the name and job are kept as separate strings; without it, formatName folds
        // the job into the name and job stays unset.
        if (GameMIDlet.showJob) {
            this.name = jj_hero.getName();
            this.job = TextManager.getInstance().getJobName(jj_hero.getJob());
        }
		else {
			this.name = TextManager.getInstance().formatName(jj_hero.getName(), jj_hero.getJob());
        }
        this.rank = TextManager.getInstance().getLevelName(jj_hero.getLevel());
        if (jj_hero.getTroopCount() == 0) {
			this.troops = TroopNameTable.getInstance().getName(-1);
        }
		else {
			this.troops = TroopNameTable.getInstance().getName(jj_hero.getTroopType()) + "：" + jj_hero.getTroopCount() + "/" + HeroStats.getSpeed(jj_hero);
		}
        // Status 0 shows as an empty string; any other code is looked up as a status name.
        if (jj_hero.getStatus() == 0) {
            this.status = "";
        }
		else {
			this.status = TextManager.getInstance().getStatusName(jj_hero.getStatus());
        }
        // The properties file is reloaded on every call; if loading fails the exception is printed
        // and strength keeps its earlier value, which is null on the first call.
        try {
            LocalizedProperties heroProps = LocalizedProperties.load(GameMIDlet.getConfigPath() + "ui-hero.properties", "utf-8");
            this.strength = heroProps.get("hero_manage.体力");
            // The template's placeholders are filled in, so a template "${current}/${max}" with
            // stamina 40 of 100 becomes "40/100".
            this.strength = StringUtil.replace(this.strength, "${current}", String.valueOf(jj_hero.getStamina()));
            this.strength = StringUtil.replace(this.strength, "${max}", String.valueOf(jj_hero.getMaxStamina()));
        } catch (IOException exception) {
            exception.printStackTrace();
        }
    }

    /**
     * The flag chooses between select and deselect before painting; the panel's own layout
     * coordinates are subtracted from x and y before they are passed to paint.
     */
    public void render(Graphics jj_g, int x, int y, boolean flag) {
        if (flag) {
            this.panel.select();
        } else {
            this.panel.deselect();
        }
        this.panel.paint(jj_g, x - this.panel.getX(), y - this.panel.getY());
    }

    /**
     * Any IOException is printed and stops the remaining wiring, so the panel stays unset unless
     * every step succeeds.
     */
    public void loadLayout(Hashtable table, LocalizedProperties properties, int value, ResourceContext context) {
        try {
            this.layout = new ComponentMap(GameMIDlet.getLayoutPath() + "hero_manage_row.bin", table, Palette.getDefault());
            Renderer.loadImages(this.layout, table);
            // bindHero must follow the layout load, since loadSprites receives the layout, and it
            // must come before the text sources are attached.
            bindHero(this.hero, table, context);
			HeroManageTextSource source = new HeroManageTextSource(this);
            ComponentEvent troopComp = this.layout.getComponent(troopKey);
			((TextComponent) troopComp).setTextSource(source);
            troopComp = this.layout.getComponent(nameKey);
			((TextComponent) troopComp).setTextSource(source);
            // The job component only gets a source in showJob mode, matching bindHero, which only
            // sets job text in that mode.
            if (GameMIDlet.showJob) {
                troopComp = this.layout.getComponent(jobKey);
				((TextComponent) troopComp).setTextSource(source);
            }
            troopComp = this.layout.getComponent(strengthKey);
			((TextComponent) troopComp).setTextSource(source);
            troopComp = this.layout.getComponent(statusKey);
			((TextComponent) troopComp).setTextSource(source);
            troopComp = this.layout.getComponent(rankKey);
			((TextComponent) troopComp).setTextSource(source);
            // All five name variants are given the same source and then hidden, including the
            // plain name component.
            troopComp = this.layout.getComponent(purpleNameKey);
			((TextComponent) troopComp).setTextSource(source);
        	((TextComponent) troopComp).setVisible(false);
			((TextComponent) this.layout.getComponent(this.nameKey)).setVisible(false);
            troopComp = this.layout.getComponent(goldNameKey);
			((TextComponent) troopComp).setTextSource(source);
            ((TextComponent) troopComp).setVisible(false);
            troopComp = this.layout.getComponent(blueNameKey);
			((TextComponent) troopComp).setTextSource(source);
            ((TextComponent) troopComp).setVisible(false);
            TextComponent compEvent = (TextComponent) this.layout.getComponent(greenNameKey);
            compEvent.setTextSource(source);
            compEvent.setVisible(false);
			// Runs after every variant is hidden, so only the one chosen by quality ends up
			// visible.
			this.highlightQualityName();
            this.panel = this.layout.getComponent(gridKey);
        } catch (IOException exception) {
            exception.printStackTrace();
        }
    }
}
