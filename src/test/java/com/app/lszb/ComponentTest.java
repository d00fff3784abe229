/*
 * Exercises the UI toolkit without any server. Each test pushes a Probe built on a shipped layout
 * file onto its own 800 by 480 ViewStack, taps or drags with raw pointer calls, and checks what
 * the Probe recorded. Probe is the model for every component kind, with fixed counts: 4 tabs, 2
 * grid pages, 20 list rows and a slider from 0 to 10. It also keeps the events and presses it
 * receives. Recorder replaces drawing with a list of strings, so painting the stack shows which
 * texts would appear. Pointer action 0 is used as a press, 2 as a move and 1 as a release.
 */
package com.app.lszb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import com.brinefen.component.GridComponent;
import com.brinefen.component.ListComponent;
import com.brinefen.component.PageComponent;
import com.brinefen.component.SliderComponent;
import com.brinefen.component.TabComponent;
import com.brinefen.component.TextComponent;

import java.util.Vector;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.BaseView;
import unnamed.ComponentEvent;
import unnamed.ComponentModel;
import unnamed.Graphics;
import unnamed.GridClickEvent;
import unnamed.ListEvent;
import unnamed.TabEvent;
import unnamed.ViewStack;

/** Each component kind the jobs use, read from a shipped layout and driven by taps on the view stack. */
@RunWith(RobolectricTestRunner.class)
public class ComponentTest {

    /** A view on a shipped layout that models its components and keeps what they report. */
    static class Probe extends BaseView implements ComponentModel {
        /**
         * Every object passed to onEvent, in order: the component itself for a button, or a
         * GridClickEvent, ListEvent or TabEvent.
         */
        final Vector<Object> events = new Vector<Object>();
        /**
         * Every object passed to onFocus, which the tests read as the press that comes before the
         * release.
         */
        final Vector<Object> presses = new Vector<Object>();
        /**
         * What getText returns; it stays null until a test sets it.
         */
        String text;
        /**
         * Slider value. Only onValueChanged writes it, and getValue hands it back.
         */
        long value;
        /**
         * Count of onExit calls, used to check that each view leaves the stack exactly once.
         */
        int exits;

        Probe(String file) {
            super(file);
        }

        ComponentEvent c(String name) {
            return getLayout().getComponent(name);
        }

        @Override
        protected void onEvent(Object event) {
            events.add(event);
        }

        @Override
        protected void onFocus(Object target) {
            presses.add(target);
        }

        @Override
        protected void onExit() {
            exits++;
        }

        @Override
        public String getText(TextComponent c) {
            return text;
        }

        @Override
        public int getTabCount(TabComponent c) {
            return 4;
        }

        @Override
        public int getPageCount(GridComponent grid) {
            return 2;
        }

        /**
         * The page comes from the grid that the page component pages, so the label follows the
         * grid's page as drags turn it.
         */
        @Override
        public int getCurrentPage(PageComponent c) {
            return ((GridComponent) c.getPager()).getPage();
        }

        @Override
        public int getTotalPages(PageComponent c) {
            return 2;
        }

        @Override
        public int getItemCount(ListComponent list) {
            // Twenty rows of 44 px is 880 px, more than the 480 px stack, so the list has room to
            // scroll.
            return 20;
        }

        @Override
        public long getValue(SliderComponent c) {
            return value;
        }

        @Override
        public long getMaxValue(SliderComponent c) {
            return 10;
        }

        @Override
        public void onValueChanged(long v, SliderComponent c) {
            // Storing the reported value is what getValue later returns, so the knob follows the
            // pointer.
            value = v;
        }
    }

    /** Keeps the strings drawn. */
    static class Recorder extends Graphics {
        final Vector<String> strings = new Vector<String>();

        Recorder() {
            // The canvas has a real 800 by 480 bitmap, the stack's size, so any drawing the base
            // class does outside drawString has a target.
            super(new Canvas(Bitmap.createBitmap(800, 480, Bitmap.Config.ARGB_8888)), 800, 480);
        }

        @Override
        public void drawString(String s, int x, int y, int anchor) {
            // Only the string is kept; position and anchor are dropped, so tests check which texts
            // appear, not where.
            strings.add(s);
        }
    }

    /**
     * JUnit makes a new instance for each test, so every test gets a fresh stack and no views are
     * shared.
     */
    private final ViewStack stack = new ViewStack(800, 480);

    private Probe show(String file) {
        Probe p = new Probe(file);
        stack.push(p);
        return p;
    }

