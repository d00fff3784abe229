/*
 * JUnit tests under Robolectric that run the game's pay call against the local PayServer and check
 * screens, dialogs, callbacks and what the server received. Each test starts from reset server
 * switches, may change one with PayFlow.call, builds the activity chain with PayFlow.pay or
 * mainScreen, then clicks views found by resource name and waits with PayFlow.waitFor while
 * background requests finish. Most tests end with finishPay, so the game's callback can be checked
 * as the single token in flow.result.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.selrovan.pay.mobile.appchinasecservice.activity.PayActivity;
import com.selrovan.pay.mobile.appchinasecservice.utils.DesProxy;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The game's pay call against the payment-server stand-in: start-up, session, key, config and the
 * client update notice, pricing, the main screen and its menus, the free and owned cases, the
 * signed result back to the game, the statistics of a pay, the downloaded texts and images and the
 * failure cases.
 */
@RunWith(RobolectricTestRunner.class)
public class PayFlowTest {

    /**
     * Runs before every test, so switches such as fee or update changed by an earlier test are
     * back at their defaults.
     */
    @Before
    public void startServer() throws Exception {
        PayFlow.startServer();
    }

    /**
     * Finds a TextView in PayActivity by resource name; a name missing from the layout gives a
     * null view and a NullPointerException here.
     */
    private static String text(PayFlow flow, String id) {
        return ((TextView) flow.activity.findViewById(flow.id(id))).getText().toString();
    }

    /**
     * The pay grid appears only after the start-up requests complete, so its presence is how tests
     * know the main screen has loaded.
     */
    private static PayFlow mainScreen(int amount) throws Exception {
        final PayFlow flow = PayFlow.pay("order1", amount);
        PayFlow.waitFor(() -> flow.activity.findViewById(flow.id("pay_grid")) != null);
        return flow;
    }

    @Test
    public void mainScreenShowsTheServerPriceAndExitReturnsFail() throws Exception {
        PayFlow flow = mainScreen(6);
        assertEquals("Stand-in CP", text(flow, "tv_cpname"));
        assertTrue(text(flow, "tv_price"), text(flow, "tv_price").startsWith("6"));
        assertEquals("6.00元", text(flow, "tv_fee")); // fee type 2 shows the fee's tip
        assertEquals(8, ((AdapterView) flow.activity.findViewById(flow.id("pay_grid"))).getAdapter().getCount()); // no SMS fee for 6 yuan
        assertTrue(PayActivity.sessionId, PayActivity.sessionId.startsWith("S"));
        // The pay-type list from the server is stored under charge_type_list in ConfigStore; the
        // whole string is compared, so both order and ids matter.
        assertEquals("1:支付宝#2:神州付#8:游戏点卡#9:财付通#15:银联#16:联动优势#3:移动短信#4:联通短信#5:电信短信#14:易宝话费卡", new ConfigStore(flow.activity).getString("charge_type_list", ""));

        // Confirming this menu's dialog finishes PayActivity without a payment, which reaches the
        // game as fail.
        flow.activity.findViewById(flow.id("main_menu5")).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(flow.activity.isFinishing());
        flow.finishPay();
        assertEquals("fail;", flow.result);

        // leaving sends the in-pay events and the transaction notify
        final int events = PayFlow.received("/statistics "), notices = PayFlow.received("\"transseq\"");
        // Robolectric does not run the lifecycle when an activity finishes, so the controller
        // drives onPause, onStop and onDestroy here to trigger the sends.
        flow.controller.pause().stop().destroy();
        PayFlow.waitFor(() -> PayFlow.received("/statistics ") == events + 1 && PayFlow.received("\"transseq\"") == notices + 1);
    }

