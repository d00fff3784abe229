/*
 * Holds one node of a component tree and does the work all component kinds share: position through
 * a LayoutStrategy, painting of a background colour and a centred image, hit testing, and a
 * recursive per-frame update. ComponentMap fills the fields and links parents and children while
 * loading. Subclasses override paintContent and the pointer methods, and report taps through fire,
 * fireFocus and fireRelease, which go via the ComponentMap to its view. The static pointerSerial
 * and each instance's handledSerial together let a caller see whether a component has already
 * taken the current pointer event.
 */
package unnamed;

import android.graphics.Bitmap;

import java.util.Vector;

/**
 * A UI component read from a layout (.bin) file: a named box placed by its layout strategy inside
 * its parent, with an optional background colour, image and fixed text, children, states and a
 * model (the view or helper that supplies its text, items or custom drawing).
 */
public class ComponentEvent {
    /** Bumped for each pointer event, so a component that a view already fed is not fed twice. */
    static int pointerSerial;

    /**
     * Set by ComponentMap when loading; while it is null, getBitmap returns null and the fire
     * methods do nothing.
     */
    protected ComponentMap map;
    protected ComponentEvent parent;
    /**
     * Children are kept in file order. Painting goes first to last, so later children are drawn on
     * top, and findComponentAt searches last to first so the topmost is found first.
     */
    protected final Vector<ComponentEvent> children = new Vector<ComponentEvent>();
    /**
     * When non-null it owns the position, and the x and y fields are not read.
     */
    protected LayoutStrategy layout;
    protected String name;
    protected int x;
    protected int y;
    protected int width;
    protected int height;
    /**
     * A negative value means no background fill; paintContent fills only when the colour is zero
     * or more.
     */
    protected int color = -1;
    /**
     * Key into the map's image table; null when the file gave no image.
     */
    protected String image;
    protected String text;
    protected boolean visible = true;
    protected boolean enabled = true;
    protected boolean selected;
    protected boolean focused;
    protected boolean highlighted;
    protected int index;
    /**
     * One field serves every role. The setters below all write it, so the last one called wins.
     */
    protected ComponentModel model;
    /**
     * Equals pointerSerial after this component has taken the current pointer event; -1 means it
     * never has.
     */
    int handledSerial = -1;

    public String getName() {
        return name;
    }

    public ComponentEvent getParent() {
        return parent;
    }

    public Vector<ComponentEvent> getChildren() {
        return children;
    }

    public int getX() {
        return layout == null ? x : layout.getX(this);
    }

    public int getY() {
        return layout == null ? y : layout.getY(this);
    }

