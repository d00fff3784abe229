/*
 * Builds one row of a hero properties list from the "hero_properties_row.bin" layout. It shows the
 * hero's name, optional job and stat values through a HeroPropertiesTextSource. The constructor's
 * flag picks which of two recruit markers is visible. loadLayout must run before render, since the
 * panel is assigned there.
 */
package unnamed;

import com.lorlevo.GameMIDlet;
import com.brinefen.component.TextComponent;

import java.io.IOException;
import java.util.Hashtable;

public class HeroPropertiesItem extends HeroSpritePanel {
    private ComponentMap layout;
	/**
	 * Name text, and in showJob mode the job name that is shown in the troop component; both stay
	 * null until loadLayout sets them.
	 */
	String nameText = null;
	String troopText = null;
    private ComponentEvent panel;
	/**
	 * These keys are package-visible because HeroPropertiesTextSource compares component names
	 * against them.
	 */
	String nameKey = "名称";
	String troopKey = "兵种";
	String growthKey = "成长";
	String forceKey = "武力";
	String intellectKey = "智力";
	String commandKey = "统筹";
	private String gridKey = "格";
	private String bestRecruitKey = "最好招募";
	private String normalRecruitKey = "普通招募";
    /**
     * When true the best-recruit marker is shown, and when false the normal-recruit marker;
     * exactly one of the two is visible after loadLayout.
     */
    private boolean bestRecruit;

    public HeroPropertiesItem(boolean flag, Hero jj_hero) {
        this.bestRecruit = flag;
		this.hero = jj_hero;
    }

    /**
     * Highlights or clears the panel by focus, then paints it with its own layout coordinates
     * subtracted from x and y.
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
     * value becomes the panel width; an IOException is printed and skips the remaining wiring, so
     * later components can be left without a text source.
     */
    public void loadLayout(Hashtable table, int value, ResourceContext context) {
        try {
            this.layout = new ComponentMap(GameMIDlet.getLayoutPath() + "hero_properties_row.bin", table, Palette.getDefault());
            Renderer.loadImages(this.layout, table);
			this.loadSprites(hero, layout, table, context);
            this.panel = this.layout.getComponent(gridKey);
            this.panel.setWidth(value);
            // As in the management row, showJob keeps the name and job apart, while formatName
            // merges the job into the name otherwise.
            if (GameMIDlet.showJob) {
                this.nameText = hero.getName();
                this.troopText = TextManager.getInstance().getJobName(hero.getJob());
            } else {
                this.nameText = TextManager.getInstance().formatName(hero.getName(), hero.getJob());
            }
			HeroPropertiesTextSource source = new HeroPropertiesTextSource(this);
            TextComponent textCpmt = (TextComponent) this.layout.getComponent(growthKey);
            textCpmt.setTextSource(source);
            textCpmt = (TextComponent) this.layout.getComponent(intellectKey);
            textCpmt.setTextSource(source);
            textCpmt = (TextComponent) this.layout.getComponent(commandKey);
            textCpmt.setTextSource(source);
            textCpmt = (TextComponent) this.layout.getComponent(forceKey);
            textCpmt.setTextSource(source);
            textCpmt = (TextComponent) this.layout.getComponent(nameKey);
            textCpmt.setTextSource(source);
            // The troop component only gets a source in showJob mode, because only that mode sets
            // troopText.
            if (GameMIDlet.showJob) {
                textCpmt = (TextComponent) this.layout.getComponent(troopKey);
                textCpmt.setTextSource(source);
            }
			ComponentEvent toggle = this.layout.getComponent(bestRecruitKey);
            toggle.setVisible(this.bestRecruit);
            toggle = this.layout.getComponent(normalRecruitKey);
            toggle.setVisible(!this.bestRecruit);
        } catch (IOException exception) {
            exception.printStackTrace();
        }
    }
}