    @Test
    public void downloadedTextsAndTitleImageReplaceTheBuiltInOnesAndAddThePcChargeTips() throws Exception {
        // Both switches are set before pay, so the downloads made at start-up already carry the
        // replacement help text and the extra pc-charge entry.
        PayFlow.call("test/texts", "[{\"k\":\"pay_hub_tips\",\"v\":\"Downloaded help\"},"
                + "{\"k\":\"pay_pc_charge_tips\",\"v\":\"Charge on the PC\"}]");
        PayFlow.call("test/images", "selrovan_pay_title.png");
        PayFlow flow = mainScreen(6);
        // the built-in title is a shape drawable; the downloaded one a picture of its size
        BitmapDrawable title = (BitmapDrawable) ((ImageView) flow.activity.findViewById(flow.id("selrovan_pay_title1"))).getDrawable();
        // The width is compared with the built-in resource's own, so the check holds whatever size
        // the bundled picture has.
        assertEquals(flow.activity.getResources().getDrawable(ResourceHelper.getResourceId(flow.activity, "drawable", "selrovan_pay_title")).getIntrinsicWidth(), title.getIntrinsicWidth());
        flow.activity.findViewById(flow.id("main_menu2")).performClick();
        assertEquals("Downloaded help", text(flow, "sys_help"));

        AdapterView grid = (AdapterView) flow.activity.findViewById(flow.id("pay_grid"));
        // With the pc-charge tips downloaded the grid holds 9 entries instead of 8, and the extra
        // one sits at position 8.
        assertEquals(9, grid.getAdapter().getCount());
        grid.performItemClick(null, 8, 8); // PC端充值 (type 999)
        assertEquals("Charge on the PC", text(flow, "sys_help"));
    }

    @Test
    public void menusShowServiceHelpHistoryAndActivities() throws Exception {
        final PayFlow flow = mainScreen(6);
        flow.activity.findViewById(flow.id("main_menu1")).performClick();
        assertEquals("010-1234", text(flow, "main_cp_phone_text"));

        flow.activity.findViewById(flow.id("main_menu2")).performClick();
        assertEquals("Ask the stand-in CP", text(flow, "cp_help"));

        flow.activity.findViewById(flow.id("main_menu3")).performClick();
        PayFlow.waitFor(() -> flow.activity.findViewById(flow.id("pay_list")) != null);
        final ListView list = (ListView) flow.activity.findViewById(flow.id("pay_list"));
        // Footer views count in the adapter, so they are subtracted; the first page of history
        // holds 10 entries.
        PayFlow.waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() - list.getFooterViewsCount() == 10);
        AbsListView.OnScrollListener paging = shadowOf(list).getOnScrollListener();
        // Reports the list scrolled to its end (first visible 0, 11 visible, 11 total) and then
        // idle, which makes it fetch the next page; 3 more entries bring it to 13.
        paging.onScroll(list, 0, 11, 11);
        paging.onScrollStateChanged(list, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
        PayFlow.waitFor(() -> list.getAdapter().getCount() - list.getFooterViewsCount() == 13);

        flow.activity.findViewById(flow.id("main_menu4")).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ListView activities = (ListView) flow.activity.findViewById(flow.id("pay_list"));
        // Row 0 is built straight from the adapter, so the title is read without laying the list
        // out.
        TextView title = (TextView) activities.getAdapter().getView(0, null, activities).findViewById(flow.id("title"));
        assertEquals("Double gold", title.getText().toString());
    }

    @Test
    public void ownedItemShowsTheNoticeAndReturnsPaid() throws Exception {
        // With fee set to own, a notice dialog comes up instead of the main screen.
        PayFlow.call("test/fee", "own");
        final PayFlow flow = PayFlow.pay("order1", 6);
        PayFlow.waitFor(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(flow.id("tv_msg")) != null);
        Dialog notice = ShadowDialog.getLatestDialog();
        assertEquals(ResourceHelper.getLocalizedString("selrovan_pay_own"),
                ((TextView) notice.findViewById(flow.id("tv_msg"))).getText().toString());
        // Confirming the notice closes the pay with a paid result, so the game receives success.
        notice.findViewById(flow.id("btn_sure")).performClick();
        flow.finishPay();
        assertEquals("success;", flow.result);
    }

