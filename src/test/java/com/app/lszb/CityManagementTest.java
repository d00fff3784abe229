/*
 * Tests four city and fief actions end to end after a fresh login: demolition and food transport
 * from the city management screen, three kinds of repair, moving the fief to a listed city, and
 * renaming it through an Android text-input dialog. Each test finds components by name in the
 * current view's layout and taps them. It then waits for the game loop to push the server's answer
 * as an InfoDialogView and compares that dialog's 内容 text with the expected message.
 * GameMIDlet.setNoticeShown(true) is called before each login so that no activity notice sits on
 * the stack in front of the views under test.
 */
package com.app.lszb;

import static com.app.lszb.StandInLogin.tap;
import static com.app.lszb.StandInLogin.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.widget.EditText;

import com.brinefen.component.ButtonComponent;
import com.brinefen.component.TextComponent;
import com.brinefen.component.TextFieldComponent;
import com.lorlevo.GameMIDlet;
import com.lorlevo.building.view.FieldView;
import com.lorlevo.city.view.FixCityAmountView;
import com.lorlevo.city.view.FixCityView;
import com.lorlevo.city.view.ManageCityView;
import com.lorlevo.city.view.MyCityInfoView;
import com.lorlevo.fief.view.ChangeFiefNameView;
import com.lorlevo.fief.view.CityListView;
import com.lorlevo.view.ConfirmDialogView;
import com.lorlevo.view.InfoDialogView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import unnamed.BaseView;
import unnamed.GameContext;
import unnamed.MapObject;
import unnamed.ViewStack;

