package com.app.lszb;

import static com.app.lszb.StandInLogin.tap;
import static com.app.lszb.StandInLogin.tapAt;
import static com.app.lszb.StandInLogin.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.brinefen.component.ButtonComponent;
import com.brinefen.component.TextComponent;
import com.brinefen.component.TextFieldComponent;
import com.lorlevo.GameMIDlet;
import com.lorlevo.building.view.BuildingView;
import com.lorlevo.building.view.DeleteView;
import com.lorlevo.building.view.FarmView;
import com.lorlevo.building.view.FieldListView;
import com.lorlevo.building.view.FieldView;
import com.lorlevo.building.view.HouseView;
import com.lorlevo.building.view.SpeedUpView;
import com.lorlevo.building.view.UpgradeView;
import com.lorlevo.item.view.ItemListView;
import com.lorlevo.view.ConfirmDialogView;
import com.lorlevo.view.InfoDialogView;
import com.lorlevo.view.LoadingView;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import unnamed.BaseView;
import unnamed.Building;
import unnamed.BuildingConfigs;
import unnamed.BuildingLevel;
import unnamed.ComponentEvent;
import unnamed.FarmOutput;
import unnamed.GameClient;
import unnamed.GameContext;
import unnamed.GameSession;
import unnamed.MapData;
import unnamed.PlainResponseRelayAb;
import unnamed.PlayerManager;
import unnamed.ViewStack;

