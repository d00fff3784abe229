package com.app.lszb;

import static com.app.lszb.StandInLogin.dialogText;
import static com.app.lszb.StandInLogin.tap;
import static com.app.lszb.StandInLogin.tapAt;
import static com.app.lszb.StandInLogin.text;
import static com.app.lszb.StandInLogin.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.MotionEvent;
import android.widget.EditText;

import com.lorlevo.GameMIDlet;
import com.lorlevo.battle.view.BattleStationView;
import com.lorlevo.building.view.FieldView;
import com.lorlevo.city.view.MyCityInfoView;
import com.lorlevo.city.view.OtherNationCityView;
import com.lorlevo.field.view.FieldResListView;
import com.lorlevo.func.view.ActivityView;
import com.lorlevo.func.view.FuncHeroView;
import com.lorlevo.map.view.MapView;
import com.lorlevo.map.view.SearchView;
import com.lorlevo.map.view.TinyMapView;
import com.lorlevo.view.ConfirmDialogView;
import com.lorlevo.view.InfoDialogView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import unnamed.ComponentEvent;
import unnamed.EventBus;
import unnamed.EventListener;
import unnamed.GameContext;
import unnamed.MapDataResponse;
import unnamed.ViewStack;

/** The world map, opened from the fief, against the game-server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class MapTest {

    /** Closes the screens, so their handlers leave the event bus before the next test. */
    @After
    public void closeScreens() {
        // The test keeps no field of its own, so the running midlet is reached through
        // GameMIDlet.getInstance().
        GameMIDlet.getInstance().getViewStack().closeAll();
    }

    /** Counts the map areas the server sends. */
    static class AreaCounter extends EventListener {
        /**
         * Volatile so the test thread polling in waitFor sees increments made by whichever thread
         * delivers the events.
         */
        volatile int areas;

        @Override
        public void onMapData(MapDataResponse e) {
            areas++;
        }
    }

    /** Logs in, taps 地图 on the fief and waits for the cities of the first map area. */
    private static MapView openMap(GameMIDlet midlet) throws Exception {
        final ViewStack stack = midlet.getViewStack();
        waitFor(() -> stack.getCurrent() instanceof FieldView);
        StandInLogin.tapHud(midlet, (FieldView) stack.getCurrent(), "地图");
        assertTrue(stack.getCurrent() instanceof MapView);
        // The map replaces the fief instead of stacking on it.
        assertTrue(stack.find(FieldView.class) == null);
        final MapView map = (MapView) stack.getCurrent();
        // Three city objects mean the first area's answer has been applied; the tests that follow
        // tap tiles relative to that state.
        waitFor(() -> MapView.getCityObjects(map).size() == 3);
        return map;
    }

    /** Taps the centre of a tile of the map. */
    private static void tapTile(GameMIDlet midlet, MapView map, int x, int y) {
        // Worked: screen x = toPixelX(x, y) - 9024 - scrollX + 64 and screen y = toPixelY(x, y) -
        // 4512 - scrollY + 32; the scroll is read at the moment of the tap, so the map must be at
        // rest first.
        tapAt(midlet, map.toPixelX(x, y) - 9024 - map.getScrollX() + 64, map.toPixelY(x, y) - 4512 - map.getScrollY() + 32);
    }

    /** Types into the text input the last tap opened. */
    private static void type(String text) {
        // Idles so the dialog posted by the last tap exists before it is fetched as the latest
        // one; the second idle lets the confirm handler run before the test goes on.
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog input = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        ((EditText) shadowOf(input).getView()).setText(text);
        input.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void browseScrollGridInfoLocate() throws Exception {
        GameMIDlet.setNoticeShown(true);
        final GameMIDlet midlet = StandInLogin.login();
        final ViewStack stack = midlet.getViewStack();
        final AreaCounter counter = new AreaCounter();
        EventBus.getInstance().addHandler(counter);
        final MapView map = openMap(midlet);
        // the view is centred on the land: 定位 finds it already there
        tap(midlet, map.getLayout().getComponent("定位"));
        assertTrue(stack.getCurrent() instanceof InfoDialogView);
        assertEquals("已在指定位置", dialogText(stack.getCurrent()));
        tap(midlet, stack.getCurrent().getLayout().getComponent("关闭"));
        tap(midlet, map.getLayout().getComponent("网格"));
        tap(midlet, map.getLayout().getComponent("信息"));

        // a quick swipe flings the map; once it settles the area around it is asked for
        int before = counter.areas;
        int scrollX = map.getScrollX();
        midlet.pointer(MotionEvent.ACTION_DOWN, 600, 300);
        midlet.pointer(MotionEvent.ACTION_MOVE, 400, 300);
        midlet.pointer(MotionEvent.ACTION_UP, 300, 300);
        // The fling only counts as settled once the counter passes its earlier value, meaning a
        // new area was asked for and delivered.
        waitFor(() -> counter.areas > before);
        assertTrue(map.getScrollX() > scrollX);
        assertTrue(stack.getCurrent() == map);
        EventBus.getInstance().removeHandler(counter);
    }

    @Test
    public void inspectResourceField() throws Exception {
        GameMIDlet.setNoticeShown(true);
        final GameMIDlet midlet = StandInLogin.login();
        final ViewStack stack = midlet.getViewStack();
        MapView map = openMap(midlet);
        // Tile (122,78) is a resource field; its list view opens only after the server answers,
        // hence the wait.
        tapTile(midlet, map, 122, 78);
        waitFor(() -> stack.getCurrent() instanceof FieldResListView);
        assertEquals("农田", text(stack.getCurrent(), "名称"));
        assertEquals("122,78", text(stack.getCurrent(), "坐标"));
    }

    @Test
    public void ownCityPopupEntersTheCity() throws Exception {
        GameMIDlet.setNoticeShown(true);
        final GameMIDlet midlet = StandInLogin.login();
        final ViewStack stack = midlet.getViewStack();
        MapView map = openMap(midlet);
        tapTile(midlet, map, 120, 80);
        // The popup of the player's own city at (120,80) opens directly from the tap, with no
        // server round trip.
        assertTrue(stack.getCurrent() instanceof MyCityInfoView);
        MyCityInfoView popup = (MyCityInfoView) stack.getCurrent();
        assertEquals("120,80", text(popup, "坐标"));

        // 清除 asks first, then closes the popup
        tap(midlet, popup.getLayout().getComponent("清除"));
        assertEquals("清除选中的城池？", dialogText(stack.getCurrent()));
        tap(midlet, stack.getCurrent().getLayout().getComponent("确定"));
        assertTrue(stack.getCurrent() == map);

        // 进入 on the player's second city asks to enter it, and that land's fief opens alone
        tapTile(midlet, map, 126, 84);
        popup = (MyCityInfoView) stack.getCurrent();
        tap(midlet, popup.getLayout().getComponent("进入"));
        assertTrue(stack.getCurrent() instanceof ConfirmDialogView);
        assertEquals("进入长安？", dialogText(stack.getCurrent()));
        tap(midlet, stack.getCurrent().getLayout().getComponent("确定"));
        waitFor(() -> stack.getCurrent() instanceof FieldView);
        assertEquals(2, GameContext.getInstance().getCurrentId());
        assertEquals(1, stack.size());
    }

    @Test
    public void searchByNameFindsTheForeignCity() throws Exception {
        GameMIDlet.setNoticeShown(true);
        final GameMIDlet midlet = StandInLogin.login();
        final ViewStack stack = midlet.getViewStack();
        final MapView map = openMap(midlet);
        tap(midlet, map.getLayout().getComponent("搜索"));
        SearchView search = (SearchView) stack.getCurrent();
        tap(midlet, search.getLayout().getComponent("城池名"));
        type("汜水关");
        assertEquals("汜水关", SearchView.getCityName(search));
        tap(midlet, search.getLayout().getComponent("按名字搜索"));
        // found: the search closes and the map moves to the city (130,90), 640 pixels down
        waitFor(() -> stack.getCurrent() == map && map.getScrollY() > 1700);
        // Polls every 200 ms until two readings of scrollY match, so the scroll animation is over
        // before tapTile computes pixel positions from it.
        final int[] last = { -1 };
        waitFor(() -> {
            boolean still = last[0] == map.getScrollY();
            last[0] = map.getScrollY();
            Thread.sleep(200);
            return still;
        });

        // the city of another nation and its stationed armies
        tapTile(midlet, map, 130, 90);
        assertTrue(stack.getCurrent() instanceof OtherNationCityView);
        assertEquals("130,90", text(stack.getCurrent(), "坐标"));
        tap(midlet, stack.getCurrent().getLayout().getComponent("驻军"));
        waitFor(() -> stack.getCurrent() instanceof BattleStationView);
    }

    @Test
    public void searchNotFoundAndByCoordinates() throws Exception {
        GameMIDlet.setNoticeShown(true);
        final GameMIDlet midlet = StandInLogin.login();
        final ViewStack stack = midlet.getViewStack();
        final MapView map = openMap(midlet);
        tap(midlet, map.getLayout().getComponent("搜索"));
        SearchView search = (SearchView) stack.getCurrent();
        tap(midlet, search.getLayout().getComponent("城池名"));
        type("无名城");
        tap(midlet, search.getLayout().getComponent("按名字搜索"));
        waitFor(() -> stack.getCurrent() instanceof InfoDialogView);
        assertEquals("找不到城池：无名城", dialogText(stack.getCurrent()));
        tap(midlet, stack.getCurrent().getLayout().getComponent("关闭"));
        // Closing the not-found notice leaves the search view open for the coordinate search.
        assertTrue(stack.getCurrent() == search);

        tap(midlet, search.getLayout().getComponent("X坐标"));
        type("150");
        tap(midlet, search.getLayout().getComponent("Y坐标"));
        type("80");
        final int scrollX = map.getScrollX();
        tap(midlet, search.getLayout().getComponent("按坐标搜索"));
        // The coordinate search closes itself at once; the scroll then animates, so the wait needs
        // only more than 1000 of the 1920 pixels.
        assertTrue(stack.getCurrent() == map);
        // (150,80) lies 1920 pixels right of the land (120,80)
        waitFor(() -> map.getScrollX() > scrollX + 1000);
    }

    @Test
    public void miniMapJump() throws Exception {
        GameMIDlet.setNoticeShown(true);
        final GameMIDlet midlet = StandInLogin.login();
        final ViewStack stack = midlet.getViewStack();
        final MapView map = openMap(midlet);
        tap(midlet, map.getLayout().getComponent("雷达"));
        assertTrue(stack.getCurrent() instanceof TinyMapView);
        ComponentEvent mini = stack.getCurrent().getLayout().getComponent("地图");
        final int scrollY = map.getScrollY();
        // the bottom of the minimap is the bottom of the world
        midlet.pointer(MotionEvent.ACTION_DOWN, mini.getX() + mini.getWidth() / 2, mini.getY() + mini.getHeight() - 5);
        midlet.pointer(MotionEvent.ACTION_UP, mini.getX() + mini.getWidth() / 2, mini.getY() + mini.getHeight() - 5);
        tap(midlet, stack.getCurrent().getLayout().getComponent("关闭"));
        assertTrue(stack.getCurrent() == map);
        // The jump is applied once the minimap closes, and the map scrolls down afterwards.
        waitFor(() -> map.getScrollY() > scrollY + 1000);
    }

    @Test
    public void findAHeroOnTheMap() throws Exception {
        GameMIDlet.setNoticeShown(true);
        final GameMIDlet midlet = StandInLogin.login();
        final ViewStack stack = midlet.getViewStack();
        waitFor(() -> stack.getCurrent() instanceof FieldView);
        // the function screens: tab 1 lists the heroes at their lands' cities, from the login on
        StandInLogin.tapHud(midlet, (FieldView) stack.getCurrent(), "活动");
        assertTrue(stack.getCurrent() instanceof ActivityView);
        ComponentEvent tabs = stack.getCurrent().getLayout().getComponent("标签");
        // The tap lands three quarters across the tab strip, at its vertical middle.
        tapAt(midlet, tabs.getX() + tabs.getWidth() * 3 / 4, tabs.getY() + tabs.getHeight() / 2);
        assertTrue(stack.getCurrent() instanceof FuncHeroView);
        ComponentEvent list = stack.getCurrent().getLayout().getComponent("列表");
        // Twenty by ten pixels into the list hits its first row.
        tapAt(midlet, list.getX() + 20, list.getY() + 10);
        // no map is open: everything closes and a map opens at the hero's city (120,80)
        assertTrue(stack.getCurrent() instanceof MapView);
        assertEquals(1, stack.size());
        MapView map = (MapView) stack.getCurrent();
        // Worked from tapTile's formula: the centre of tile (120,80) on screen is toPixelX - 9024
        // - scrollX + 64, and this asserts it equals 400, so the hero's city is placed 400 pixels
        // from the left edge.
        assertEquals(map.toPixelX(120, 80) + 64 - 400, map.getScrollX() + 9024);
    }
}