    private Vector<String> paint() {
        Recorder g = new Recorder();
        stack.paint(g);
        return g.strings;
    }

    private void press(ComponentEvent c, int dx, int dy) {
        // Offsets are measured from the component's top-left corner.
        stack.pointer(0, c.getX() + dx, c.getY() + dy);
    }

    private void tap(ComponentEvent c, int dx, int dy) {
        // A press and a release at the same point, which components take as a tap.
        press(c, dx, dy);
        stack.pointer(1, c.getX() + dx, c.getY() + dy);
    }

    @Test
    public void textShowsItsModelsTextElseTheLayouts() {
        Probe p = show("item_list.bin");
        TextComponent title = (TextComponent) p.c("标题");
        assertEquals("选择道具", title.getValue());
        // Before any model is set, the title shows the layout's own text, and the close button's
        // label is drawn as well.
        assertTrue(paint().containsAll(java.util.Arrays.asList("选择道具", "关闭")));
        p.text = "铁剑";
        // Once the model is set, both getValue and painting use its text, and the layout's text is
        // no longer drawn at all.
        title.setModel(p);
        assertEquals("铁剑", title.getValue());
        Vector<String> drawn = paint();
        assertTrue(drawn.contains("铁剑"));
        assertFalse(drawn.contains("选择道具"));
    }

    @Test
    public void buttonReportsAReleaseOverIt() {
        Probe p = show("hero_loyatly_dialog.bin");
        ComponentEvent ok = p.c("确定");
        tap(ok, 70, 24);
        assertEquals(1, p.events.size());
        assertSame(ok, p.events.get(0));
        // pressed, then dragged off and released elsewhere: nothing
        press(ok, 70, 24);
        // A move off the button and a release there add no event.
        stack.pointer(2, ok.getX() - 100, ok.getY() - 100);
        stack.pointer(1, ok.getX() - 100, ok.getY() - 100);
        // a disabled button does not report
        ok.setEnabled(false);
        tap(ok, 70, 24);
        assertEquals(1, p.events.size());
        // the next button reports itself
        tap(p.c("关闭"), 70, 24);
        // A new lookup by name returns the same object that reported, so assertSame holds.
        assertSame(p.c("关闭"), p.events.lastElement());
    }

    @Test
    public void gridCellTapGivesPageRowAndColumnAndADragTurnsThePage() {
        Probe p = show("hero_manage.bin");
        GridComponent grid = (GridComponent) p.c("网格");
        grid.setModel(p);
        // Cells here are 260 wide and 170 high, so x 530, y 180 falls in column 2 (530 / 260) and
        // row 1 (180 / 170) of page 0; the press reports the same cell.
        tap(grid, 2 * 260 + 10, 170 + 10);
        GridClickEvent pressed = (GridClickEvent) p.presses.lastElement();
        GridClickEvent tapped = (GridClickEvent) p.events.lastElement();
        assertEquals(1, tapped.getRow());
        assertEquals(2, tapped.getColumn());
        assertEquals(0, tapped.getPage());
        assertEquals(1, pressed.getRow());
        assertEquals(2, pressed.getColumn());
        // a drag to the left turns to the next page (and is not a tap); past the last page it stays
        for (int i = 0; i < 2; i++) {
            // Each drag goes 200 px left, from x 300 to x 100. The model has only two pages, so
            // the second drag leaves the page at 1.
            press(grid, 300, 50);
            stack.pointer(2, grid.getX() + 100, grid.getY() + 50);
            stack.pointer(1, grid.getX() + 100, grid.getY() + 50);
        }
        assertEquals(1, grid.getPage());
        // Drags add no events, so only the first tap is recorded.
        assertEquals(1, p.events.size());
        tap(grid, 10, 10);
        tapped = (GridClickEvent) p.events.lastElement();
        // x 10, y 10 is row 0, column 0, now reported on page 1.
        assertEquals(1, tapped.getPage());
        assertEquals(0, tapped.getRow());
        assertEquals(0, tapped.getColumn());
    }

    @Test
    public void pageShowsItsPagersPage() {
        Probe p = show("hero_manage.bin");
        GridComponent grid = (GridComponent) p.c("网格");
        grid.setModel(p);
        ((PageComponent) p.c("页号")).setDataSource(p, grid.getPageStyle());
        assertTrue(paint().contains("1/2"));
        press(grid, 300, 50);
        stack.pointer(2, grid.getX() + 100, grid.getY() + 50);
        stack.pointer(1, grid.getX() + 100, grid.getY() + 50);
        assertTrue(paint().contains("2/2"));
    }

