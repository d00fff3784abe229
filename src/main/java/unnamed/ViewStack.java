/*
 * Views live in a Vector ordered bottom to top. Every view that leaves the stack goes through
 * close, so each one gets exit exactly once. update walks a snapshot, so views may close others
 * while they update. paint chooses its first view by scanning down from the top, and pointer
 * forwards input only to the top view. Every method that touches the Vector is synchronized on the
 * stack.
 */
package unnamed;

import java.util.Vector;

/**
 * The game's stack of views. The top view gets the pointer; every view is updated each frame;
 * views are painted from the topmost full-screen or opaque one upwards, with the screen dimmed
 * under each view that casts a shadow. Views are removed by identity. Network handlers use it
 * too, so every operation holds the stack's lock.
 */
public class ViewStack {
    /** The game's stack, for views asked for it before they are pushed. */
    static ViewStack main;

    private final Vector<BaseView> views = new Vector<BaseView>();
    private final int width;
    private final int height;

    public ViewStack(int width, int height) {
        this.width = width;
        this.height = height;
        // The most recently built stack replaces main, so any code using main switches to the new
        // stack.
        main = this;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public synchronized int size() {
        return views.size();
    }

    public synchronized int indexOf(BaseView view) {
        return views.indexOf(view);
    }

    /** Puts the view on top and lets it load its layout. */
    public synchronized void push(BaseView view) {
        views.addElement(view);
        // enter receives the view that was on top before, or null when this is the first view. The
        // new view is already in the Vector when enter runs, so the size counts it.
        view.enter(this, views.size() > 1 ? views.elementAt(views.size() - 2) : null);
    }

    /** Removes the view (by identity) and lets it release what it holds; unknown views are ignored. */
    public synchronized void close(BaseView view) {
        // Searching from the top removes the topmost entry first if the same view was pushed
        // twice.
        for (int i = views.size() - 1; i >= 0; i--) {
            if (views.elementAt(i) == view) {
                views.removeElementAt(i);
                view.exit();
                return;
            }
        }
    }

    /** Removes the top view. */
    public synchronized void pop() {
        if (!views.isEmpty()) {
            close(views.lastElement());
        }
    }

    public synchronized BaseView getCurrent() {
        return views.isEmpty() ? null : views.lastElement();
    }

    /** Removes the views above the topmost view of the class. */
    public synchronized void popTo(Class type) {
        BaseView target = find(type);
        if (target != null) {
            popTo(target);
        }
    }

    /** Removes the views above the view. */
    public synchronized void popTo(BaseView view) {
        // The contains check ends the loop when the view is not in the stack, so an unknown view
        // pops nothing instead of clearing the stack. The loop also stops if a popped view's exit
        // removes the target.
        while (!views.isEmpty() && views.lastElement() != view && views.contains(view)) {
            pop();
        }
    }

    public synchronized void closeAll() {
        while (!views.isEmpty()) {
            pop();
        }
    }

    /** Removes the lowest view of the class and every view above it (dialogs, loading views). */
    public synchronized void closeViewsOf(Class type) {
        for (int i = 0; i < views.size(); i++) {
            if (type.isInstance(views.elementAt(i))) {
                // Pops from the top until the view at index i is gone. With five views and a match
                // at index 1, four pops leave only index 0.
                while (views.size() > i) {
                    pop();
                }
                return;
            }
        }
    }

    /** The topmost view of the class, or null. */
    public synchronized BaseView find(Class type) {
        for (int i = views.size() - 1; i >= 0; i--) {
            if (type.isInstance(views.elementAt(i))) {
                return views.elementAt(i);
            }
        }
        return null;
    }

    public synchronized boolean contains(Class type) {
        return find(type) != null;
    }

    public synchronized void bringToFront(BaseView view) {
        // A view that is not in the stack is not added; removeElement takes its first occurrence.
        if (views.removeElement(view)) {
            views.addElement(view);
        }
    }

    /** One frame for every view, covered ones too. */
    public synchronized void update() {
        // Iterating a snapshot means that closes and pushes during another view's update do not
        // disturb the loop. A snapshot entry closed meanwhile is skipped, and a view pushed
        // meanwhile first updates on the next frame.
        BaseView[] all = views.toArray(new BaseView[0]);
        for (BaseView v : all) {
            if (views.contains(v)) {
                v.update();
            }
        }
    }

    public synchronized void paint(Graphics g) {
        int start = 0;
        // start is the highest index that is full screen or opaque, and nothing below it is
        // painted. With views [fief, dialog, popup] where only the fief is full screen, start is 0
        // and all three are painted. If no view qualifies, painting starts at 0.
        for (int i = views.size() - 1; i >= 0; i--) {
            if (views.elementAt(i).isFullScreen() || views.elementAt(i).isOpaque()) {
                start = i;
                break;
            }
        }
        for (int i = start; i < views.size(); i++) {
            BaseView v = views.elementAt(i);
            // The lowest painted view never gets a shadow. Each higher view with a shadow first
            // covers the whole screen, including everything painted before it, with a black fill.
            if (i > start && v.hasShadow()) {
                g.setColor(0x000000);
                g.fillRect(0, 0, width, height, 128);
            }
            v.paint(g);
        }
    }

    /** A touch for the top view: action 0 down, 1 up, 2 move (MotionEvent actions). */
    public synchronized void pointer(int action, int x, int y) {
        BaseView top = getCurrent();
        if (top == null) {
            return;
        }
        // The serial rises for every touch that reaches a top view, even for actions other than 0
        // to 2. When there is no top view, it does not change.
        ComponentEvent.pointerSerial++;
        if (action == 0) {
            top.pointerPressed(x, y);
        } else if (action == 1) {
            top.pointerReleased(x, y);
        } else if (action == 2) {
            top.pointerDragged(x, y);
        }
    }
}
