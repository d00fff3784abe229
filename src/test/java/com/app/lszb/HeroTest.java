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
import com.lorlevo.building.view.FieldListView;
import com.lorlevo.building.view.FieldView;
import com.lorlevo.hero.view.HeroAdjustPositionView;
import com.lorlevo.hero.view.HeroCaptureView;
import com.lorlevo.hero.view.HeroEquipAdornView;
import com.lorlevo.hero.view.HeroIncludingView;
import com.lorlevo.hero.view.HeroInfoView;
import com.lorlevo.hero.view.HeroInjureDismissDialogView;
import com.lorlevo.hero.view.HeroInjureView;
import com.lorlevo.hero.view.HeroLoyaltyDialogView;
import com.lorlevo.hero.view.HeroManageView;
import com.lorlevo.hero.view.HeroMoneyDialogView;
import com.lorlevo.hero.view.HeroRebirthView;
import com.lorlevo.hero.view.HeroRenameView;
import com.lorlevo.view.ConfirmDialogView;
import com.lorlevo.view.InfoDialogView;
import com.lorlevo.view.LoadingView;
import com.lorlevo.view.LongInfoDialogView;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.BaseView;
import unnamed.BoolPairResponseRelay;
import unnamed.CityDataStore;
import unnamed.ComponentEvent;
import unnamed.GameClient;
import unnamed.GameContext;
import unnamed.GameSession;
import unnamed.Hero;
import unnamed.HeroInfoItemListView;
import unnamed.HeroRenameCallback;
import unnamed.SecMapState;
import unnamed.ViewStack;