/** Manage, repair, move and rename a city of the player, against the game-server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class CityManagementTest {

    /**
     * Reads the 内容 field. The cast holds only for dialog views, so callers use this once an
     * InfoDialogView or a ConfirmDialogView is on top.
     */
    private static String dialogText(BaseView view) {
        return ((TextFieldComponent) view.getLayout().getComponent("内容")).getValue();
    }

    /**
     * Reads a plain TextComponent by name; a component of another kind fails with a
     * ClassCastException rather than an assertion.
     */
    private static String text(BaseView view, String name) {
        return ((TextComponent) view.getLayout().getComponent(name)).getValue();
    }

    /** Taps the button of the view, confirms the question and waits for the server's answer. */
    private static String confirmAndAnswer(GameMIDlet midlet, BaseView view, String button) throws Exception {
        final ViewStack stack = midlet.getViewStack();
        tap(midlet, view.getLayout().getComponent(button));
        BaseView confirm = stack.getCurrent();
        assertTrue(confirm instanceof ConfirmDialogView);
        // The 确定 tap sends the request. The answer comes on the game loop, so the info dialog is
        // waited for rather than checked at once.
        tap(midlet, confirm.getLayout().getComponent("确定"));
        waitFor(() -> stack.getCurrent() instanceof InfoDialogView);
        // The text is read before 关闭 is tapped, because the tap removes the dialog. Closing it
        // leaves the calling view back on top for the next action.
        String answer = dialogText(stack.getCurrent());
        tap(midlet, stack.getCurrent().getLayout().getComponent("关闭"));
        return answer;
    }

    /** The popup of the player's own city (world map) with its land, and its button tapped. */
    private static BaseView openFromCityPopup(GameMIDlet midlet, String button) {
        // A MapObject given only the id of the first team from GameContext is enough for
        // MyCityInfoView to show the player's own city. The false argument is passed as it stands.
        MapObject city = new MapObject();
        city.setId(GameContext.getInstance().getTeams()[0].getId());
        MyCityInfoView popup = new MyCityInfoView(city, false);
        // The popup is pushed directly, without the world map, and its button is tapped at once.
        // The returned view is whatever that tap put on top, and callers cast it to the screen
        // they expect.
        midlet.getViewStack().push(popup);
        tap(midlet, popup.getLayout().getComponent(button));
        return midlet.getViewStack().getCurrent();
    }

    @Test
    public void manageCityDemolishesAndSendsFood() throws Exception {
        GameMIDlet.setNoticeShown(true);
        GameMIDlet midlet = StandInLogin.login();
        ViewStack stack = midlet.getViewStack();
        ManageCityView view = (ManageCityView) openFromCityPopup(midlet, "管理");
        assertEquals("城池管理", text(view, "标题"));

        // The answer message gives the counts and yields for one demolition. The two progress
        // labels are read only after that answer.
        String count = confirmAndAnswer(midlet, view, "拆城");
        assertEquals("拆城成功！共拆除1次，国家获得铜钱100、粮食100，个人获得铜钱10、粮食10。", count);
        assertEquals("0/10", text(view, "拆城进度"));
        assertEquals("0/10", text(view, "运粮进度"));

        String food = confirmAndAnswer(midlet, view, "运粮");
        assertEquals("运粮成功！运送粮食200，获得铜钱50，共1次。", food);
        // Identity, not class: after both round trips the management view itself is on top, with
        // no dialog left over.
        assertTrue(stack.getCurrent() == view);
    }

    @Test
    public void repairCityEachWay() throws Exception {
        GameMIDlet.setNoticeShown(true);
        GameMIDlet midlet = StandInLogin.login();
        final ViewStack stack = midlet.getViewStack();
        // The test waits until the player's copper is above zero, so the copper buttons below have
        // something to spend.
        waitFor(() -> unnamed.PlayerManager.getInstance().getPlayer().getCopper() > 0);
        FixCityView view = (FixCityView) openFromCityPopup(midlet, "修复");
        // Defence 600 of 1000 and morale 60 of 100 leave gaps of 400 and 40 points, which are the
        // points each confirm below is expected to restore.
        assertEquals("城防 600/1000", text(view, "城防"));
        assertEquals("民心 60/100", text(view, "民心"));

        // copper for defence (3 points a copper), food or copper for morale: up to the limit
        String[] buttons = { "铜钱修城", "粮食安民", "铜钱安民" };
        // Filling 400 defence at 3 points a copper is 133.3 copper, shown as 134, so the cost is
        // rounded up. The morale gap of 40 costs 2400 food (60 a point) or 4 copper (10 points a
        // copper).
        String[] costs = { "铜钱 134", "粮食 2400", "铜钱 4" };
        int[] points = { 400, 40, 40 };
        for (int i = 0; i < buttons.length; i++) {
            // Each button opens an amount view with its cost. Confirming it sends the repair, and
            // the pass then closes the answer and checks that the repair view is on top again
            // before the next button.
            tap(midlet, view.getLayout().getComponent(buttons[i]));
            BaseView amount = stack.getCurrent();
            assertTrue(amount instanceof FixCityAmountView);
            assertEquals(costs[i], text(amount, "花费"));
            tap(midlet, amount.getLayout().getComponent("确定"));
            waitFor(() -> stack.getCurrent() instanceof InfoDialogView);
            assertEquals("修复成功，共" + points[i] + "点。", dialogText(stack.getCurrent()));
            tap(midlet, stack.getCurrent().getLayout().getComponent("关闭"));
            assertTrue(stack.getCurrent() == view);
        }
    }

    @Test
    public void moveFiefToAnotherCity() throws Exception {
        GameMIDlet.setNoticeShown(true);
        GameMIDlet midlet = StandInLogin.login();
        final ViewStack stack = midlet.getViewStack();
        // The move lists the player's cities, so the test waits until PlayerManager holds at least
        // one before opening the second land's 迁移封地 button.
        waitFor(() -> unnamed.PlayerManager.getInstance().getCities().length > 0);
        StandInLogin.tapHud(midlet, StandInLogin.openLand(midlet, 1), "迁移封地");
        BaseView view = stack.getCurrent();
        assertTrue(view instanceof CityListView);

        // the first row: 许昌 (a 郡) — tapping it asks to move there
        unnamed.ComponentEvent list = view.getLayout().getComponent("列表");
        // 20 px right and 10 px down from the list's corner lands inside its first row.
        StandInLogin.tapAt(midlet, list.getX() + 20, list.getY() + 10);
        BaseView confirm = stack.getCurrent();
        assertTrue(confirm instanceof ConfirmDialogView);
        assertEquals("确定将封地迁移到许昌(郡)吗？", dialogText(confirm));
        tap(midlet, confirm.getLayout().getComponent("确定"));
        waitFor(() -> stack.getCurrent() instanceof InfoDialogView);
        assertEquals("封地迁移成功！", dialogText(stack.getCurrent()));
        tap(midlet, stack.getCurrent().getLayout().getComponent("关闭"));
        // After the success dialog closes, the field view is on top, so both the city list and the
        // confirm dialog have left the stack.
        assertTrue(stack.getCurrent() instanceof FieldView);
    }

    @Test
    public void renameFief() throws Exception {
        GameMIDlet.setNoticeShown(true);
        GameMIDlet midlet = StandInLogin.login();
        final ViewStack stack = midlet.getViewStack();
        StandInLogin.tapHud(midlet, StandInLogin.openLand(midlet, 1), "封地改名");
        ChangeFiefNameView view = (ChangeFiefNameView) stack.getCurrent();

        // the name button opens the text input; its confirm sets the name the button shows
        ButtonComponent name = (ButtonComponent) view.getLayout().getComponent("封地名");
        tap(midlet, name);
        // The name button shows an Android AlertDialog via the main looper, so the looper is idled
        // before the latest dialog is fetched.
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog input = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        ((EditText) shadowOf(input).getView()).setText("新封地");
        // The positive click is idled through as well, so that its handler has updated the button
        // text before the text is read.
        input.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("新封地", view.getButtonText(name));

        tap(midlet, view.getLayout().getComponent("确定"));
        waitFor(() -> stack.getCurrent() instanceof InfoDialogView);
        assertEquals("封地改名成功！", dialogText(stack.getCurrent()));
        // indexOf below zero means the rename view has left the stack, so a successful rename
        // closes it while its answer is shown.
        assertTrue(stack.indexOf(view) < 0);
    }
}