    public void setX(int x) {
        if (layout == null) {
            this.x = x;
        } else {
            layout.setPosX(this, x);
        }
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    /** Distance of the top edge below the parent's top edge. */
    public int getAnchorY() {
        // For example, a component at y 120 inside a parent at y 100 gives 20; with no parent it
        // is the component's own y.
        return parent == null ? getY() : getY() - parent.getY();
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public int getColor() {
        return color;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void select() {
        selected = true;
    }

    public void deselect() {
        selected = false;
    }

    /**
     * Does the same as deselect: both just clear the selected flag.
     */
    public void unselect() {
        selected = false;
    }

    public boolean isSelected() {
        return selected;
    }

    public void focus() {
        focused = true;
    }

    public void unfocus() {
        focused = false;
    }

    public void highlight() {
        highlighted = true;
    }

    public void clearHighlight() {
        highlighted = false;
    }

    /** Frame index of the component's image strip. */
    public void setIndex(int index) {
        this.index = index;
    }

    public int getFrame() {
        return index;
    }

    public ComponentModel getModel() {
        return model;
    }

    public void setModel(ComponentModel model) {
        this.model = model;
    }

    /**
     * Like the other setters below, this replaces the single model rather than adding another.
     */
    public void setDataSource(ComponentModel model) {
        this.model = model;
    }

    public void setListener(ComponentModel model) {
        this.model = model;
    }

    public void setTextSource(ComponentModel model) {
        this.model = model;
    }

    public void setTextProvider(ComponentModel model) {
        this.model = model;
    }

    public void setTextDataSource(ComponentModel model) {
        this.model = model;
    }

    public void setCheckSource(ComponentModel model) {
        this.model = model;
    }

    public void setDrawHandler(ComponentModel model) {
        this.model = model;
    }

    public boolean contains(int ox, int oy, int px, int py) {
        // The box is half-open: for x 10, width 30 and ox 0, px 10 is inside and px 40 is not.
        int cx = getX() + ox;
        int cy = getY() + oy;
        return px >= cx && py >= cy && px < cx + width && py < cy + height;
    }

    /** Called every frame. */
    public void update() {
        // Loops by index over the live vector, so a child appended during this pass is also
        // updated.
        for (int i = 0; i < children.size(); i++) {
            children.elementAt(i).update();
        }
    }

    /** Paints this component and its children moved by (dx, dy). */
    public void paint(Graphics g, int dx, int dy) {
        // An invisible component hides its whole subtree, because its children are painted only
        // from here.
        if (!visible) {
            return;
        }
        int px = getX() + dx;
        int py = getY() + dy;
        paintContent(g, px, py);
        for (int i = 0; i < children.size(); i++) {
            // Children get the same dx and dy, not this component's px and py, so a child's own
            // getX and getY must already include the parent's position.
            children.elementAt(i).paint(g, dx, dy);
        }
    }

    public void draw(Graphics g, int dx, int dy) {
        paint(g, dx, dy);
    }

    /** Draws what this kind of component shows inside its box at (px, py). */
    protected void paintContent(Graphics g, int px, int py) {
        if (color >= 0) {
            g.setColor(color);
            g.fillRect(px, py, width, height);
        }
        Bitmap b = getBitmap();
        if (b != null) {
            // The bitmap is drawn at its own size, centred on the middle of the box, not fitted to
            // the box.
            g.drawImage(b, px + width / 2, py + height / 2, Graphics.HCENTER | Graphics.VCENTER);
        }
    }

    protected Bitmap getBitmap() {
        // Returns null rather than failing when there is no key, no map or no image table, and
        // also when the table holds something other than a Bitmap under the key.
        if (image == null || map == null || map.getImages() == null) {
            return null;
        }
        Object o = map.getImages().get(image);
        return o instanceof Bitmap ? (Bitmap) o : null;
    }

    /** Lets the model draw the component; returns false when it has no model to do it. */
    protected boolean paintByModel(Graphics g, int px, int py) {
        if (model == null) {
            return false;
        }
        // The model is told the component is selected while it is either highlighted or selected.
        model.paintComponent(this, highlighted || selected, g, px, py, width, height);
        return true;
    }

    /**
     * The deepest visible component under the point, or null. A bare panel with no colour and no
     * image is see-through: the point falls to what lies under it.
     */
    public Object findComponentAt(int ox, int oy, int px, int py) {
        if (!visible) {
            return null;
        }
        // Children are asked before this component, so the deepest hit wins. They are asked even
        // when the point lies outside this component's own box.
        for (int i = children.size() - 1; i >= 0; i--) {
            Object o = children.elementAt(i).findComponentAt(ox, oy, px, py);
            if (o != null) {
                return o;
            }
        }
        // Only the exact base class can be see-through; any subclass, such as a button, is hit
        // whenever the point is in its box.
        boolean seeThrough = getClass() == ComponentEvent.class && color < 0 && image == null;
        return !seeThrough && contains(ox, oy, px, py) ? this : null;
    }

    public void pointerPressed(int ox, int oy, int px, int py) {
        // Marks this component as fed for the pointer event now in progress.
        handledSerial = pointerSerial;
    }

    public void pointerReleased(int ox, int oy, int px, int py) {
        handledSerial = pointerSerial;
    }

    public void pointerDragged(int ox, int oy, int px, int py) {
        handledSerial = pointerSerial;
    }

    /** Passes an event (this component, or a list/grid/tab event) to the view that owns the layout. */
    protected void fire(Object event) {
        if (map != null) {
            map.fire(event);
        }
    }

    /** Passes a press (on a list item, grid cell...) to the view that owns the layout. */
    protected void fireFocus(Object event) {
        if (map != null) {
            map.focus(event);
        }
    }

    /** Passes the end of a press to the view that owns the layout. */
    protected void fireRelease(Object event) {
        if (map != null) {
            map.release(event);
        }
    }

    /** Lines of text: "$" and newlines break them, and each is wrapped to the width. */
    protected static Vector<String> wrap(String s, Camera font, int maxWidth) {
        Vector<String> lines = new Vector<String>();
        if (s == null) {
            return lines;
        }
        // Both '$' and a newline end a line, and the limit -1 keeps trailing empty parts, so "ab$"
        // gives "ab" and then an empty line.
        for (String part : s.replace('$', '\n').split("\n", -1)) {
            int start = 0;
            while (start < part.length()) {
                // A line always takes at least one character, even one wider than maxWidth, so the
                // loop always advances.
                int end = start + 1;
                // Greedy fill: with every character 4 wide and maxWidth 10, "abcde" becomes "ab",
                // "cd" and "e", because "abc" would be 12.
                while (end < part.length() && font.stringWidth(part.substring(start, end + 1)) <= maxWidth) {
                    end++;
                }
                lines.add(part.substring(start, end));
                start = end;
            }
            // An empty part produces no line from the loop above, so a blank line is added for it.
            if (part.length() == 0) {
                lines.add("");
            }
        }
        return lines;
    }
}
