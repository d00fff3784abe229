/*
 * Walks the equipment screens reached from the HUD's 将领 button and tab 3 of the hero screens: the
 * strengthen list and detail, rank raising, decomposing one piece or all, advancing, and clearing
 * by kind. Every test logs in again through equipment(), then taps buttons, tabs and list rows
 * found by name on whatever view is on top. Each request is checked by expecting a LoadingView at
 * once and then waiting for the view that answers. Results are read both from the views' text and
 * from CityDataStore, where ids 31, 32 and 33 are the Sword, the Armour and the Helmet.
 */
package com.app.lszb;

import static com.app.lszb.StandInLogin.tap;
import static com.app.lszb.StandInLogin.tapAt;
import static com.app.lszb.StandInLogin.text;
import static com.app.lszb.StandInLogin.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.brinefen.component.ListComponent;
import com.brinefen.component.TabComponent;
import com.lorlevo.GameMIDlet;
import com.lorlevo.building.view.FieldView;
import com.lorlevo.equip.view.EquipAdvanceListView;
import com.lorlevo.equip.view.EquipAdvanceView;
import com.lorlevo.equip.view.EquipClearView;
import com.lorlevo.equip.view.EquipDecomposeListView;
import com.lorlevo.equip.view.EquipStrengthenDetailView;
import com.lorlevo.equip.view.EquipStrengthenListView;
import com.lorlevo.equip.view.EquipUpgradeDetailView;
import com.lorlevo.equip.view.EquipView;
import com.lorlevo.view.ConfirmDialogView;
import com.lorlevo.view.InfoDialogView;
import com.lorlevo.view.LoadingView;

import java.util.Vector;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.BaseView;
import unnamed.CityDataStore;
import unnamed.ComponentEvent;
import unnamed.Equipment;
import unnamed.SecMapState;
import unnamed.StrengthenEffect;
import unnamed.ViewStack;

