/*
 * Builds a component tree from a binary layout resource, then links those components to the view
 * that owns them. The constructor reads the records one by one: it creates each component by its
 * type byte, attaches it to its parent, and indexes it by name and by position. Components later
 * call fire, focus and release, which reach the view only after setView has been called. Lookups
 * by name and position, the root and the image keys all come from what the constructor read.
 */
package unnamed;

import com.brinefen.component.ButtonComponent;
import com.brinefen.component.CheckBoxComponent;
import com.brinefen.component.ClipComponent;
import com.brinefen.component.GridComponent;
import com.brinefen.component.ListComponent;
import com.brinefen.component.NumberComponent;
import com.brinefen.component.PageComponent;
import com.brinefen.component.ProgressBarComponent;
import com.brinefen.component.SliderComponent;
import com.brinefen.component.TabComponent;
import com.brinefen.component.TextComponent;
import com.brinefen.component.TextFieldComponent;
import com.brinefen.layout.ShiftLayout;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Hashtable;
import java.util.Vector;

/**
 * A layout read from a .bin file (format in README.md, "Layout files"): its components by name,
 * the root (the first component), and the image keys the components use.
 */
public class ComponentMap {
    private final Hashtable<String, ComponentEvent> byName = new Hashtable<String, ComponentEvent>();
    private final Vector<ComponentEvent> components = new Vector<ComponentEvent>();
    private final Vector<String> imageKeys = new Vector<String>();
    /**
     * The shared table of loaded images, looked up by the image keys; it is kept as given, not
     * copied.
     */
    private final Hashtable images;
    /**
     * Invisible parent for records whose parent index is negative. It is sized to the main
     * display, or to the file's design size when there is no main display.
     */
    private final ComponentEvent screen = new ComponentEvent();
    private BaseView view;

    public ComponentMap(String path, Hashtable images, Palette palette) throws IOException {
        this.images = images;
        // getResourceAsStream returns null for a missing resource, and that is turned into an
        // IOException here.
        InputStream is = ComponentMap.class.getResourceAsStream(path);
        if (is == null) {
            throw new IOException("layout not found: " + path);
        }
        DataInputStream in = new DataInputStream(is);
        try {
            int designW = in.readUnsignedShort();
            int designH = in.readUnsignedShort();
            screen.width = ViewStack.main != null ? ViewStack.main.getWidth() : designW;
            screen.height = ViewStack.main != null ? ViewStack.main.getHeight() : designH;
            // One ShiftLayout instance is shared by every component in this file.
            LayoutStrategy strategy = new ShiftLayout();
            int count = in.readUnsignedShort();
            for (int i = 0; i < count; i++) {
                // The fields below must be read in exactly this order, because the format has no
                // field tags.
                ComponentEvent c = create(in.readUnsignedByte());
                c.map = this;
                c.name = in.readUTF();
                int parent = in.readShort();
                // The parent index must point to an earlier record; a forward index fails in
                // elementAt, which holds only the records read so far.
                c.parent = parent < 0 ? screen : components.elementAt(parent);
                c.width = in.readShort();
                c.height = in.readShort();
                // The layout is set before strategy.read, which reads this record's position data
                // from the stream.
                c.layout = strategy;
                strategy.read(in, c);
                int flags = in.readUnsignedByte();
                // Bit 0 of the flags is visibility and bit 1 is enablement: flags 3 gives a
                // visible, enabled component, and flags 1 a visible, disabled one.
                c.visible = (flags & 1) != 0;
                c.enabled = (flags & 2) != 0;
                // The byte is an index into the palette, not a colour.
                c.color = palette.getColor(in.readUnsignedByte());
                String image = in.readUTF();
                // An empty string in the file means no image; the same holds for the text below.
                c.image = image.length() == 0 ? null : image;
                String text = in.readUTF();
                c.text = text.length() == 0 ? null : text;
                // Only lists and grids have extra fields; other types read nothing more.
                readExtra(in, c);
                if (c.image != null && !imageKeys.contains(c.image)) {
                    imageKeys.addElement(c.image);
                }
                components.addElement(c);
                // The component is added to its parent only after its record is fully read.
                c.parent.children.addElement(c);
                // With duplicate names the first record keeps the name; later ones can be reached
                // only by position.
                if (!byName.containsKey(c.name)) {
                    byName.put(c.name, c);
                }
            }
        } finally {
            // The stream is closed even when a record is malformed and the constructor throws.
            in.close();
        }
    }

    private static ComponentEvent create(int type) throws IOException {
        switch (type) {
            case 0: return new ComponentEvent();
            case 1: return new TextComponent();
            case 2: return new TextFieldComponent();
            case 3: return new ButtonComponent();
            case 4: return new ClipComponent();
            case 5: return new ListComponent();
            case 6: return new GridComponent();
            case 7: return new TabComponent();
            case 8: return new PageComponent();
            case 9: return new CheckBoxComponent();
            case 10: return new SliderComponent();
            case 11: return new ProgressBarComponent();
            case 12: return new NumberComponent();
            default: throw new IOException("unknown component type " + type);
        }
    }

    private void readExtra(DataInputStream in, ComponentEvent c) throws IOException {
        // Java evaluates arguments left to right, so the first short is read before the template
        // index, matching file order.
        if (c instanceof ListComponent) {
            ((ListComponent) c).readExtra(in.readShort(), template(in.readShort()));
        } else if (c instanceof GridComponent) {
            int rows = in.readUnsignedByte();
            int columns = in.readUnsignedByte();
            ((GridComponent) c).readExtra(rows, columns, in.readShort(), in.readShort(), in.readShort());
        }
    }

    /**
     * A negative index means no template; otherwise it must name an earlier record.
     */
    private ComponentEvent template(int index) {
        return index < 0 ? null : components.elementAt(index);
    }

    public ComponentEvent getComponent(String name) {
        return byName.get(name);
    }

    public ComponentEvent find(String name) {
        return byName.get(name);
    }

    public ComponentEvent getRoot() {
        // The first record in the file; null when the file holds none.
        return components.isEmpty() ? null : components.elementAt(0);
    }

    public ComponentEvent getRootComponent() {
        return getRoot();
    }

    /** Component by its position in the file (templates are referred to this way). */
    public ComponentEvent get(int index) {
        return components.elementAt(index);
    }

    /** The screen the top-level components are placed in; its children are those components. */
    ComponentEvent getScreen() {
        return screen;
    }

    public Vector<String> getImageKeys() {
        return imageKeys;
    }

    public Hashtable getImages() {
        return images;
    }

    public void setView(BaseView view) {
        this.view = view;
    }

    /** A tap (button, list item, grid cell, tab...) for the owning view. */
    void fire(Object event) {
        // Before setView, or after the view is set to null, events are dropped.
        if (view != null) {
            view.onEvent(event);
        }
    }

    /** The end of a press on a list item, for the owning view. */
    void release(Object event) {
        if (view != null) {
            view.onComponentReleased(event);
        }
    }

    /** A press on a list item or grid cell for the owning view. */
    void focus(Object event) {
        if (view != null) {
            view.onFocus(event);
        }
    }
}