/** The fief and its buildings, from the login against the game-server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class FiefTest {
    /**
     * Set by login and read by press, open and answer; JUnit makes a new instance per test method,
     * so these fields start unset in each test.
     */
    private GameMIDlet midlet;
    private ViewStack stack;

    /** Logs in (without the activity notice) and returns the fief the player lands in. */
    private FieldView login() throws Exception {
        // Setting the flag before login keeps the activity notice from being pushed, so the
        // FieldView the wait below expects can reach the top of the stack.
        GameMIDlet.setNoticeShown(true);
        midlet = StandInLogin.login();
        stack = midlet.getViewStack();
        // login can return before the fief is on top, and the cast below needs it there.
        waitFor(() -> stack.getCurrent() instanceof FieldView);
        return (FieldView) stack.getCurrent();
    }

    /**
     * The named component must be a TextComponent, or the cast throws ClassCastException.
     */
    private static String text(BaseView view, String name) {
        return ((TextComponent) view.getLayout().getComponent(name)).getValue();
    }

    private String dialogText() {
        // Every dialog checked here keeps its message in the text field named 内容, so this works
        // for InfoDialogView, ConfirmDialogView and the others.
        return ((TextFieldComponent) stack.getCurrent().getLayout().getComponent("内容")).getValue();
    }

    private void press(String button) {
        // press acts on whatever view is on top when it is called, so each step must leave the
        // view that holds the named button on top.
        tap(midlet, stack.getCurrent().getLayout().getComponent(button));
    }

    /**
     * A linear search that returns the first building of that type, or null if the fief has none;
     * open then throws NullPointerException on the null.
     */
    private static Building building(FieldView view, int type) {
        for (Building b : FieldView.getBuildings(view)) {
            if (b.getData().getType() == type) {
                return b;
            }
        }
        return null;
    }

    /** Taps the building of that type in the fief on top and returns the view it opens. */
    private BaseView open(FieldView view, int type) {
        Building b = building(view, type);
        // Map position minus the scroll offset, plus half the size, gives the building's centre on
        // screen; e.g. map (300,200), offset (100,50) and size 80x60 give a tap at (240,180).
        tapAt(midlet, b.getData().getX() - view.getOffsetX() + b.getWidth() / 2,
                b.getData().getY() - view.getOffsetY() + b.getHeight() / 2);
        // Returns the top view right after the tap, so the callers' instanceof checks rely on the
        // tap handler pushing its view before tapAt returns.
        return stack.getCurrent();
    }

    /** Waits for the answer to the request just sent: the fief shown again, with what is on it. */
    private BaseView answer(FieldView before) throws Exception {
        // A request that never went out fails here at once rather than hanging in the wait below.
        assertTrue(stack.getCurrent() instanceof LoadingView);
        // A reply that reloads the fief puts a new FieldView on top, so an identity check against
        // before tells the reloaded fief apart from the old one.
        waitFor(() -> !(stack.getCurrent() instanceof LoadingView) && stack.getCurrent() != before);
        // the handler may still be pushing the text over the fief: let the frame end
        Thread.sleep(100);
        return stack.getCurrent();
    }

    /** Upgrades the building of that type through its info and upgrade views. */
    private FieldView upgrade(FieldView view, int type) throws Exception {
        open(view, type);
        // The first 升级 is on the building's info view and opens UpgradeView; the second, on
        // UpgradeView, sends the request.
        press("升级");
        assertTrue(stack.getCurrent() instanceof UpgradeView);
        press("升级");
        // The cast throws ClassCastException if the reply puts a dialog on top instead of the
        // fief, as the second upgrade in g8 does.
        return (FieldView) answer(view);
    }

    /** On the design screen (800x480), where the fief's top bar and buttons leave little room. */
    @Test
    @Config(qualifiers = "w800dp-h480dp-land-mdpi")
    public void g1FiefShowsItsBuildingsAndQueue() throws Exception {
        FieldView view = login();
        // The fief the login opens is the land GameContext holds as current.
        assertEquals(GameContext.getInstance().getCurrentId(), FieldView.getLand(view).getId());
        assertEquals(8, FieldView.getBuildings(view).length);
        // where the fief opens: under the top bar and the notice bar, above the buttons, left of 充值
        ComponentEvent notice = view.getLayout().getComponent("公告");
        for (Building b : FieldView.getBuildings(view)) {
            int x = b.getData().getX() - view.getOffsetX();
            int y = b.getData().getY() - view.getOffsetY();
            assertTrue(x >= 0 && x + b.getWidth() <= view.getLayout().getComponent("充值").getX());
            assertTrue(y >= notice.getY() + notice.getHeight()
                    && y + b.getHeight() <= view.getLayout().getComponent("封地列表").getY());
        }
        // The queue label reads as busy slots over total slots: 0/1 here, 1/1 after an upgrade in
        // g4, and 1/2 after a slot is bought in g8.
        assertEquals("0/1", text(view, "建筑队列"));
        // The copper label fills in after the view appears, so the test polls for it instead of
        // asserting once.
        waitFor(() -> "50000".equals(text(view, "铜钱")));
    }

    @Test
    public void g2SwitchFief() throws Exception {
        FieldView view = login();
        press("封地列表");
        assertTrue(stack.getCurrent() instanceof FieldListView);
        // The count reads as lands owned over a limit taken from the player's level.
        assertEquals("2/" + PlayerManager.getInstance().getPlayer().getLevel(), text(stack.getCurrent(), "数量"));
        // the second row is the other land: the stack is cleared and that fief opens
        BaseView list = stack.getCurrent();
        // List top + 50 + 25 is the middle of the second 50-pixel row, the same tap HeroTest makes
        // with row("列表", 1, 50).
        tapAt(midlet, 400, list.getLayout().getComponent("列表").getY() + 50 + 25);
        assertTrue(stack.getCurrent() instanceof FieldView);
        assertEquals(1, stack.size());
        // After the switch, the other land, id 2, is the current one in GameContext.
        assertEquals(2, GameContext.getInstance().getCurrentId());
        // the current land only shows a tip
        press("封地列表");
        // Land 2 is now current, so the same row tap hits the land already shown.
        tapAt(midlet, 400, stack.getCurrent().getLayout().getComponent("列表").getY() + 50 + 25);
        assertTrue(stack.getCurrent() instanceof InfoDialogView);
        assertEquals("你已在该封地中", dialogText());
    }

    @Test
    public void g3BuildingInfo() throws Exception {
        FieldView view = login();
        // The house view's output row shows population, in use over the limit.
        BaseView house = open(view, 2);
        assertTrue(house instanceof HouseView);
        assertEquals("民居", text(house, "标题"));
        assertEquals("人口 (当前/上限)", text(house, "产出"));
        // the server's counters: 30 building levels in use, two houses of 50+20
        assertEquals("30/140", text(house, "产出值"));
        press("关闭");
        BaseView farm = open(view, 3);
        assertTrue(farm instanceof FarmView);
        assertEquals("封地产粮", text(farm, "产出"));
        MapData[] lands = GameContext.getInstance().getTeams();
        int total = FarmOutput.calculate(lands[0]) + FarmOutput.calculate(lands[1]);
        assertEquals(total + "/小时", text(farm, "总产出值"));
        press("关闭");
        BaseView barracks = open(view, 4);
        // An exact class check, since HouseView and FarmView would also pass instanceof
        // BuildingView.
        assertEquals(BuildingView.class, barracks.getClass());
        assertEquals("兵营", text(barracks, "标题"));
        assertEquals(String.valueOf(building(view, 4).getData().getLevel()), text(barracks, "等级"));
    }

    @Test
    public void g4UpgradeTakesTheCostAndUsesTheQueue() throws Exception {
        FieldView view = login();
        // Waiting for copper to settle makes the subtraction at the end start from a known 50000.
        waitFor(() -> PlayerManager.getInstance().getPlayer().getCopper() == 50000);
        Building barracks = building(view, 4);
        // The upgrade cost is read from the config of the level after the current one, the same
        // level the UpgradeView shows.
        BuildingLevel next = BuildingConfigs.getInstance().getLevelConfig(4, barracks.getData().getLevel() + 1);
        open(view, 4);
        press("升级");
        assertEquals(String.valueOf(next.getCopper()), text(stack.getCurrent(), "铜钱"));
        press("升级");
        FieldView after = (FieldView) answer(view);
        assertEquals("1/1", text(after, "建筑队列"));
        // A building being upgraded has state 1; g5 shows 2 for a demolition and g7 shows 0 once
        // work is cancelled.
        assertEquals(1, building(after, 4).getData().getState());
        // E.g. a next level costing 1200 copper leaves 48800.
        assertEquals(50000 - next.getCopper(), PlayerManager.getInstance().getPlayer().getCopper());
        // a building at work opens its speed-up view
        assertTrue(open(after, 4) instanceof SpeedUpView);
    }

    @Test
    public void g5DemolishOneLevelThenAll() throws Exception {
        FieldView view = login();
        open(view, 5);
        press("拆除");
        assertTrue(stack.getCurrent() instanceof DeleteView);
        // 逐级 demolishes one level and asks first; 一次性 in the second half needs an item instead.
        press("逐级");
        assertEquals("确定要将该建筑拆除一级吗？", dialogText());
        press("确定");
        // The demolish order is answered with an InfoDialogView over a reloaded fief.
        assertTrue(answer(view) instanceof InfoDialogView);
        assertEquals("拆除命令已下达", dialogText());
        press("关闭");
        // Closing the dialog leaves the reloaded fief on top, which the state check reads.
        FieldView after = (FieldView) stack.getCurrent();
        assertEquals(2, building(after, 5).getData().getState());

        open(after, 6);
        press("拆除");
        press("一次性");
        BaseView items = stack.getCurrent();
        assertTrue(items instanceof ItemListView);
        // List top + 44 + 22 is the middle of the second 44-pixel row, which picks the second
        // item.
        tapAt(midlet, 400, items.getLayout().getComponent("列表").getY() + 44 + 22);
        answer(after);
        // stack.find looks past whatever the answer left on top; the fief now has 7 buildings, one
        // fewer than the 8 in g1.
        FieldView last = (FieldView) stack.find(FieldView.class);
        assertEquals(7, FieldView.getBuildings(last).length);
    }

    @Test
    public void g6SpeedUpWithAnItem() throws Exception {
        // Upgrading first puts building 4 in state 1, so tapping it opens SpeedUpView.
        FieldView view = upgrade(login(), 4);
        // The level is read before the speed-up, so the check below can expect one more.
        int level = building(view, 4).getData().getLevel();
        open(view, 4);
        assertEquals("建筑正在升级，可使用道具加速", text(stack.getCurrent(), "说明"));
        press("加速建造");
        BaseView items = stack.getCurrent();
        assertTrue(items instanceof ItemListView);
        // List top + 22 is the middle of the first 44-pixel row, which picks the first item.
        tapAt(midlet, 400, items.getLayout().getComponent("列表").getY() + 22);
        assertTrue(answer(view) instanceof InfoDialogView);
        assertEquals("已完成", dialogText());
        FieldView after = (FieldView) stack.find(FieldView.class);
        // The item finishes the upgrade at once: the level rises by one and the queue slot frees.
        assertEquals(level + 1, building(after, 4).getData().getLevel());
        assertEquals("0/1", text(after, "建筑队列"));
    }

    @Test
    public void g7CancelConstructionAndDemolition() throws Exception {
        FieldView field = login();
        // The balance is settled before the upgrade, so the refund check compares against 50000.
        waitFor(() -> PlayerManager.getInstance().getPlayer().getCopper() == 50000);
        FieldView view = upgrade(field, 4);
        open(view, 4);
        press("取消建造");
        assertEquals("确定要取消建造吗？", dialogText());
        press("确定");
        FieldView after = (FieldView) answer(view);
        assertEquals(0, building(after, 4).getData().getState());
        // Cancelling an upgrade gives back its full copper cost.
        assertEquals(50000, PlayerManager.getInstance().getPlayer().getCopper());

        // a demolition is cancelled at once, without a question
        open(after, 5);
        press("拆除");
        press("逐级");
        press("确定");
        answer(after);
        press("关闭");
        FieldView demolishing = (FieldView) stack.getCurrent();
        // For a building under demolition, SpeedUpView reuses the button named 取消建造 with the text
        // 取消拆除.
        SpeedUpView speedUp = (SpeedUpView) open(demolishing, 5);
        assertEquals("取消拆除", speedUp.getButtonText((ButtonComponent) speedUp.getLayout().getComponent("取消建造")));
        // No confirm dialog appears here, so answer is called straight after the press.
        press("取消建造");
        FieldView last = (FieldView) answer(demolishing);
        assertEquals(0, building(last, 5).getData().getState());
    }

    @Test
    public void g8FullQueueAsksToAddASlot() throws Exception {
        // The first upgrade fills the only slot (1/1), so upgrading building 7 next meets a full
        // queue.
        FieldView view = upgrade(login(), 4);
        open(view, 7);
        press("升级");
        press("升级");
        // result code 30: the confirm dialog with the server's question
        waitFor(() -> stack.getCurrent() instanceof ConfirmDialogView);
        assertEquals("建筑队列已满，是否花费10黄金增加一个建筑队列？", dialogText());
        press("确定");
        assertTrue(answer(view) instanceof InfoDialogView);
        assertEquals("建筑队列增加成功", dialogText());
        // After buying a slot, the queue shows one busy slot of two.
        assertEquals("1/2", text(stack.find(FieldView.class), "建筑队列"));
    }

    @Test
    public void failedResultShowsItsMessage() throws Exception {
        FieldView view = login();
        // A LoadingView on top takes the place of a request in flight; the asserts show the
        // message dialog goes over the fief, which stays below.
        stack.push(new LoadingView());
        // GameClient keeps the session in a private field, so reflection reads it from the
        // midlet's client to build the relay.
        Field field = GameClient.class.getDeclaredField("session");
        field.setAccessible(true);
        GameSession session = (GameSession) field.get(midlet.getClient());
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(bytes);
        // The payload is written with DataOutputStream: an int, a boolean and the message in
        // modified UTF-8 with its two-byte length, all read back by PlainResponseRelayAb.
        out.writeInt(0);
        out.writeBoolean(true);
        out.writeUTF("资源不足");
        new PlainResponseRelayAb(session).read(new DataInputStream(new ByteArrayInputStream(bytes.toByteArray())));
        assertTrue(stack.getCurrent() instanceof InfoDialogView);
        assertEquals("资源不足", dialogText());
        // An identity check: the fief below is the same object, not reloaded by the failure.
        assertTrue(stack.find(FieldView.class) == view);
    }
}