/** The hero screens, from the fief's HUD, against the game-server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class HeroTest {
    private GameMIDlet midlet;
    private ViewStack stack;

    /** Logs in and opens the hero list of the land shown (the main city, or the fief). */
    private HeroManageView heroes(boolean fief) throws Exception {
        // a fresh session is not on the second map (a test before may have left it open)
        SecMapState.getInstance().setActive(false);
        GameMIDlet.setNoticeShown(true);
        midlet = StandInLogin.login();
        stack = midlet.getViewStack();
        waitFor(() -> stack.getCurrent() instanceof FieldView);
        if (fief) {
            press("封地列表");
            assertTrue(stack.getCurrent() instanceof FieldListView);
            // Row 1 of 50-pixel rows is the second land; selecting it makes land 2 current.
            row("列表", 1, 50);
            assertEquals(2, GameContext.getInstance().getCurrentId());
        }
        press("将领");
        assertTrue(stack.getCurrent() instanceof HeroManageView);
        return (HeroManageView) stack.getCurrent();
    }

    private String dialogText() {
        return StandInLogin.dialogText(stack.getCurrent());
    }

    private void press(String button) {
        tap(midlet, stack.getCurrent().getLayout().getComponent(button));
    }

    /** Taps row index of the list (rows of the given height) on top. */
    private void row(String list, int index, int height) {
        ComponentEvent c = stack.getCurrent().getLayout().getComponent(list);
        // The tap goes to the middle of the row; e.g. a list at y=100 with 50-pixel rows takes
        // index 1 at y=175, at the list's horizontal centre.
        tapAt(midlet, c.getX() + c.getWidth() / 2, c.getY() + height * index + height / 2);
    }

    private void tab(int index) {
        TabComponent tabs = (TabComponent) stack.getCurrent().getLayout().getComponent("标签");
        // Tabs are taken as equal widths; e.g. 3 tabs over 600 pixels give w=200, so tab 1 is
        // tapped at x+300.
        int w = tabs.getWidth() / tabs.getModel().getTabCount(tabs);
        tapAt(midlet, tabs.getX() + w * index + w / 2, tabs.getY() + tabs.getHeight() / 2);
    }

    /** Opens the hero in the first cell of the hero list. */
    private HeroInfoView firstHero() {
        // A fixed screen point, not read from the layout, so it follows the list only while the
        // list keeps its place.
        tapAt(midlet, 10 + 130, 60 + 85);
        assertTrue(stack.getCurrent() instanceof HeroInfoView);
        return (HeroInfoView) stack.getCurrent();
    }

    /** Waits for the answer to the request just sent: a view of the expected class on top. */
    private BaseView answer(Class expected) throws Exception {
        // A request that was never sent fails here rather than in the wait.
        assertTrue(stack.getCurrent() instanceof LoadingView);
        // Any view of that class ends the wait, so g23 checks identity afterwards to know the same
        // list came back.
        waitFor(() -> expected.isInstance(stack.getCurrent()));
        return stack.getCurrent();
    }

    private static int count(ListComponent list) {
        return list.getModel().getItemCount(list);
    }

    @Test
    public void g22HeroListWithTabsAndHelp() throws Exception {
        HeroManageView view = heroes(false);
        assertEquals(2, HeroManageView.getHeroes(view).size());
        // Heroes held over the player's hero limit.
        assertEquals("2/8", text(view, "玩家将领数"));
        press("说明");
        assertTrue(stack.getCurrent() instanceof LongInfoDialogView);
        assertTrue(dialogText().startsWith("点击将领查看详情"));
        press("关闭");
        tab(1);
        assertTrue(stack.getCurrent() instanceof HeroCaptureView);
        tab(2);
        assertTrue(stack.getCurrent() instanceof HeroInjureView);
        tab(0);
        assertTrue(stack.getCurrent() instanceof HeroManageView);
        // Switching tabs replaces the view instead of piling them up: only the fief and the hero
        // list stay.
        assertEquals(2, stack.size());
    }

    @Test
    public void g23RecruitAHero() throws Exception {
        HeroManageView view = heroes(false);
        press("招募将领");
        assertTrue(answer(HeroIncludingView.class) instanceof HeroIncludingView);
        assertEquals(2, count((ListComponent) stack.getCurrent().getLayout().getComponent("列表")));
        row("列表", 1, 70);
        press("招募");
        assertTrue(answer(view.getClass()) == view);
        assertEquals(3, HeroManageView.getHeroes(view).size());
        assertEquals("Recruit B", ((Hero) HeroManageView.getHeroes(view).lastElement()).getName());
    }

    @Test
    public void g24AdjustPositions() throws Exception {
        HeroManageView before = heroes(false);
        press("将位调整");
        assertTrue(stack.getCurrent() instanceof HeroAdjustPositionView);
        ((HeroAdjustPositionView) stack.getCurrent()).onTextEntered("Front");
        // Rows 0 and 1 of 56-pixel rows are tapped in turn; the check below shows Hero B first
        // afterwards.
        row("列表", 0, 56);
        row("列表", 1, 56);
        press("确定");
        // the lists close and the hero list opens again, in the new order
        waitFor(() -> stack.getCurrent() instanceof HeroManageView && stack.getCurrent() != before);
        HeroManageView again = (HeroManageView) stack.getCurrent();
        assertEquals("Hero B", ((Hero) HeroManageView.getHeroes(again).elementAt(0)).getName());
        // The reopened hero list replaces the old one, so the stack again holds only the fief and
        // the list.
        assertEquals(2, stack.size());
    }

    @Test
    public void g25LoyaltyWithCopperAndTheToggle() throws Exception {
        heroes(false);
        HeroInfoView info = firstHero();
        assertEquals("80", text(info, "忠诚"));
        press("忠诚度");
        assertTrue(stack.getCurrent() instanceof HeroLoyaltyDialogView);
        // 5 points: the slider's model is the dialog
        ComponentEvent slider = stack.getCurrent().getLayout().getComponent("slider");
        // Calling the model directly sets the amount without dragging the slider.
        slider.getModel().onValueChanged(5, (com.brinefen.component.SliderComponent) slider);
        press("确定");
        assertTrue(stack.getCurrent() instanceof HeroMoneyDialogView);
        press("使用铜钱");
        assertTrue(answer(InfoDialogView.class) instanceof InfoDialogView);
        assertEquals("忠诚度提升了5点", dialogText());
        press("关闭");
        assertTrue(stack.getCurrent() == info);
        // 80 plus the 5 points bought gives 85.
        assertEquals("85", text(info, "忠诚"));
        // 配兵 flips the hero's toggle on, then off
        press("配兵");
        assertTrue(answer(InfoDialogView.class) instanceof InfoDialogView);
        // The same 配兵 button sends the toggle each time; the two answers show it on, then off.
        assertEquals("已开启", dialogText());
        press("关闭");
        press("配兵");
        assertTrue(answer(InfoDialogView.class) instanceof InfoDialogView);
        assertEquals("已关闭", dialogText());
    }

    @Test
    public void g25RenameAndRebirth() throws Exception {
        heroes(false);
        HeroInfoView info = firstHero();
        press("改名");
        assertTrue(stack.getCurrent() instanceof HeroRenameView);
        // HeroRenameCallback passes the name to the rename view as if it had been typed.
        new HeroRenameCallback((HeroRenameView) stack.getCurrent()).onTextEntered("Zilong");
        press("确定");
        assertTrue(answer(InfoDialogView.class) instanceof InfoDialogView);
        assertEquals("将领已改名为Zilong", dialogText());
        press("关闭");
        assertTrue(stack.getCurrent() == info);
        assertEquals("Zilong", HeroInfoView.getHero(info).getName());

        press("转生");
        assertTrue(stack.getCurrent() instanceof HeroRebirthView);
        press("转生");
        assertTrue(stack.getCurrent() instanceof ConfirmDialogView);
        assertEquals("确定让Zilong转生吗？转生后等级将回到1级", dialogText());
        press("确定");
        assertTrue(answer(InfoDialogView.class) instanceof InfoDialogView);
        assertEquals("Zilong转生成功", dialogText());
        press("关闭");
        // Rebirth sets the level label back to 1.
        assertEquals("1", text(info, "等级"));
    }

    @Test
    public void g25EquipUnequipAndDismiss() throws Exception {
        HeroManageView list = heroes(false);
        HeroInfoView info = firstHero();
        press("装备");
        HeroEquipAdornView adorn = (HeroEquipAdornView) stack.getCurrent();
        ListComponent worn = (ListComponent) adorn.getLayout().getComponent("已佩戴");
        ListComponent free = (ListComponent) adorn.getLayout().getComponent("未佩戴");
        assertEquals(0, count(worn));
        assertEquals(5, count(free));
        row("未佩戴", 0, 56);
        // Items move between the lists only after the reply, so the count is polled; tapping free
        // row 0 wears it, tapping worn row 0 takes it off.
        waitFor(() -> count(worn) == 1);
        assertEquals(4, count(free));
        row("已佩戴", 0, 56);
        waitFor(() -> count(worn) == 0);
        row("未佩戴", 1, 56);
        waitFor(() -> count(worn) == 1);
        press("关闭");
        // the slot shows it; unequip all takes it off again
        assertEquals(1, HeroInfoView.getEquipMap(info).size());
        press("卸下");
        press("确定");
        assertTrue(answer(HeroInfoView.class) == info);
        // After unequip all, the store holds no items under the hero's id.
        assertEquals(0, CityDataStore.getInstance().getItemsByType(HeroInfoView.getHero(info).getId()).length);

        press("解雇");
        assertEquals("确定解雇Hero A吗？", dialogText());
        press("确定");
        assertTrue(answer(InfoDialogView.class) instanceof InfoDialogView);
        assertEquals("Hero A已被解雇", dialogText());
        press("关闭");
        assertTrue(stack.getCurrent() == list);
        // Dismissing returns to the same hero list, now with one hero.
        assertEquals(1, HeroManageView.getHeroes(list).size());
    }

    @Test
    public void g25DrinkAndUseAnItem() throws Exception {
        heroes(false);
        HeroInfoView info = firstHero();
        press("对酒");
        assertTrue(stack.getCurrent() instanceof HeroMoneyDialogView);
        press("使用黄金");
        assertTrue(answer(InfoDialogView.class) instanceof InfoDialogView);
        assertEquals("与Hero A对酒成功，忠诚度提升了", dialogText());
        press("关闭");
        // The drink raises loyalty from 80 to 90.
        assertTrue(HeroInfoView.getHero(info).getLoyalty() == 90);
        // the drink closed the hero's details; open them again and use an item on the hero
        HeroInfoView again = firstHero();
        press("道具");
        assertTrue(stack.getCurrent() instanceof HeroInfoItemListView);
        row("列表", 0, 44);
        assertTrue(answer(HeroInfoItemListView.class) instanceof HeroInfoItemListView);
        // The item brings loyalty to 100, both in the hero data and on the label.
        assertEquals(100, HeroInfoView.getHero(again).getLoyalty());
        assertEquals("100", text(again, "忠诚"));
    }

    @Test
    public void g26CapturePrisonersUntilTheTeamIsFull() throws Exception {
        // Prisoners are checked on the second land, so heroes switches to it first.
        heroes(true);
        tab(1);
        HeroCaptureView capture = (HeroCaptureView) stack.getCurrent();
        assertEquals(2, HeroCaptureView.getHeroes(capture).size());
        // Row 0 of 60-pixel rows selects Prisoner A, the first of the two.
        row("列表", 0, 60);
        press("招降");
        assertEquals("确定招降Prisoner A吗？", dialogText());
        press("确定");
        assertTrue(answer(InfoDialogView.class) instanceof InfoDialogView);
        assertEquals("Prisoner A归顺了", dialogText());
        press("关闭");
        // The prisoner who joined leaves the capture list.
        assertEquals(1, HeroCaptureView.getHeroes(capture).size());
        // the fief now keeps two heroes, its most: buying Prisoner B over is refused
        row("列表", 0, 60);
        press("收买");
        assertTrue(stack.getCurrent() instanceof HeroMoneyDialogView);
        press("使用铜钱");
        assertTrue(answer(InfoDialogView.class) instanceof InfoDialogView);
        assertEquals("将领数量已满，无法招降", dialogText());
    }

    @Test
    public void g26NotEnoughMoneyAnswer() throws Exception {
        heroes(true);
        tab(1);
        HeroCaptureView capture = (HeroCaptureView) stack.getCurrent();
        row("列表", 1, 60);
        press("收买");
        // the server's answer when the money ran out meanwhile (ok, not enough money), fed through
        // the reader after the request went nowhere
        Field field = GameClient.class.getDeclaredField("session");
        field.setAccessible(true);
        GameSession session = (GameSession) field.get(midlet.getClient());
        // With the session closed, the money choice sends nothing, yet the view stack still shows
        // loading.
        session.close();
        press("使用黄金");
        assertTrue(stack.getCurrent() instanceof LoadingView);
        // The relay reads the given bytes as if the server had sent them, using the same session.
        new BoolPairResponseRelay(session).read(new DataInputStream(new ByteArrayInputStream(
                new byte[] { 0, 0, 0, 1, 0, 1, 0 })));
        assertTrue(stack.getCurrent() instanceof InfoDialogView);
        assertEquals("钱不够，无法收买", dialogText());
        // The refusal leaves both prisoners in the list.
        assertEquals(2, HeroCaptureView.getHeroes(capture).size());
    }

    @Test
    public void g27WoundedTroops() throws Exception {
        heroes(false);
        tab(2);
        HeroInjureView injure = (HeroInjureView) stack.getCurrent();
        ListComponent list = (ListComponent) injure.getLayout().getComponent("列表");
        // One troop row holds the wounded, and row 0 of 50-pixel rows selects it.
        assertEquals(1, count(list));
        row("列表", 0, 50);
        assertEquals("20", text(injure, "数量"));
        // dismiss 5 of them
        press("解散");
        HeroInjureDismissDialogView dismiss = (HeroInjureDismissDialogView) stack.getCurrent();
        ComponentEvent slider = dismiss.getLayout().getComponent("slider");
        // The slider's model is set to 5 directly, as in the loyalty test.
        slider.getModel().onValueChanged(5, (com.brinefen.component.SliderComponent) slider);
        press("确定");
        assertTrue(answer(InfoDialogView.class) instanceof InfoDialogView);
        assertEquals("已解散5名赵云", dialogText());
        press("关闭");
        assertTrue(stack.getCurrent() == injure);
        assertEquals("5", text(injure, "数量"));
        // The label reads 5 while the selected troop's count drops from 20 to 15.
        assertEquals(15, ((unnamed.MapData2) HeroInjureView.getSelectedTroop(injure)).getCount());
        // recruit 5 of the 15 left, with copper; the hero screens close on the result
        press("招募");
        press("使用铜钱");
        assertTrue(answer(InfoDialogView.class) instanceof InfoDialogView);
        assertEquals("成功招募5名赵云", dialogText());
        // The recruit result closes the hero screens, so no HeroInjureView is left on the stack.
        assertFalse(stack.contains(HeroInjureView.class));
        assertEquals(10, GameContext.getInstance().getCurrentTeam().getTroops()[0].getValue());
    }

    @Test
    public void g27HealAllWounded() throws Exception {
        heroes(false);
        tab(2);
        press("治疗");
        assertTrue(stack.getCurrent() instanceof HeroMoneyDialogView);
        press("使用铜钱");
        assertTrue(answer(InfoDialogView.class) instanceof InfoDialogView);
        assertEquals("伤兵已全部治愈", dialogText());
        // After healing, the current team's troop array is empty.
        assertEquals(0, GameContext.getInstance().getCurrentTeam().getTroops().length);
    }
}
