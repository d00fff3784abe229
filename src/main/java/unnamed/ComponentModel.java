/*
 * Lets one object answer everything the components ask while drawing or reading values, and gives
 * every method a default. Questions are grouped into chains in which each default calls the next
 * name, and the last returns a fixed value or the component's own state, so a model can override
 * whichever name it prefers. A model that overrides nothing shows each component's file text,
 * draws nothing custom, and reports no list items, no tabs and one page.
 */
package unnamed;

import com.brinefen.component.ButtonComponent;
import com.brinefen.component.CheckBoxComponent;
import com.brinefen.component.GridComponent;
import com.brinefen.component.ListComponent;
import com.brinefen.component.NumberComponent;
import com.brinefen.component.PageComponent;
import com.brinefen.component.ProgressBarComponent;
import com.brinefen.component.SliderComponent;
import com.brinefen.component.TabComponent;
import com.brinefen.component.TextComponent;
import com.brinefen.component.TextFieldComponent;

/**
 * What a component asks of its model (the view or helper that feeds it). The callers name each
 * question in several ways, so each default passes on to the next name of the same question; a
 * component asks by the first name of each group, and a model answers under any of them.
 */
public interface ComponentModel extends ResourceContext {
    // Text of a TextComponent.
    default String getTextValue(TextComponent c) { return getText(c); }
    /**
     * getText is overloaded for three component types; Java picks the overload by the argument's
     * static type, so each chain stays with its own component.
     */
    default String getText(TextComponent c) { return getLabelText(c); }
    /**
     * End of the chain: the text the layout file gave, or whatever setText stored.
     */
    default String getLabelText(TextComponent c) { return c.getText(); }

    // Text of a TextFieldComponent.
    default String getFieldValue(TextFieldComponent c) { return getText(c); }
    default String getText(TextFieldComponent c) { return getFieldText(c); }
    default String getFieldText(TextFieldComponent c) { return c.getText(); }

    // Caption of a button, and number text.
    default String getButtonText(ButtonComponent c) { return getText(c); }
    /**
     * Buttons have a shorter chain: overriding either getButtonText or getText(ButtonComponent)
     * works.
     */
    default String getText(ButtonComponent c) { return c.getText(); }
    /**
     * Number text has no chain; only this name is asked.
     */
    default String getNumberText(NumberComponent c) { return c.getText(); }

    // Custom drawing inside a component's box (selected: pressed or focused).
    default void paintComponent(ComponentEvent c, boolean selected, Graphics g, int x, int y, int w, int h) {
        // A call entering at paintComponent runs down all six names until it reaches an overridden
        // one. The last name does nothing, so with no override nothing is drawn.
        drawComponent(c, selected, g, x, y, w, h);
    }
    default void drawComponent(ComponentEvent c, boolean selected, Graphics g, int x, int y, int w, int h) {
        paintButton(c, selected, g, x, y, w, h);
    }
    default void paintButton(ComponentEvent c, boolean selected, Graphics g, int x, int y, int w, int h) {
        draw(c, selected, g, x, y, w, h);
    }
    default void draw(ComponentEvent c, boolean selected, Graphics g, int x, int y, int w, int h) {
        onDraw(c, selected, g, x, y, w, h);
    }
    default void onDraw(ComponentEvent c, boolean selected, Graphics g, int x, int y, int w, int h) {
        onGridTouch(c, selected, g, x, y, w, h);
    }
    default void onGridTouch(ComponentEvent c, boolean selected, Graphics g, int x, int y, int w, int h) {
    }

    // Grid cells.
    default void paintCell(GridComponent grid, Graphics g, int page, int row, int column, boolean selected,
            int x, int y, int w, int h) {
        // Cells are not drawn unless the model overrides this or updateSlot.
        updateSlot(grid, g, page, row, column, selected, x, y, w, h);
    }
    default void updateSlot(GridComponent grid, Graphics g, int page, int row, int column, boolean selected,
            int x, int y, int w, int h) {
    }
    default int getSelectedRow(GridComponent grid) { return getRowIndex(grid); }
    default int getRowIndex(GridComponent grid) { return getFocusRow(grid); }
    /**
     * -1 stands for no focused row; the column chain below does the same.
     */
    default int getFocusRow(GridComponent grid) { return -1; }
    default int getSelectedColumn(GridComponent grid) { return getColumnIndex(grid); }
    default int getColumnIndex(GridComponent grid) { return getFocusColumn(grid); }
    default int getFocusColumn(GridComponent grid) { return -1; }
    /**
     * getPageCount(GridComponent) and getPageCount(PageComponent) are separate overloads with
     * separate chains; this grid one ends at getGridOffset and yields 1.
     */
    default int getPageCount(GridComponent grid) { return getGridOffset(grid); }
    default int getGridOffset(GridComponent grid) { return 1; }

    // Pager.
    default int getCurrentPage(PageComponent c) { return getPageIndex(c); }
    default int getPageIndex(PageComponent c) { return 0; }
    default int getTotalPages(PageComponent c) { return getPageTotal(c); }
    /**
     * Ends in getPageCount(PageComponent), so total pages default to 1 and the current page to 0.
     */
    default int getPageTotal(PageComponent c) { return getPageCount(c); }
    default int getPageCount(PageComponent c) { return 1; }

    // Tabs.
    default int getTabCount(TabComponent c) { return 0; }
    default int getSelectedTab(TabComponent c) { return getTabIndex(c); }
    default int getTabIndex(TabComponent c) { return 0; }
    default String getTabName(TabComponent c, int i) { return getTabLabel(c, i); }
    default String getTabLabel(TabComponent c, int i) { return getTabTitle(c, i); }
    default String getTabTitle(TabComponent c, int i) { return null; }
    default void paintTab(TabComponent c, Graphics g, int i, int x, int y, int w, int h) {
        drawTab(c, g, i, x, y, w, h);
    }
    default void drawTab(TabComponent c, Graphics g, int i, int x, int y, int w, int h) {
    }

    // List items.
    default int getItemCount(ListComponent list) { return 0; }
    /**
     * Items default to the list's own item height, so every row is the same height unless this is
     * overridden.
     */
    default int getItemHeight(ListComponent list, int i) { return list.getItemHeight(); }
    default void drawItem(ListComponent list, Graphics g, int i, boolean selected, int x, int y, int w, int h) {
    }

    // Check box, progress bar, slider.
    default boolean isChecked(CheckBoxComponent c) { return c.isSelected(); }
    default long getProgressValue(ProgressBarComponent c) { return 0; }
    /**
     * Maxima default to 1 and values to 0, so without overrides a progress bar or slider reads as
     * zero out of one.
     */
    default long getProgressMax(ProgressBarComponent c) { return 1; }
    default long getValue(SliderComponent c) { return 0; }
    default long getMaxValue(SliderComponent c) { return 1; }
    /**
     * The default ignores the change.
     */
    default void onValueChanged(long value, SliderComponent c) { }
}
