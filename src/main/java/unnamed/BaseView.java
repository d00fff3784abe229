/*
 * ViewStack drives the lifecycle through enter and then exit. Until enter runs, the layout is null
 * and the stack falls back to ViewStack.main. Every image helper shares one Hashtable owned by the
 * view, which the layout, loadImages and Renderer.release all use. Pointer input runs through the
 * pressed field: a press picks the target, drags and the release go to that same target, and the
 * release clears it.
 */
package unnamed;

import com.lorlevo.GameMIDlet;

import java.io.IOException;
import java.util.Hashtable;

/**
 * A game screen or dialog on the ViewStack. On push it loads its layout (GameMIDlet.getUiPath() +
 * the file given to the constructor), binds it in onEnter and loads its images; on removal it
 * calls onExit and release and frees the images. By default it paints its layout and passes
 * presses, drags and releases to the component under the pointer, which report taps to onEvent
 * and presses to onFocus.
 */
public class BaseView implements ResourceContext {
    private final String layoutFile;
    private ComponentMap layout;
    private final Hashtable images = new Hashtable();
    /**
     * Null until enter runs; getViewManager then falls back to ViewStack.main.
     */
    private ViewStack stack;
    private BaseView parentView;
    /**
     * Target picked by the last press, kept until the release so that drags and the release reach
     * the same object.
     */
    private Object pressed;

    public BaseView() {
        this(null);
    }

    public BaseView(String layoutFile) {
        this.layoutFile = layoutFile;
    }

    void enter(ViewStack stack, BaseView below) {
        this.stack = stack;
        this.parentView = below;
        if (layoutFile != null) {
            // A missing or unreadable layout file only prints the error, and the view carries on
            // with a null layout. onEnter, update, paint and findTarget all accept a null layout.
            try {
                layout = new ComponentMap(GameMIDlet.getUiPath() + layoutFile, images, Palette.getDefault());
                layout.setView(this);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        // onEnter runs before any images load. loadImages runs after Renderer.loadImages, so a
        // subclass's extra images go into a table the layout has already filled.
        onEnter(layout, images, getWidth(), getHeight());
        if (layout != null) {
            Renderer.loadImages(layout, images);
        }
        loadImages();
    }

    void exit() {
        // Order is handlers off first (onExit), then the subclass's own resources, then the
        // layout's images.
        onExit();
        release();
        if (layout != null) {
            Renderer.release(layout, images);
        }
    }

    public ViewStack getViewManager() {
        return stack != null ? stack : ViewStack.main;
    }

    public ViewStack getViewStack() {
        return getViewManager();
    }

    public ViewStack getNavigator() {
        return getViewManager();
    }

    public ComponentMap getLayout() {
        return layout;
    }

    /** The images this view's layout and helpers use, by key. */
    public Hashtable getResources() {
        return images;
    }

    public Hashtable getImages() {
        return images;
    }

    public Hashtable getImageTable() {
        return images;
    }

    public Hashtable getResourceTable() {
        return images;
    }

    public Hashtable getResourcePool() {
        return images;
    }

    public Camera getFont() {
        return FontProvider.getInstance().getDefault();
    }

    /** Width of the virtual screen. */
    public int getWidth() {
        ViewStack s = getViewManager();
        // 0 when neither the view's stack nor ViewStack.main is set.
        return s != null ? s.getWidth() : 0;
    }

    public int getHeight() {
        ViewStack s = getViewManager();
        return s != null ? s.getHeight() : 0;
    }

    /** Position of this view in the stack (0 = bottom), or -1. */
    public int getViewIndex() {
        ViewStack s = getViewManager();
        return s != null ? s.indexOf(this) : -1;
    }

    /** The view that was on top when this one was pushed. */
    public BaseView getParentView() {
        return parentView;
    }

    /** Binds the loaded layout (null if the view has none). */
    protected void onEnter(ComponentMap layout, Hashtable images, int screenWidth, int screenHeight) {
    }

    /** Loads images the layout does not name; runs after onEnter. */
    protected void loadImages() {
    }

    /** A tap: a ButtonComponent or CheckBoxComponent, a ListEvent, GridClickEvent or TabEvent, or the object tapped. */
    protected void onEvent(Object event) {
    }

    /** A press: a ListEvent or GridClickEvent, or the object pressed (null for none). */
    protected void onFocus(Object target) {
    }

    /** The end of a press on a list item. */
    protected void onComponentReleased(Object event) {
    }

    /** Removed from the stack: unregister handlers. */
    protected void onExit() {
    }

    /** Removed from the stack: free resources. */
    protected void release() {
    }

    protected void update() {
        if (layout != null) {
            layout.getScreen().update();
        }
    }

    protected void paint(Graphics g) {
        if (layout != null) {
            layout.getScreen().paint(g, 0, 0);
        }
    }

    /** What lies under the point: by default the layout component there, or null. */
    protected Object findTarget(int x, int y) {
        return layout == null ? null : layout.getScreen().findComponentAt(0, 0, x, y);
    }

    protected void pointerPressed(int x, int y) {
        // A ComponentEvent gets the raw pointer itself; anything else, null included, is reported
        // to onFocus.
        pressed = findTarget(x, y);
        if (pressed instanceof ComponentEvent) {
            feed((ComponentEvent) pressed, 0, x, y);
        } else {
            onFocus(pressed);
        }
    }

    protected void pointerDragged(int x, int y) {
        if (pressed instanceof ComponentEvent) {
            feed((ComponentEvent) pressed, 2, x, y);
        }
    }

    protected void pointerReleased(int x, int y) {
        Object target = pressed;
        // Cleared first, so the next press starts fresh even if onEvent throws.
        pressed = null;
        if (target instanceof ComponentEvent) {
            feed((ComponentEvent) target, 1, x, y);
        } else if (target != null && target.equals(findTarget(x, y))) {
            onEvent(target);
        }
    }

    /** Passes the pointer to the component and its parents, skipping those the view already fed. */
    private static void feed(ComponentEvent c, int action, int x, int y) {
        // Walks from the component up through getParent, so each ancestor also sees the pointer.
        for (; c != null; c = c.getParent()) {
            // A component whose handledSerial equals the current ComponentEvent.pointerSerial has
            // already handled this pointer event and is skipped; its parents are still visited.
            if (c.handledSerial == ComponentEvent.pointerSerial) {
                continue;
            }
            // Action codes are local to this class: 0 press, 1 release, and anything else drag
            // (the callers pass 2).
            if (action == 0) {
                c.pointerPressed(0, 0, x, y);
            } else if (action == 1) {
                c.pointerReleased(0, 0, x, y);
            } else {
                c.pointerDragged(0, 0, x, y);
            }
        }
    }

    /** Only full-screen views hide the views below from painting. */
    protected boolean isFullScreen() {
        return false;
    }

    public boolean isOpaque() {
        return false;
    }

    /** Whether the player may close the view. */
    public boolean isClosable() {
        return true;
    }

    /** Whether the screen is dimmed under this view. */
    public boolean hasShadow() {
        return true;
    }

    public boolean isDraggable() {
        return false;
    }

    public boolean isScrollable() {
        return false;
    }
}
