package com.app.lszb;

import static com.app.lszb.StandInLogin.tap;
import static com.app.lszb.StandInLogin.text;
import static com.app.lszb.StandInLogin.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.brinefen.component.SliderComponent;
import com.brinefen.component.TextFieldComponent;
import com.lorlevo.GameMIDlet;
import com.lorlevo.building.view.SpeedUpView;
import com.lorlevo.building.view.UpgradeView;
import com.lorlevo.hero.view.HeroLoyaltyDialogView;
import com.lorlevo.view.LoadingView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.BuildingData;
import unnamed.FarmOutput;
import unnamed.GameContext;
import unnamed.GameClient;
import unnamed.Hero;
import unnamed.MapData;
import unnamed.MarchManager;
import unnamed.ViewStack;

/**
 * The rules the screens rest on, checked against the numbers the model holds after the login to
 * the game-server stand-in. Expected values come from config/buildings.txt and config/game.txt
 * and the stand-in's world (lands 1 and 2, building type t at level 1 + (t - 1) % 3, player level
 * 12, Hero A level 12 with loyalty 80, the player's second-map city 1178).
 */
@RunWith(RobolectricTestRunner.class)
public class ModelRulesTest {
    private GameMIDlet midlet;
    private ViewStack stack;
    private GameClient client;

    @Before
    public void login() throws Exception {
        GameMIDlet.setNoticeShown(true);
        // Created before the login starts, so the singleton already exists while the login's
        // messages are handled.
        MarchManager.getInstance();
        midlet = StandInLogin.login();
        stack = midlet.getViewStack();
        client = midlet.getClient();
    }

    @After
    public void closeScreens() {
        stack.closeAll();
    }

    private static MapData land(int id) {
        return GameContext.getInstance().getTeam(id);
    }

    /**
     * Returns the first building of that type, or null when the land has none; callers then fail
     * on the null.
     */
    private static BuildingData building(int landId, int type) {
        for (BuildingData b : land(landId).getBuildings()) {
            if (b.getType() == type) {
                return b;
            }
        }
        return null;
    }

    /** Sends a building request the way the screens do, over a LoadingView, and waits for its answer. */
    private void await(Runnable request) throws Exception {
        // Whatever the reply handler does to the stack, the wait ends only once the LoadingView is
        // no longer on top.
        stack.push(new LoadingView());
        request.run();
        waitFor(() -> !(stack.getCurrent() instanceof LoadingView));
        // the handler may still be putting the land's view back: let the frame end
        Thread.sleep(100);
    }

    /** Farms only, at their current level: the farm (type 3) is at level 3, effect 300 an hour. */
    @Test
    public void farmOutput() throws Exception {
        assertEquals(3, building(1, 3).getLevel());
        assertEquals(300, FarmOutput.calculate(land(1)));
        assertEquals(300, FarmOutput.calculate(land(2)));
        // while the farm is built up it still yields its current level; once done, level 4's 400
        await(() -> client.upgradeBuilding(1, building(1, 3).getId()));
        // State 1 is the building under construction, still yielding level 3's 300.
        assertEquals(1, building(1, 3).getState());
        assertEquals(300, FarmOutput.calculate(land(1)));
        // The speed-up goes out with its view on the stack, as the screen would send it, below the
        // LoadingView await adds.
        stack.push(new SpeedUpView(true, 1, building(1, 3)));
        await(() -> client.speedUpBuilding(1, building(1, 3).getId(), "1001"));
        assertEquals(4, building(1, 3).getLevel());
        assertEquals(400, FarmOutput.calculate(land(1)));
        // Output is per land: land 2's farm keeps its level 3 yield.
        assertEquals(300, FarmOutput.calculate(land(2)));
    }

