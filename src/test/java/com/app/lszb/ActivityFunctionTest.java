/*
 * Robolectric tests that log in through the test login helper, drive the game's ViewStack with
 * taps and check the text that is shown. openActivities waits until FuncManager holds activities,
 * then taps the fief HUD's 活动 button. field reads a TextFieldComponent's value by its component
 * name. Each test sets the notice-shown flag first, because that flag decides whether the notice
 * popup appears after login.
 */
package com.app.lszb;

import static com.app.lszb.StandInLogin.tap;
import static com.app.lszb.StandInLogin.tapAt;
import static com.app.lszb.StandInLogin.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.brinefen.component.TextFieldComponent;
import com.lorlevo.GameMIDlet;
import com.lorlevo.building.view.FieldView;
import com.lorlevo.func.view.ActivityView;
import com.lorlevo.func.view.FuncHeroView;
import com.lorlevo.func.view.PopupActivityView;
import com.lorlevo.view.LoadingView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.BaseView;
import unnamed.ComponentEvent;
import unnamed.FontProvider;
import unnamed.FuncManager;
import unnamed.ViewStack;

/** Activities and their rewards, the notice popup after login, the function tabs. */
@RunWith(RobolectricTestRunner.class)
public class ActivityFunctionTest {

    private static String field(BaseView view, String name) {
        return ((TextFieldComponent) view.getLayout().getComponent(name)).getValue();
    }

    /** The activity button of the fief's HUD opens function tab 0. */
    private static ActivityView openActivities(GameMIDlet midlet) throws Exception {
        // The activity list must already be in FuncManager before the HUD tap, or the view would
        // open with no rows.
        waitFor(() -> FuncManager.getInstance().getActivities().length > 0);
        StandInLogin.tapHud(midlet, StandInLogin.openLand(midlet, 0), "活动");
        // The cast fails if the tap did not leave an ActivityView on top of the stack.
        return (ActivityView) midlet.getViewStack().getCurrent();
    }

    @Test
    public void activityRewardIsClaimedOnce() throws Exception {
        // true skips the login notice popup, so the activity view ends up as the top view to tap.
        GameMIDlet.setNoticeShown(true);
        GameMIDlet midlet = StandInLogin.login();
        final ViewStack stack = midlet.getViewStack();
        ActivityView view = openActivities(midlet);
        assertEquals("New lord gift$Log in and claim a gift.", field(view, "说明"));
        assertEquals("100 copper, 10 exp", field(view, "奖励"));
        ComponentEvent complete = view.getLayout().getComponent("完成");
        assertTrue(complete.isEnabled());

        tap(midlet, complete);
        // Claiming first shows a LoadingView. The wait ends once it is gone and the info panel
        // shows the reward.
        waitFor(() -> !(stack.getCurrent() instanceof LoadingView) && view.infoPanel.isShown());
        assertSame(view, stack.getCurrent());
        // The panel lists each reward as name+amount, each entry followed by $.
        assertEquals("铜钱+100$黄金+5$经验+10$军功+10$", view.infoPanel.getText());
        // the list came back with the reward claimed
        assertFalse(ActivityView.getActivities(view)[0].canComplete());
        assertFalse(complete.isEnabled());
    }

    @Test
    public void noticePopupShowsOnceAfterLogin() throws Exception {
        GameMIDlet.setNoticeShown(false);
        GameMIDlet midlet = StandInLogin.login();
        final ViewStack stack = midlet.getViewStack();
        waitFor(() -> stack.getCurrent() instanceof PopupActivityView);
        BaseView popup = stack.getCurrent();
        assertEquals("New lord gift$Log in and claim a gift.", field(popup, "说明"));

        // the second notice
        ComponentEvent list = popup.getLayout().getComponent("列表");
        // A row is the font height plus 16 pixels, and a tap 1.5 rows down hits the middle of the
        // second row. With a 20-pixel font a row is 36 pixels, so the tap lands 54 pixels below
        // the list top.
        int rowHeight = FontProvider.getInstance().getDefault().getHeight() + 16;
        tapAt(midlet, list.getX() + 20, list.getY() + rowHeight * 3 / 2);
        assertEquals("Harvest$Collect food in your fief.", field(popup, "说明"));

        tap(midlet, popup.getLayout().getComponent("关闭"));
        // Closing the popup sets the notice-shown flag.
        assertTrue(GameMIDlet.isNoticeShown());
        // the fief under it is shown again: its notice bar runs the welcome of the server
        assertTrue(stack.getCurrent() instanceof FieldView);
        assertTrue(stack.getCurrent().getLayout().getComponent("公告").isVisible());

        // a later activity list does not bring it back
        FuncManager.getInstance().onActivityList(FuncManager.getInstance().getActivities());
        assertFalse(stack.getCurrent() instanceof PopupActivityView);
    }

    @Test
    public void functionTabsSwitchScreens() throws Exception {
        GameMIDlet.setNoticeShown(true);
        GameMIDlet midlet = StandInLogin.login();
        ViewStack stack = midlet.getViewStack();
        ActivityView activities = openActivities(midlet);
        ComponentEvent tabs = activities.getLayout().getComponent("标签");
        // a level 12 player sees both tabs: 活动 and 武将
        assertEquals("武将", activities.getTabLabel(null, 1));

        // Three quarters of the way across the tab bar hits the right-hand of its two tabs; one
        // quarter across hits the left-hand tab.
        tapAt(midlet, tabs.getX() + tabs.getWidth() * 3 / 4, tabs.getY() + tabs.getHeight() / 2);
        assertTrue(stack.getCurrent() instanceof FuncHeroView);
        // Switching tabs replaces the activity view instead of stacking the hero view above it.
        assertEquals(-1, stack.indexOf(activities));

        BaseView heroes = stack.getCurrent();
        tabs = heroes.getLayout().getComponent("标签");
        tapAt(midlet, tabs.getX() + tabs.getWidth() / 4, tabs.getY() + tabs.getHeight() / 2);
        assertTrue(stack.getCurrent() instanceof ActivityView);
    }
}