    @Test
    public void listRowTapGivesItsIndexAlsoAfterScrolling() {
        Probe p = show("item_list.bin");
        ListComponent list = (ListComponent) p.c("列表");
        list.setModel(p);
        assertEquals(44, list.getItemHeight());
        // Rows are 44 high, so y = 2 × 44 + 22 = 110 is the middle of row 2; the press, the event
        // and the selection all give 2.
        tap(list, 100, 2 * 44 + 22);
        assertEquals(2, ((ListEvent) p.events.lastElement()).getIndex());
        assertEquals(2, ((ListEvent) p.presses.lastElement()).getIndex());
        assertEquals(2, list.getSelectedIndex());
        // a drag of two rows up scrolls the list and is not a tap
        press(list, 100, 200);
        stack.pointer(2, list.getX() + 100, list.getY() + 200 - 88);
        stack.pointer(1, list.getX() + 100, list.getY() + 200 - 88);
        assertEquals(1, p.events.size());
        tap(list, 100, 2 * 44 + 22);
        assertEquals(4, ((ListEvent) p.events.lastElement()).getIndex());
    }

    @Test
    public void tabTapGivesItsIndex() {
        Probe p = show("hero_manage.bin");
        TabComponent tabs = (TabComponent) p.c("标签");
        tabs.setModel(p);
        // Tabs are 140 wide: x 350 falls in tab 2 (350 / 140), and x 430, only 10 px into the
        // fourth tab, is tab 3.
        tap(tabs, 2 * 140 + 70, 22);
        assertEquals(2, ((TabEvent) p.events.lastElement()).getIndex());
        tap(tabs, 3 * 140 + 10, 22);
        assertEquals(3, ((TabEvent) p.events.lastElement()).getIndex());
    }

    @Test
    public void sliderSetsTheValueWhereItIsPressedAndDragged() {
        Probe p = show("hero_loyatly_dialog.bin");
        SliderComponent slider = (SliderComponent) p.c("slider");
        slider.setModel(p);
        // the knob (30 wide) runs over 370 px for 0..10
        press(slider, 15 + 185, 15);
        assertEquals(5, p.value);
        // x 399 is past the end and clamps to 10. x −50 is before the start and clamps to 0, and
        // the release there keeps 0.
        stack.pointer(2, slider.getX() + 399, slider.getY() + 15);
        assertEquals(10, p.value);
        stack.pointer(2, slider.getX() - 50, slider.getY() + 15);
        stack.pointer(1, slider.getX() - 50, slider.getY() + 15);
        assertEquals(0, p.value);
        assertEquals(0, slider.getValue());
    }

    /**
     * A Probe subclass, so popTo and find can pick it out by class.
     */
    static class Dialog extends Probe {
        Dialog() {
            super("hero_loyatly_dialog.bin");
        }
    }

    @Test
    public void viewStackPushPopAndReturnTo() {
        Probe base = show("hero_manage.bin");
        Dialog dialog = new Dialog();
        stack.push(dialog);
        Probe list = show("item_list.bin");
        Probe top = show("item_list.bin");
        // A pushed view gets the previous top view as its parent.
        assertSame(list, top.getParentView());
        assertEquals(4, stack.size());
        // only the top view gets the pointer
        tap(list.c("关闭"), 70, 24);
        assertTrue(list.events.isEmpty());
        assertSame(top.c("关闭"), top.events.lastElement());

        stack.pop();
        assertSame(list, stack.getCurrent());
        assertEquals(1, top.exits);
        // return to the dialog: the views above it leave, each once
        stack.popTo(Dialog.class);
        assertSame(dialog, stack.getCurrent());
        assertEquals(1, list.exits);
        assertEquals(0, dialog.exits);
        stack.push(list);
        stack.push(top);
        // popTo with an instance removes dialog, list and top above base; dialog's exit count
        // reaching 1 shows it was exited this time.
        stack.popTo(base);
        assertSame(base, stack.getCurrent());
        assertEquals(1, stack.size());
        assertEquals(1, dialog.exits);
        // a view not on the stack changes nothing
        stack.popTo(top);
        stack.close(top);
        assertEquals(1, stack.size());
        assertNull(stack.find(Dialog.class));
        // Popping the last view leaves the stack empty: getCurrent returns null and base has
        // exited once.
        stack.pop();
        assertNull(stack.getCurrent());
        assertEquals(1, base.exits);
    }
}
