/*
 * Static helpers that wire ComponentMap components to drawing. bindImage and bindSprites obtain an
 * Animation; bindComponents loads its images into the table and then calls bindIcon, which
 * installs a draw handler on the icon component. bindList installs a list data source over a
 * string array, and applyQuality switches highlighting on the name component. Each helper returns
 * without changes when its component is missing, so a layout without that component is left
 * untouched.
 */
package unnamed;

import com.lorlevo.GameMIDlet;

import java.io.IOException;
import java.util.Hashtable;

/**
 * Puts a picture into a layout: the layout's "图标" (icon) component draws the given animation's
 * first frame centred in its box. The images of the animation go into the table first.
 */
public class UiHelper {
    private static final String ICON = "图标";
    private static final String LIST = "列表";

    /** Draws the animation (images already loaded) in the layout's icon component. */
    public static void bindIcon(Hashtable table, ComponentMap layout, final Animation anim, ResourceContext context) {
        ComponentEvent icon = layout.getComponent(ICON);
        if (icon == null || anim == null) {
            return;
        }
        icon.setDrawHandler(new DrawHandler() {
            @Override
            public void paintComponent(ComponentEvent c, boolean selected, Graphics g, int x, int y, int w, int h) {
                // Centres frame 0 in the box. With w 100 and a 40-pixel-wide frame, x is offset by
                // (100 - 40) / 2 = 30; integer division drops the half pixel when the gap is odd.
                anim.draw(g, x + (w - anim.getFrameWidth(0)) / 2, y + (h - anim.getFrameHeight(0)) / 2, 0);
            }
        });
    }

    /** Loads the animation's images and draws it in the layout's icon component. */
    public static void bindComponents(Hashtable table, ComponentMap layout, Animation anim, ResourceContext context) {
        // The images go into the table before the handler is installed, as bindIcon expects them
        // to be loaded already.
        Renderer.loadImages(anim, table);
        bindIcon(table, layout, anim, context);
    }

    /** The hero figure of the sprite id (hero.bin) in the layout's icon component. */
    public static void bindSprites(Hashtable table, ComponentMap layout, int spriteId, ResourceContext context) {
        bindComponents(table, layout, TextManager.getInstance().loadAnimation(spriteId, table), context);
    }

    /** The building picture of the image id (building.bin) in the layout's icon component. */
    public static void bindImage(Hashtable table, ComponentMap layout, int imageId, ResourceContext context) {
        try {
            // SpriteLoader is asked for the building package on every call. On IOException the
            // stack trace is printed and no draw handler is set.
            SpritePackage buildings = SpriteLoader.getInstance().load(GameMIDlet.getSpritePath() + "building.bin");
            bindComponents(table, layout, new Animation(imageId, buildings, table), context);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /** Shows the lines, one per item, in the layout's list component ("列表"). */
    public static void bindList(Hashtable table, ComponentMap layout, final String[] lines, ResourceContext context) {
        ComponentEvent list = layout.getComponent(LIST);
        if (list == null || lines == null) {
            return;
        }
        // The lines array is captured by reference, so later changes to its elements show on the
        // next draw. The list passes i, which stays below lines.length because getItemCount
        // reports that length.
        list.setDataSource(new ActionListener() {
            @Override
            public int getItemCount(com.brinefen.component.ListComponent c) {
                return lines.length;
            }

            @Override
            public void drawItem(com.brinefen.component.ListComponent c, Graphics g, int i, boolean selected, int x, int y, int w, int h) {
                // Every row is drawn in white, 4 pixels in from the left and vertically centred on
                // the row; selected does not change how the row looks.
                g.setColor(0xFFFFFF);
                g.drawString(lines[i], x + 4, y + h / 2, Graphics.LEFT | Graphics.VCENTER);
            }
        });
    }

    /** Marks a reward row's name (名称) as a better item: highlighted from quality 2 on. */
    public static void applyQuality(Hashtable table, ComponentMap layout, int quality, ResourceContext context) {
        ComponentEvent name = layout.getComponent("名称");
        if (name instanceof com.brinefen.component.TextComponent) {
            ((com.brinefen.component.TextComponent) name).setHighlighted(quality > 1);
        }
    }
}