/** The equipment screens, from the hero screens' equipment tab, against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class EquipTest {
    /**
     * Set by equipment() and used by every helper, so each test must call equipment() first.
     */
    private GameMIDlet midlet;
    private ViewStack stack;

    /** Closes the screens, so their handlers (a decompose list's too) leave the event bus. */
    @After
    public void closeScreens() {
        // This goes through GameMIDlet.getInstance, so it does not depend on equipment() having
        // set the midlet field.
        GameMIDlet.getInstance().getViewStack().closeAll();
    }

    /** Logs in and opens the equipment screen: the HUD's hero button, then the hero tab 3. */
    private EquipView equipment() throws Exception {
        // a fresh session is not on the second map (a test before may have left it open)
        SecMapState.getInstance().setActive(false);
        GameMIDlet.setNoticeShown(true);
        midlet = StandInLogin.login();
        stack = midlet.getViewStack();
        // The HUD is tapped only once the field view is on top after login.
        waitFor(() -> stack.getCurrent() instanceof FieldView);
        press("将领");
        tab(3);
        assertTrue(stack.getCurrent() instanceof EquipView);
        return (EquipView) stack.getCurrent();
    }

    private String dialogText() {
        return StandInLogin.dialogText(stack.getCurrent());
    }

    private void press(String button) {
        tap(midlet, stack.getCurrent().getLayout().getComponent(button));
    }

    private void tab(int index) {
        TabComponent tabs = (TabComponent) stack.getCurrent().getLayout().getComponent("标签");
        // Tab width is the whole strip divided by the model's tab count, and the tap lands in the
        // middle of the tab; a 560 px strip with 4 tabs puts tab 3 at x + 490.
        int w = tabs.getWidth() / tabs.getModel().getTabCount(tabs);
        tapAt(midlet, tabs.getX() + w * index + w / 2, tabs.getY() + tabs.getHeight() / 2);
    }

    private void row(int index) {
        ComponentEvent c = stack.getCurrent().getLayout().getComponent("列表");
        // Rows are taken as a fixed 56 px rather than read from the list, so row i is hit at y +
        // 56i + 28. This only reaches rows visible without scrolling.
        tapAt(midlet, c.getX() + c.getWidth() / 2, c.getY() + 56 * index + 28);
    }

    private int rows() {
        ListComponent list = (ListComponent) stack.getCurrent().getLayout().getComponent("列表");
        return list.getModel().getItemCount(list);
    }

    /** Taps the piece of that name in a list of every piece (the store's order). */
    private void piece(String name) {
        // The row is the piece's position in CityDataStore.toArray(), so this works only while the
        // list on top shows every piece in the store's order.
        Equipment[] all = CityDataStore.getInstance().toArray();
        for (int i = 0; i < all.length; i++) {
            if (all[i].getName().equals(name)) {
                row(i);
                return;
            }
        }
        // An unknown name fails the test, with the name as the message.
        throw new AssertionError(name);
    }

    private static Equipment stored(int id) {
        return CityDataStore.getInstance().findItemById(id);
    }

    /** Waits for the answer to the request just sent: a view of the expected class on top. */
    private BaseView answer(Class expected) throws Exception {
        // The loading view must be on top right after the tap that sent the request, which catches
        // a button that sent nothing.
        assertTrue(stack.getCurrent() instanceof LoadingView);
        // When the expected class is that of the view under the request, callers also compare
        // identity to show that the same view was updated.
        waitFor(() -> expected.isInstance(stack.getCurrent()));
        return stack.getCurrent();
    }

    @Test
    public void g28EquipmentTabs() throws Exception {
        EquipView view = equipment();
        assertEquals("5", text(view, "装备数量"));
        assertEquals("5", text(view, "闲置数量"));
        press("强化");
        assertTrue(stack.getCurrent() instanceof EquipStrengthenListView);
        assertEquals(5, rows());
        tab(1);
        assertTrue(stack.getCurrent() instanceof EquipDecomposeListView);
        assertEquals(5, rows());
        tab(2);
        assertTrue(stack.getCurrent() instanceof EquipAdvanceListView);
        press("关闭");
        assertTrue(stack.getCurrent() == view);
    }

    @Test
    public void g29StrengthenOnceAndTenTimes() throws Exception {
        equipment();
        press("强化");
        piece("Sword");
        BaseView detail = stack.getCurrent();
        assertTrue(detail instanceof EquipStrengthenDetailView);
        assertEquals("+1", text(detail, "装备等级"));
        // once: the stand-in's first draw succeeds
        press("强化");
        // The same detail view comes back and is updated in place rather than replaced.
        assertTrue(answer(detail.getClass()) == detail);
        assertEquals("+2", text(detail, "装备等级"));
        // The level is checked in the store as well, so the view and the data agree.
        assertEquals(2, stored(31).getLevel());
        // ten times, with the cost asked first: 6 of the 10 succeed (3 of them after failures)
        press("强化十次");
        assertTrue(stack.getCurrent() instanceof ConfirmDialogView);
        assertTrue(dialogText().startsWith("强化十次最多需要："));
        press("确定");
        assertTrue(answer(detail.getClass()) == detail);
        // +2 plus 6 successes out of the ten tries gives +8.
        assertEquals("+8", text(detail, "装备等级"));
        assertEquals(8, stored(31).getLevel());
    }

    @Test
    public void g30RaiseRankAndTheMaxLevelRefusal() throws Exception {
        equipment();
        press("强化");
        piece("Armour");
        // The Armour opens the upgrade detail rather than the strengthen detail, and it names the
        // piece it would become.
        BaseView upgrade = stack.getCurrent();
        assertTrue(upgrade instanceof EquipUpgradeDetailView);
        assertEquals("Armour II", text(upgrade, "升阶装备"));
        press("升阶");
        // the piece becomes its next kind at level 1 and opens in the strengthen panel
        assertTrue(answer(EquipStrengthenDetailView.class) instanceof EquipStrengthenDetailView);
        assertEquals("Armour II", text(stack.getCurrent(), "装备名称"));
        assertEquals("+1", text(stack.getCurrent(), "装备等级"));
        assertEquals("Armour II", stored(32).getName());
        press("关闭");
        assertTrue(stack.getCurrent() instanceof EquipStrengthenListView);
        press("关闭");
        // Closing the list and pressing 强化 again reopens the list for the next piece.
        press("强化");
        // a piece at its top level and rank: the rank button is off, a tap sends nothing
        piece("Helmet");
        BaseView maxed = stack.getCurrent();
        assertTrue(maxed instanceof EquipUpgradeDetailView);
        assertFalse(maxed.getLayout().getComponent("升阶").isEnabled());
        assertFalse(maxed.getLayout().getComponent("强化十次").isEnabled());
        // A tap on the disabled button leaves the same view on top with no loading view, and the
        // level stays at 10.
        press("升阶");
        assertTrue(stack.getCurrent() == maxed);
        assertEquals(10, stored(33).getLevel());
    }

    @Test
    public void g31DecomposeOneAndAll() throws Exception {
        equipment();
        press("分解");
        assertTrue(stack.getCurrent() instanceof EquipDecomposeListView);
        // row(3) selects the fourth row; after one piece is decomposed, both the list and the
        // store hold 4.
        row(3);
        press("分解");
        assertEquals("确定分解所选装备吗？", dialogText());
        press("确定");
        assertTrue(answer(InfoDialogView.class) instanceof InfoDialogView);
        assertEquals("分解成功，获得强化石", dialogText());
        press("关闭");
        assertEquals(4, rows());
        assertEquals(4, CityDataStore.getInstance().getItems().size());
        // 全部分解 followed by 确定 empties both the list and the store.
        press("全部分解");
        press("确定");
        assertTrue(answer(InfoDialogView.class) instanceof InfoDialogView);
        press("关闭");
        assertEquals(0, rows());
        assertEquals(0, CityDataStore.getInstance().getItems().size());
    }

    @Test
    public void g32Advance() throws Exception {
        equipment();
        press("进阶");
        assertTrue(stack.getCurrent() instanceof EquipAdvanceListView);
        piece("Sword");
        EquipAdvanceView advance = (EquipAdvanceView) stack.getCurrent();
        assertEquals("Sword", text(advance, "装备名称"));
        press("进阶");
        // the stand-in's first draw succeeds: the grade rises and the piece is read again
        assertTrue(answer(advance.getClass()) == advance);
        // The effect runs on its own frames, so the test waits until its current frame draws the
        // success text.
        waitFor(() -> drawn(EquipAdvanceView.getSuccessEffect(advance)).contains("装备进阶成功"));
        // Both the view's own equip field and the stored piece show grade 1.
        assertEquals(1, advance.equip.getGrade());
        assertEquals(1, stored(31).getGrade());
        // its second fails: the other effect, and the piece stays as it was
        press("进阶");
        assertTrue(answer(advance.getClass()) == advance);
        waitFor(() -> drawn(EquipAdvanceView.getFailEffect(advance)).contains("装备进阶失败"));
        // The success effect now draws nothing, so only the fail effect shows.
        assertTrue(drawn(EquipAdvanceView.getSuccessEffect(advance)).isEmpty());
        assertEquals(1, stored(31).getGrade());
    }

    /** What the effect draws in its current frame. */
    private static Vector<String> drawn(StrengthenEffect effect) {
        // Draws into ComponentTest's Recorder at 0,0, where only the strings matter.
        ComponentTest.Recorder g = new ComponentTest.Recorder();
        effect.draw(g, 0, 0);
        return g.strings;
    }

    @Test
    public void g33ClearByKind() throws Exception {
        equipment();
        press("分解");
        press("清理");
        assertTrue(stack.getCurrent() instanceof EquipClearView);
        // Five rows, and clearing the first removes one piece, so at the start each kind holds a
        // single idle piece.
        assertEquals(5, rows());
        row(0);
        press("清理");
        assertEquals("确定清理所选种类的全部闲置装备吗？", dialogText());
        press("确定");
        assertTrue(answer(InfoDialogView.class) instanceof InfoDialogView);
        assertEquals("清理成功", dialogText());
        press("关闭");
        assertEquals(4, rows());
        assertEquals(4, CityDataStore.getInstance().getItems().size());
    }

    @Test
    public void g34EquipmentScreenRefreshes() throws Exception {
        EquipView view = equipment();
        // a kind cleared: the decompose list under the clear list drops it
        press("分解");
        press("清理");
        row(0);
        press("清理");
        press("确定");
        assertTrue(answer(InfoDialogView.class) instanceof InfoDialogView);
        press("关闭");
        // The first 关闭 closes the answer and the second closes the clear list. The decompose list
        // is left on top with 4 rows, so it dropped the cleared kind when it came back into view.
        press("关闭");
        assertEquals(4, rows());
        // the rest decomposed: the equipment screen counts none and its buttons are off
        press("全部分解");
        press("确定");
        assertTrue(answer(InfoDialogView.class) instanceof InfoDialogView);
        press("关闭");
        // Back on the equipment view, the count reads 0 and 分解 is disabled, so the view updated
        // while it was covered.
        press("关闭");
        assertTrue(stack.getCurrent() == view);
        assertEquals("0", text(view, "装备数量"));
        assertFalse(view.getLayout().getComponent("分解").isEnabled());
    }
}
