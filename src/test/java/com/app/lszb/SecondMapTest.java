package com.app.lszb;

import static com.app.lszb.StandInLogin.dialogText;
import static com.app.lszb.StandInLogin.tap;
import static com.app.lszb.StandInLogin.tapAt;
import static com.app.lszb.StandInLogin.text;
import static com.app.lszb.StandInLogin.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.brinefen.component.TextComponent;
import com.lorlevo.GameMIDlet;
import com.lorlevo.battle.view.BattleFieldView;
import com.lorlevo.building.view.FieldView;
import com.lorlevo.card.view.CardAwardView;
import com.lorlevo.city.view.MyCityInfoView;
import com.lorlevo.city.view.OtherNationCityView;
import com.lorlevo.hero.view.HeroManageView;
import com.lorlevo.map.view.SecMapHeroSelectView;
import com.lorlevo.map.view.SecMapView;
import com.lorlevo.view.ConfirmDialogView;
import com.lorlevo.view.InfoDialogView;
import com.lorlevo.view.LongInfoDialogView;

import java.lang.reflect.Field;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.BaseView;
import unnamed.CardRowPanel;
import unnamed.ComponentEvent;
import unnamed.MarchManager;
import unnamed.SecMapState;
import unnamed.ViewStack;

/** The second map (抢关夺宝), opened from the fief, against the game-server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class SecondMapTest {

    /** Closes the screens, so their handlers leave the event bus before the next test. */
    @After
    public void closeScreens() {
        // Runs after every test, passed or failed, so a test that stops on an open dialog or map
        // still leaves an empty stack behind.
        GameMIDlet.getInstance().getViewStack().closeAll();
    }

    /**
     * Closes through the view's own 关闭 component, so the view's close handling runs as a player's
     * tap would trigger it.
     */
    private static void close(GameMIDlet midlet, BaseView view) {
        tap(midlet, view.getLayout().getComponent("关闭"));
    }

    /** Logs in, taps 抢关夺宝 on the fief, confirms and waits for the second map's cities. */
    private static SecMapView openSecondMap(GameMIDlet midlet) throws Exception {
        final ViewStack stack = midlet.getViewStack();
        waitFor(() -> stack.getCurrent() instanceof FieldView);
        // The asserts right after this tap do not wait, so the confirm dialog must already be
        // pushed when the tap returns.
        StandInLogin.tapHud(midlet, (FieldView) stack.getCurrent(), "抢关夺宝");
        assertTrue(stack.getCurrent() instanceof ConfirmDialogView);
        assertEquals("抢关夺宝活动进行中", dialogText(stack.getCurrent()));
        tap(midlet, stack.getCurrent().getLayout().getComponent("确定"));
        assertTrue(stack.getCurrent() instanceof SecMapView);
        // Confirming replaces the fief instead of stacking on top of it, so no FieldView may
        // remain anywhere in the stack.
        assertTrue(stack.find(FieldView.class) == null);
        final SecMapView map = (SecMapView) stack.getCurrent();
        // The cities come from a server reply after the map opens, so the poll waits until exactly
        // three are present.
        waitFor(() -> SecMapView.getCityObjects(map).size() == 3);
        return map;
    }

    /** Picks the first two heroes in 宝库's picker (sending them in) and confirms. */
    private static void sendTwoHeroesIn(GameMIDlet midlet, SecMapView map) throws Exception {
        final ViewStack stack = midlet.getViewStack();
        tap(midlet, map.getLayout().getComponent("宝库"));
        SecMapHeroSelectView picker = (SecMapHeroSelectView) stack.getCurrent();
        // Switches the picker into its entering mode; the title check confirms the switch before
        // any hero is picked.
        tap(midlet, picker.getLayout().getComponent("遣返进入"));
        assertEquals("进入宝库", text(picker, "标题"));
        pickTwo(midlet, picker);
        // The confirmation arrives only after the server answers the pick, so it is polled for
        // rather than asserted at once.
        waitFor(() -> stack.getCurrent() instanceof InfoDialogView);
        assertEquals("将领已进入", dialogText(stack.getCurrent()));
        // The dialog is closed first and the picker second, which leaves the map on top; later
        // tests rely on this, for example by asserting that the current view is the map.
        close(midlet, stack.getCurrent());
        close(midlet, picker);
    }

    /**
     * Taps two cells side by side in the picker's grid, at fixed offsets from its top-left corner
     * (x 65 and 195, both at y 50). The 2/2 counter is checked before confirming, so a missed cell
     * fails here rather than after a server round trip.
     */
    private static void pickTwo(GameMIDlet midlet, SecMapHeroSelectView picker) {
        ComponentEvent grid = picker.getLayout().getComponent("网格");
        tapAt(midlet, grid.getX() + 65, grid.getY() + 50);
        tapAt(midlet, grid.getX() + 195, grid.getY() + 50);
        assertEquals("2/2", text(picker, "数量"));
        tap(midlet, picker.getLayout().getComponent("确定"));
    }

    /** Taps the centre of a tile of the second map. */
    private static void tapTile(GameMIDlet midlet, SecMapView map, int x, int y) {
        // Projects the tile through the map's isometric toIsoX/toIsoY, then shifts the result by
        // the fixed offsets and the map's current getMinX/getMinY. The screen point therefore
        // depends on the map's extent at the moment of the tap.
        tapAt(midlet, map.toIsoX(x, y) - 9024 - map.getMinX() + 64, map.toIsoY(x, y) - 4512 - map.getMinY() + 32);
    }

    @Test
    public void openTheSecondMap() throws Exception {
        // Marking the notice as shown before login keeps the activity notice from arriving over
        // the fief, where it would take the HUD tap.
        GameMIDlet.setNoticeShown(true);
        GameMIDlet midlet = StandInLogin.login();
        final SecMapView map = openSecondMap(midlet);
        // Opening the map sets the shared SecMapState active; leaveTheSecondMap checks that
        // leaving clears it again.
        assertTrue(SecMapState.getInstance().isActive());
        // no march: no timer, and no battle to report
        assertEquals(0, MarchManager.getInstance().getMarches().length);
        // Both the timer text and the report button are updated from server data after opening, so
        // they are polled together.
        waitFor(() -> text(map, "时间") == null && !map.getLayout().getComponent("战报").isVisible());
    }

    @Test
    public void sendHeroesInAndBringThemBack() throws Exception {
        GameMIDlet.setNoticeShown(true);
        final GameMIDlet midlet = StandInLogin.login();
        final ViewStack stack = midlet.getViewStack();
        final SecMapView map = openSecondMap(midlet);
        sendTwoHeroesIn(midlet, map);
        // two marches out, a minute each: the timer runs
        waitFor(() -> MarchManager.getInstance().getMarches().length == 2);
        // The check needs the timer text to start with 00:0 rather than to equal an exact value,
        // so it does not depend on when the poll runs.
        waitFor(() -> text(map, "时间") != null && text(map, "时间").startsWith("00:0"));
        // Read only after both marches are known, so the count matches the two heroes sent in.
        assertEquals("2", text(map, "军情数量"));

        // 返回 opens the same picker class in recall mode, and pickTwo then taps the same two grid
        // cells.
        tap(midlet, map.getLayout().getComponent("返回"));
        SecMapHeroSelectView picker = (SecMapHeroSelectView) stack.getCurrent();
        assertEquals("遣返将领", text(picker, "标题"));
        pickTwo(midlet, picker);
        waitFor(() -> stack.getCurrent() instanceof InfoDialogView);
        assertEquals("将领已遣返", dialogText(stack.getCurrent()));
        // the marches turn round: two returns, none out
        waitFor(() -> MarchManager.getInstance().getReturns().length == 2);
        assertEquals(0, MarchManager.getInstance().getMarches().length);
    }

    @Test
    public void battleReportAndCardAward() throws Exception {
        GameMIDlet.setNoticeShown(true);
        final GameMIDlet midlet = StandInLogin.login();
        final ViewStack stack = midlet.getViewStack();
        final SecMapView map = openSecondMap(midlet);
        sendTwoHeroesIn(midlet, map);
        // the player's city is under attack: the report can be read
        waitFor(() -> map.getLayout().getComponent("战报").isVisible());
        // The report opens a battle field with the card award on top of it; BattleFieldView stays
        // beneath in the stack until the award closes.
        tap(midlet, map.getLayout().getComponent("战报"));
        waitFor(() -> stack.getCurrent() instanceof CardAwardView);
        CardAwardView award = (CardAwardView) stack.getCurrent();
        assertTrue(stack.find(BattleFieldView.class) != null);

        // a normal card (top row) gives 加速令, a rare one (bottom row) 拆除令
        ComponentEvent grid = award.getLayout().getComponent("网格");
        tapAt(midlet, grid.getX() + 60, grid.getY() + 70);
        // A card tap can leave another view on top for a while, so names are read only once the
        // award is current again.
        waitFor(() -> stack.getCurrent() == award);
        // Slot 0 is the one filled by the top-row tap at (60, 70), and slot 5 the one filled by
        // the bottom-row tap at (180, 210).
        waitFor(() -> "加速令+1".equals(cardName(award, 0)));
        tapAt(midlet, grid.getX() + 180, grid.getY() + 210);
        waitFor(() -> "拆除令+2".equals(cardName(award, 5)));

        close(midlet, award);
        assertTrue(stack.getCurrent() instanceof BattleFieldView);
        // Closing the award uncovers the battle field, whose dialog text reports the outcome of
        // the fight.
        assertEquals("虎牢关之战：敌军攻城，守军击退敌军。", dialogText(stack.getCurrent()));
    }

    /** The name a card of the award shows. */
    private static String cardName(CardAwardView award, int slot) throws Exception {
        // nameText is private to CardRowPanel, so it is read by reflection; a renamed field makes
        // getDeclaredField throw. A hidden name yields null, so the waitFor keeps polling until
        // the expected text is visible.
        CardRowPanel panel = CardAwardView.getSlots(award)[slot];
        Field name = CardRowPanel.class.getDeclaredField("nameText");
        name.setAccessible(true);
        TextComponent text = (TextComponent) name.get(panel);
        return text.isVisible() ? text.getValue() : null;
    }

    @Test
    public void leaveTheSecondMap() throws Exception {
        GameMIDlet.setNoticeShown(true);
        final GameMIDlet midlet = StandInLogin.login();
        final ViewStack stack = midlet.getViewStack();
        final SecMapView map = openSecondMap(midlet);
        // A null timer means no march is under way, which is the case where leaving is allowed
        // (compare the refusal test).
        waitFor(() -> text(map, "时间") == null);
        tap(midlet, map.getLayout().getComponent("封地"));
        assertTrue(stack.getCurrent() instanceof ConfirmDialogView);
        assertEquals("确定退出抢关夺宝，返回封地吗？", dialogText(stack.getCurrent()));
        // Confirming closes the map, returns to the fief and clears SecMapState.
        tap(midlet, stack.getCurrent().getLayout().getComponent("确定"));
        waitFor(() -> stack.getCurrent() instanceof FieldView);
        assertTrue(stack.find(SecMapView.class) == null);
        assertFalse(SecMapState.getInstance().isActive());
    }

    @Test
    public void leavingIsRefusedWhileAMarchIsUnderWay() throws Exception {
        GameMIDlet.setNoticeShown(true);
        final GameMIDlet midlet = StandInLogin.login();
        final ViewStack stack = midlet.getViewStack();
        final SecMapView map = openSecondMap(midlet);
        sendTwoHeroesIn(midlet, map);
        // Timer text present means a march is under way; 封地 then shows an info dialog in place of
        // the leave confirmation.
        waitFor(() -> text(map, "时间") != null);
        tap(midlet, map.getLayout().getComponent("封地"));
        assertTrue(stack.getCurrent() instanceof InfoDialogView);
        assertEquals("部队正在行军，请等部队到达后再退出", dialogText(stack.getCurrent()));
        close(midlet, stack.getCurrent());
        // Closing the refusal leaves the player on the same map instance, not a reopened one.
        assertTrue(stack.getCurrent() == map);
    }

    @Test
    public void alarmChatMailIntelligenceHeroesAndCities() throws Exception {
        GameMIDlet.setNoticeShown(true);
        final GameMIDlet midlet = StandInLogin.login();
        final ViewStack stack = midlet.getViewStack();
        final SecMapView map = openSecondMap(midlet);
        sendTwoHeroesIn(midlet, map);
        // under attack, the alarm can be raised once
        waitFor(() -> map.getLayout().getComponent("警报").isVisible());
        tap(midlet, map.getLayout().getComponent("警报"));
        // Raising the alarm is one-shot: right after the tap, MarchManager no longer allows
        // another.
        assertFalse(MarchManager.getInstance().canRaiseAlarm());

        String[] readers = { "聊天", "邮件", "军情" };
        for (int i = 0; i < readers.length; i++) {
            tap(midlet, map.getLayout().getComponent(readers[i]));
            // The reader's name is the assertion message, so a failure names the button whose view
            // was wrong.
            assertTrue(readers[i], stack.getCurrent() instanceof LongInfoDialogView);
            close(midlet, stack.getCurrent());
        }
        tap(midlet, map.getLayout().getComponent("将领"));
        assertTrue(stack.getCurrent() instanceof HeroManageView);
        close(midlet, stack.getCurrent());
        assertTrue(stack.getCurrent() == map);

        // the player's own city (洛阳) and a city of another nation
        tapTile(midlet, map, 120, 80);
        assertTrue(stack.getCurrent() instanceof MyCityInfoView);
        assertEquals("120,80", text(stack.getCurrent(), "坐标"));
        close(midlet, stack.getCurrent());
        tapTile(midlet, map, 123, 81);
        assertTrue(stack.getCurrent() instanceof OtherNationCityView);
        // The last city view is left open; the @After hook closes it.
        assertEquals("123,81", text(stack.getCurrent(), "坐标"));
    }
}