    @Test
    public void unpaidFreeItemConfirmReturnsTheSignedFailure() throws Exception {
        PayFlow.call("test/fee", "100");
        final PayFlow flow = PayFlow.pay("order1", 6);
        // With fee set to 100 the screen shows pay_btn_text; the click goes to its parent view.
        PayFlow.waitFor(() -> flow.activity.findViewById(flow.id("pay_btn_text")) != null);
        ((android.view.View) flow.activity.findViewById(flow.id("pay_btn_text")).getParent()).performClick();
        PayFlow.waitFor(() -> flow.activity.isFinishing());
        // Result code 0 and the 0 after the order number in the signed text both mark the unpaid
        // outcome.
        assertEquals(0, shadowOf(flow.activity).getResultCode());
        // The server returns the two CP keys separated by a space; they are the second and third
        // arguments to DesProxy.b.
        String[] cpKeys = PayFlow.call("test/cpkeys", null).split(" ");
        String sign = shadowOf(flow.activity).getResultIntent().getStringExtra("signvalue");
        assertTrue(DesProxy.b(sign, cpKeys[0], cpKeys[1]).startsWith("order1&0"));
        flow.finishPay();
        assertEquals("fail;", flow.result);
    }

    @Test
    public void requiredClientUpdateShowsTheOverdueNoticeAndFails() throws Exception {
        // With update set to 1 the overdue alert comes up, and its positive button ends the pay.
        PayFlow.call("test/update", "1");
        final PayFlow flow = PayFlow.pay("order1", 6);
        final String overdue = ResourceHelper.getLocalizedString("selrovan_pay_is_overdue");
        PayFlow.waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog
                && overdue.equals(String.valueOf(shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).getMessage())));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        PayFlow.waitFor(() -> flow.activity.isFinishing()); // an overdue client cannot pay
        flow.finishPay();
        assertEquals("fail;", flow.result);
    }

    @Test
    public void emptyWaresIdFails() throws Exception {
        // Built by hand without the proxy: every extra is present and only waresid is empty, so
        // that one check alone must end the activity.
        android.content.Intent intent = new android.content.Intent().putExtra("waresid", "").putExtra("chargepoint", "1")
                .putExtra("quantity", "1").putExtra("exorderno", "o1").putExtra("price", "100")
                .putExtra("signvalue", "s1").putExtra("keyflag", "1");
        PayActivity activity = org.robolectric.Robolectric.buildActivity(PayActivity.class, intent).setup().get();
        // The check runs during setup, so the activity is already finishing when build returns and
        // no waitFor is needed.
        assertTrue(activity.isFinishing());
        assertEquals(0, shadowOf(activity).getResultCode());
        assertEquals(ResourceHelper.getLocalizedString("selrovan_pay_fail"), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void offlineShowsTheNetworkNoticeAndFails() throws Exception {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the app see no connection, so the notice is already showing
        // when pay returns.
        shadowOf(cm).setActiveNetworkInfo(null);
        PayFlow flow = PayFlow.pay("order1", 6);
        Dialog notice = ShadowDialog.getLatestDialog();
        assertTrue(notice.isShowing());
        ((AlertDialog) notice).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // The finish is posted to the main looper, so it must be idled before isFinishing is true.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(flow.activity.isFinishing());
        flow.finishPay();
        assertEquals("fail;", flow.result);
    }

    @Test
    public void replyWithAWrongSignatureGives996AndFails() throws Exception {
        // With badsign set the server signs its replies wrongly; the client shows an alert whose
        // neutral button ends the pay.
        PayFlow.call("test/badsign", "1");
        final PayFlow flow = PayFlow.pay("order1", 6);
        PayFlow.waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog
                && String.valueOf(shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).getMessage()).contains("签名异常"));
        AlertDialog error = (AlertDialog) ShadowDialog.getLatestDialog();
        error.getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        PayFlow.waitFor(() -> flow.activity.isFinishing());
        flow.finishPay();
        assertEquals("fail;", flow.result);
    }
}
