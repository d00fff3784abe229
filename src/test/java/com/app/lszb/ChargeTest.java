/*
 * Drives one top-up from start to finish under Robolectric. A login leads to the HUD's 充值 button
 * on the first land, then a channel row and an amount row. The outgoing payment intent is taken
 * from the host activity's shadow and replayed by hand into PayProxyActivity and then PayActivity,
 * where the player cancels. The result is then handed back through onActivityResult. The game runs
 * its own loop, so after each tap the test either waits with waitFor or posts a marker through
 * UiThreadDispatcher to learn that earlier work has run. A second tap on 充值 then checks that a
 * repeat is refused without starting any new payment intent.
 */
package com.app.lszb;

import static com.app.lszb.StandInLogin.tap;
import static com.app.lszb.StandInLogin.tapAt;
import static com.app.lszb.StandInLogin.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;

import com.brinefen.component.ListComponent;
import com.brinefen.component.TextFieldComponent;
import com.lorlevo.GameMIDlet;
import com.lorlevo.charge.view.ChargeChooseView;
import com.lorlevo.func.view.PopupActivityView;
import com.lorlevo.view.InfoDialogView;
import com.lorlevo.view.LoadingView;
import com.selrovan.pay.api.android.PayProxyActivity;
import com.selrovan.pay.mobile.appchinasecservice.activity.PayActivity;

import java.lang.reflect.Field;
import java.util.concurrent.atomic.AtomicBoolean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import unnamed.ChargeManager;
import unnamed.ChargeTask;
import unnamed.ComponentEvent;
import unnamed.PayFlow;
import unnamed.PlayerManager;
import unnamed.ResourceHelper;
import unnamed.UiThreadDispatcher;
import unnamed.ViewStack;

/** Top up from the fief's HUD through the pay plugin to its result; the rate limit. */
@RunWith(RobolectricTestRunner.class)
public class ChargeTest {

    /**
     * Taps the middle of a list row. The row's top is the list's y plus row times the item height,
     * and half a height more lands inside it; with rows 50 high, row 1 is hit at y + 75. The x is
     * the list's centre, so the row's inner layout does not matter.
     */
    private static void tapRow(GameMIDlet midlet, ChargeChooseView view, String list, int row) {
        ComponentEvent c = view.getLayout().getComponent(list);
        int h = ((ListComponent) c).getItemHeight();
        tapAt(midlet, c.getX() + c.getWidth() / 2, c.getY() + row * h + h / 2);
    }

    /**
     * Reads the 内容 field of the top view. The cast only holds when the top view's layout has that
     * text field, as the refusal dialog at the end does.
     */
    private static String message(ViewStack stack) {
        return ((TextFieldComponent) stack.getCurrent().getLayout().getComponent("内容")).getValue();
    }

