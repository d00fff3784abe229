/*
 * Builds one selectable row of heroes that can be chosen for rebirth from the
 * "rebirth_need_hero_row.bin" layout. Name, job, growth and loyalty text come from a
 * RebirthNeedHeroTextSource. The check mark's visibility is the row's only checked state.
 * loadLayout must run before render, setChecked or isChecked, because it assigns every component
 * they use.
 */
package unnamed;

import com.lorlevo.GameMIDlet;
import com.brinefen.component.TextComponent;

import java.io.IOException;
import java.util.Hashtable;

public class RebirthNeedHeroItem extends HeroSpritePanel {
    private ComponentMap layout;
	/**
	 * The check mark component; its visibility is what setChecked writes and isChecked reads.
	 */
	private ComponentEvent checkBox;
	String nameText = null;
	String jobText = null;
    /**
     * The face component receives the focus highlight, while the separate row panel is what gets
     * painted.
     */
    private ComponentEvent selectionPanel;
    private ComponentEvent panel;
	String nameKey = "名称";
	String jobKey = "职业";
	String growthKey = "成长";
	String loyaltyKey = "忠诚";
	private String rowKey = "行";
	private String faceKey = "面";
	private final String checkKey = "勾";

    public RebirthNeedHeroItem(Hero jj_hero) {
        this.hero = jj_hero;
    }
	
    public Hero getHero(){
		return this.hero;
	}
	
    /**
     * Focus only selects or deselects the face component; the whole row is painted with its layout
     * coordinates subtracted from x and y.
     */
    public void render(Graphics g, int x, int y, boolean hasFocus) {
        if (hasFocus) {
            this.selectionPanel.select();
        } else {
            this.selectionPanel.deselect();
        }
        this.panel.paint(g, x - this.panel.getX(), y - this.panel.getY());
    }

    /**
     * value becomes the row width, and the check mark starts hidden; an IOException is printed and
     * skips the remaining setup.
     */
    public void loadLayout(Hashtable table, int value, ResourceContext context) {
        try {
            this.layout = new ComponentMap(GameMIDlet.getLayoutPath() + "rebirth_need_hero_row.bin", table, Palette.getDefault());
            Renderer.loadImages(this.layout, table);
			this.loadSprites(hero, layout, table, context);
			this.checkBox = this.layout.getComponent(checkKey);
            this.checkBox.setVisible(false);
			this.selectionPanel = this.layout.getComponent(faceKey);
            this.panel = this.layout.getComponent(rowKey);
            this.panel.setWidth(value);
            // The showJob choice matches the other rows: separate job text, or the job folded into
            // the name by formatName.
            if (GameMIDlet.showJob) {
                this.nameText = hero.getName();
                this.jobText = TextManager.getInstance().getJobName(hero.getJob());
            } else {
                this.nameText = TextManager.getInstance().formatName(hero.getName(), hero.getJob());
            }
			RebirthNeedHeroTextSource source = new RebirthNeedHeroTextSource(this);
            TextComponent textCpmt = (TextComponent) this.layout.getComponent(growthKey);
            textCpmt.setTextSource(source);
            textCpmt = (TextComponent) this.layout.getComponent(loyaltyKey);
            textCpmt.setTextSource(source);
            textCpmt = (TextComponent) this.layout.getComponent(nameKey);
            textCpmt.setTextSource(source);
            if (GameMIDlet.showJob) {
                textCpmt = (TextComponent) this.layout.getComponent(jobKey);
                textCpmt.setTextSource(source);
            }
        } catch (IOException exception) {
            exception.printStackTrace();
        }
    }
    
    public void setChecked(boolean flag) {
        this.checkBox.setVisible(flag);
    }

    public boolean isChecked() {
        return this.checkBox.isVisible();
    }
}