    /** The upgrade shows the next level's cost, time and 官府 level, and the effect change. */
    @Test
    public void upgradePrerequisites() throws Exception {
        // barracks (type 4) level 1 -> 2
        UpgradeView view = new UpgradeView(1, building(1, 4));
        stack.push(view);
        assertEquals("1", text(view, "等级"));
        assertEquals("720", text(view, "铜钱"));
        assertEquals("200", text(view, "粮食"));
        // Four minutes, shown as hours:minutes:seconds.
        assertEquals("00:04:00", text(view, "时间"));
        assertEquals("需要官府2级", text(view, "建筑"));
        assertEquals("训练上限 50 → 100", ((TextFieldComponent) view.getLayout().getComponent("升级效果")).getValue());
    }

    /**
     * A point of loyalty costs 20 copper per hero level, or (player level + hero level) / 10 gold:
     * Hero A (level 12, player 12) 240 copper or 2 gold a point; 20 points are missing.
     */
    @Test
    public void loyaltyCost() throws Exception {
        Hero hero = land(1).getHeroes()[0];
        assertEquals(12, hero.getLevel());
        HeroLoyaltyDialogView view = new HeroLoyaltyDialogView(hero);
        stack.push(view);
        // Worked: 20 copper times hero level 12 is 240 a point; in gold, (12 + 12) / 10 is 2 with
        // integer division.
        assertEquals("240", text(view, "价钱"));
        SliderComponent slider = (SliderComponent) view.getLayout().getComponent("slider");
        // The maximum is the 20 missing points, 100 minus the loyalty 80.
        assertEquals(20, slider.getModel().getMaxValue(slider));
        // Choosing 5 points: 5 * 240 = 1200 copper or 5 * 2 = 10 gold, the numbers the
        // confirmation text must show.
        slider.getModel().onValueChanged(5, slider);
        tap(midlet, view.getLayout().getComponent("确定"));
        assertEquals("花费1200铜钱或10黄金提升5点忠诚度",
                ((TextFieldComponent) stack.getCurrent().getLayout().getComponent("说明")).getValue());
    }

    /**
     * Own armies going out are marches, coming back returns; the player's city under attack is
     * the battle, whose alarm can be raised once, and again only for a later battle.
     */
    @Test
    public void marchAndAlarm() throws Exception {
        MarchManager marches = MarchManager.getInstance();
        // the manager is a singleton: start from this world's second map, with no battle on
        client.requestMapArea(1, 120, 80);
        // The singleton may carry state from an earlier test, so it waits until it holds no
        // marches and no battle.
        waitFor(() -> !marches.isUnderAttack() && marches.getMarches().length == 0);
        // Two hero ids in the comma-terminated list give two marches towards city 1178.
        client.enterSecMap("1", "11,12,", 1178);
        waitFor(() -> marches.getMarches().length == 2);
        assertEquals(0, marches.getReturns().length);
        assertEquals(1178, marches.getBattleId());
        assertTrue(marches.canRaiseAlarm());
        marches.raiseAlarm();
        assertFalse(marches.canRaiseAlarm());
        // Returning hero 11 moves one march to the returns, in state 2, and leaves the other.
        client.returnHeroes(1178, "11,");
        waitFor(() -> marches.getReturns().length == 1);
        assertEquals(1, marches.getMarches().length);
        assertEquals(2, marches.getReturns()[0].getState());
        // the same battle goes on: still raised
        assertFalse(marches.canRaiseAlarm());
        // the battle ends when the player leaves; a new one can be alarmed again
        client.leaveSecMap();
        client.requestMapArea(1, 120, 80);
        waitFor(() -> !marches.isUnderAttack());
        assertEquals(0, marches.getMarches().length + marches.getReturns().length);
        // With the battle over nothing can be alarmed, and the raised flag is not carried into the
        // next battle.
        assertFalse(marches.canRaiseAlarm());
        client.enterSecMap("1", "12,", 1178);
        // A new entry with one hero makes the city under attack again, and the alarm can be raised
        // once more.
        waitFor(() -> marches.isUnderAttack());
        assertTrue(marches.canRaiseAlarm());
    }
}