    @Test
    public void cancelledPaymentEndsTheWaitAndARepeatIsRefused() throws Exception {
        GameMIDlet midlet = StandInLogin.login();
        final ViewStack stack = midlet.getViewStack();
        // the charge channels came with the login and, last, the activity notice popped up (once)
        waitFor(() -> ChargeManager.getInstance().getChannels() != null
                && (GameMIDlet.isNoticeShown() || stack.getCurrent() instanceof PopupActivityView));
        // The gold before paying is kept so the end can check that a cancelled payment credits
        // nothing.
        int gold = PlayerManager.getInstance().getPlayer().getGold();
        // openLand(midlet, 0) opens the first land and tapHud taps its 充值 button. The cast on the
        // next line fails the test if anything other than the chooser is on top.
        StandInLogin.tapHud(midlet, StandInLogin.openLand(midlet, 0), "充值");
        ChargeChooseView choose = (ChargeChooseView) stack.getCurrent();

        // channel 2 (Phone, 6100), amount 2 (300 gold for 30)
        tapRow(midlet, choose, "渠道", 1);
        // Rows are zero-based, so index 1 is the second row of each list.
        tapRow(midlet, choose, "金额", 1);
        // With both rows chosen, 充值 sends the order request; the loading view must be on top
        // straight after the tap, before any answer has arrived.
        tap(midlet, choose.getLayout().getComponent("充值"));
        assertTrue(stack.getCurrent() instanceof LoadingView);

        // the game server's order opens the payment screen
        final LSZBActivity activity = (LSZBActivity) ChargeTask.host;
        // ChargeTask.host is the activity that starts the payment screen. The order arrives
        // asynchronously, so the test waits until the shadow has recorded a start-for-result.
        waitFor(() -> shadowOf(activity).peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult pay = shadowOf(activity).getNextStartedActivityForResult();
        // 199 is the request code the test passes back to onActivityResult below, so the two must
        // match.
        assertEquals(199, pay.requestCode);
        assertEquals(PayProxyActivity.class.getName(), pay.intent.getComponent().getClassName());
        String url = pay.intent.getStringExtra(PayProxyActivity.KEY_PAY_URL);
        // The URL is the failure message, so a mismatch shows the whole URL.
        assertTrue(url, url.contains("exorderno=order-") && url.contains("price=3000"));

        // the payment screen (the proxy, then PayActivity against the payment-server stand-in) has
        // that order; the player leaves it without paying
        PayFlow.startServer();
        // The proxy keeps a static started flag. It is cleared by reflection before the proxy is
        // built, so each run begins from the unstarted state whatever an earlier test in the same
        // JVM left there.
        Field started = PayProxyActivity.class.getDeclaredField("started");
        started.setAccessible(true);
        started.set(null, false);
        // setup() runs create, start and resume; after it the proxy is expected to have started
        // PayActivity for a result.
        PayProxyActivity proxy = Robolectric.buildActivity(PayProxyActivity.class, pay.intent).setup().get();
        ShadowActivity.IntentForResult toPay = shadowOf(proxy).getNextStartedActivityForResult();
        assertTrue(toPay.intent.getStringExtra("exorderno").startsWith("order-"));
        final PayActivity payScreen = Robolectric.buildActivity(PayActivity.class, toPay.intent).setup().get();
        // Resource ids are looked up by name at run time through ResourceHelper. The test goes on
        // only once the pay_grid view exists.
        PayFlow.waitFor(() -> payScreen.findViewById(ResourceHelper.getResourceId(payScreen, "id", "pay_grid")) != null);
        // main_menu5 leaves the screen, and the positive button of the AlertDialog that follows
        // confirms this. Idling the main looper lets the posted work of that click finish, so
        // isFinishing is true.
        payScreen.findViewById(ResourceHelper.getResourceId(payScreen, "id", "main_menu5")).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(payScreen.isFinishing());
        // Robolectric does not carry results between activities built on their own, so the payment
        // screen's result code and intent are fed to the proxy by hand. The proxy's own result is
        // what the game then receives.
        shadowOf(proxy).receiveResult(toPay.intent, shadowOf(payScreen).getResultCode(), shadowOf(payScreen).getResultIntent());

        // the result reaches the game: the wait ends with no dialog, back on the charge screen, and
        // nothing is credited
        assertTrue(stack.getCurrent() instanceof LoadingView);
        // Nothing reaches the game until this call hands it the proxy's result under request code
        // 199, which is why the loading view was still on top just before.
        activity.onActivityResult(199, shadowOf(proxy).getResultCode(), shadowOf(proxy).getResultIntent());
        final AtomicBoolean answerHandled = new AtomicBoolean(); // the game loop runs posted work in order
        // The marker is posted after onActivityResult has queued its work, so once the marker has
        // run, that work has run too. This makes the wait a barrier rather than a timed sleep.
        UiThreadDispatcher.getInstance().post(() -> answerHandled.set(true));
        waitFor(answerHandled::get);
        // assertSame rather than instanceof: the very chooser from before must be back, so the
        // loading view was popped and no new chooser was pushed.
        assertSame(choose, stack.getCurrent());
        assertEquals(gold, PlayerManager.getInstance().getPlayer().getGold());

        // the same charge again within 20 s is refused before any request
        tap(midlet, choose.getLayout().getComponent("充值"));
        // The refusal is an InfoDialogView pushed at once, with no loading view in between.
        assertTrue(stack.getCurrent() instanceof InfoDialogView);
        assertEquals("操作过于频繁，请稍后再试", message(stack));
        // The first intent was already taken by getNextStartedActivityForResult, so any intent
        // seen now would be a new request; null shows the refusal happened before sending.
        assertNull(shadowOf(activity).peekNextStartedActivityForResult());
    }
}
