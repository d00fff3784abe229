/*
 * Robolectric tests that open the main screen of a 40 yuan order, pick one pay type from the grid
 * and drive its card form, client library or SMS exchange to the end. The Alipay, Tenpay, UnionPay
 * and Umpay classes used here expose static result fields that tests set before picking and
 * resetStandIns restores afterwards. Against the default unpaid server every path reaches the same
 * polling, which ends in the retry-or-cancel alert checked by unpaidOffersRetryOrCancel. Tests
 * that set paid instead reach the CP's Thanks dialog and a signed success. Inbox supplies the SMS
 * inbox the SMS pay types read.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.telephony.SmsManager;
import android.telephony.TelephonyManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import com.alipay.AlipayClient;
import com.selrovan.pay.api.android.PayProxyActivity;
import com.selrovan.pay.mobile.appchinasecservice.activity.PayActivity;
import com.selrovan.pay.mobile.appchinasecservice.utils.DesProxy;
import com.tenpay.android.service.TenpayServiceHelper;
import com.umpay.creditcard.android.UmpayActivity;
import com.unionpay.UPPayAssist.UPPayAssist;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSmsManager;
import org.robolectric.shadows.ShadowToast;

/**
 * Each pay type picked on the main grid of a stand-in order runs its form and request,
 * then polls the result; the stand-in leaves the order unpaid, which ends in the retry/cancel choice;
 * a test that sets the order paid gets the CP's tips and the signed success.
 */
@RunWith(RobolectricTestRunner.class)
public class PayTypesTest {

    @Before
    public void startServer() throws Exception {
        PayFlow.startServer();
    }

    @After
    public void resetStandIns() {
        UPPayAssist.payResult = "cancel";
        UmpayActivity.resultCode = "1001";
        TenpayServiceHelper.statusCode = "66200003";
        AlipayClient.resultStatus = "6001";
    }

    /** The main screen of a 40 yuan order with the grid row of the given pay type clicked. */
    private static PayFlow pick(int payType) throws Exception {
        // Every pay type uses 40 yuan; the game-card test relies on it, where a denomination of 10
        // is refused and 50 accepted.
        final PayFlow flow = PayFlow.pay("order1", 40);
        PayFlow.waitFor(() -> flow.activity.findViewById(flow.id("pay_grid")) != null);
        AdapterView grid = (AdapterView) flow.activity.findViewById(flow.id("pay_grid"));
        int row = 0;
        // Rows are found by the PayTypeItem type string, so the tests survive a change in grid
        // order; a type not in the grid runs past the end and fails in getItem.
        while (!((PayTypeItem) grid.getAdapter().getItem(row)).type.equals(String.valueOf(payType))) {
            row++;
        }
        grid.performItemClick(null, row, row);
        shadowOf(Looper.getMainLooper()).idle(); // the form's spinners report their first selection
        return flow;
    }

    private static void type(PayFlow flow, String field, String text) {
        ((EditText) flow.activity.findViewById(flow.id(field))).setText(text);
    }

    /** Polls until the stand-in's "not yet" answers use up the budget, then cancels: the fail result. */
    private static void unpaidOffersRetryOrCancel(final PayFlow flow) throws Exception {
        // The alert is recognised by its localized message, since other alerts can show earlier in
        // the flow.
        final String timeOut = ResourceHelper.getLocalizedString("selrovan_pay_query_payresult_time_out");
        PayFlow.waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog
                && timeOut.equals(String.valueOf(shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).getMessage())));
        AlertDialog choice = (AlertDialog) ShadowDialog.getLatestDialog();
        // Retry is only checked to be offered; cancel is the button that ends the flow with fail.
        assertTrue(choice.getButton(DialogInterface.BUTTON_POSITIVE).isShown()); // retry
        choice.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        PayFlow.waitFor(() -> flow.activity.isFinishing());
        flow.finishPay();
        assertEquals("fail;", flow.result);
    }

    @Test
    public void shenzhoufuCardRefusesAWrongNumberThenStaysUnpaid() throws Exception {
        PayFlow flow = pick(2);
        // A 15-digit card number is refused with the card-number error; the 17-digit one below is
        // accepted.
        type(flow, "szf_card_no", "123456789012345");
        type(flow, "szf_card_psd", "123456789012345678");
        flow.activity.findViewById(flow.id("submit")).performClick();
        assertEquals(ResourceHelper.getLocalizedString("selrovan_pay_error_cardno"), ShadowToast.getTextOfLatestToast());
        type(flow, "szf_card_no", "12345678901234567");
        flow.activity.findViewById(flow.id("submit")).performClick();
        unpaidOffersRetryOrCancel(flow);
    }

    @Test
    public void yeepayPhoneCardRefusesAMismatchedNumberThenStaysUnpaid() throws Exception {
        PayFlow flow = pick(14);
        // A 10-digit number with an 18-digit password is refused as a mismatch; 17 digits with the
        // same password passes.
        type(flow, "szf_card_no", "1234567890");
        type(flow, "szf_card_psd", "123456789012345678");
        flow.activity.findViewById(flow.id("submit")).performClick(); // the card number does not fit the password
        assertEquals(ResourceHelper.getLocalizedString("selrovan_pay_error_pwd_to_cardno"), ShadowToast.getTextOfLatestToast());
        type(flow, "szf_card_no", "12345678901234567");
        flow.activity.findViewById(flow.id("submit")).performClick();
        unpaidOffersRetryOrCancel(flow);
    }

    @Test
    public void gameCardRefusesTooSmallACardThenConfirmsItAndStaysUnpaid() throws Exception {
        PayFlow flow = pick(8);
        type(flow, "denomination", "10");
        type(flow, "cardid", "123456");
        type(flow, "cardpsd", "654321");
        // Against the 40 yuan price a denomination of 10 is refused; 50 passes on to a confirm
        // dialog.
        flow.activity.findViewById(flow.id("submit")).performClick(); // a card worth less than the price
        assertEquals(ResourceHelper.getLocalizedString("selrovan_pay_input_deno_error"), ShadowToast.getTextOfLatestToast());
        type(flow, "denomination", "50");
        flow.activity.findViewById(flow.id("submit")).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        // The confirm dialog names the card type before the card is sent.
        assertEquals("神州行", ((TextView) confirm.findViewById(flow.id("type"))).getText().toString());
        confirm.findViewById(flow.id("submit")).performClick();
        unpaidOffersRetryOrCancel(flow);
    }

    @Test
    public void alipayCancelStaysThenAPaidClientAnswerIsQueriedAndUnpaid() throws Exception {
        PayFlow flow = pick(1);
        // With the default resultStatus the pick ends in the cancel toast and the screen stays
        // open, so a pay type can be picked again.
        assertEquals(ResourceHelper.getLocalizedString("pay_cancel"), ShadowToast.getTextOfLatestToast());
        assertTrue(!flow.activity.isFinishing());
        AlipayClient.resultStatus = "9000";
        ((AdapterView) flow.activity.findViewById(flow.id("pay_grid"))).performItemClick(null, 1, 1);
        unpaidOffersRetryOrCancel(flow);
    }

    @Test
    public void tenPayTakesTheServerTokenAndItsPaidAnswerIsQueriedAndUnpaid() throws Exception {
        TenpayServiceHelper.statusCode = "0";
        // Cleared first, so the check below proves the token came from this pay's server reply.
        TenpayServiceHelper.tokenId = null;
        unpaidOffersRetryOrCancel(pick(9));
        assertTrue(TenpayServiceHelper.tokenId, TenpayServiceHelper.tokenId.startsWith("TOK")); // the stand-in server's TokenID
    }

    @Test
    public void nowPayFailureEndsInTheFailResult() throws Exception {
        UPPayAssist.payResult = "fail";
        final PayFlow flow = pick(15);
        // With payResult fail the activity finishes on its own, with no retry alert before it.
        PayFlow.waitFor(() -> flow.activity.isFinishing());
        flow.finishPay();
        assertEquals("fail;", flow.result);
    }

    @Test
    public void umPayOpensUmpayWithTheServerTradeNoAndItsFailureEndsInTheFailResult() throws Exception {
        final PayFlow flow = pick(16);
        // Umpay is started only after the server's trade number arrives, so the test waits for the
        // recorded start.
        PayFlow.waitFor(() -> shadowOf(flow.activity).peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult started = shadowOf(flow.activity).getNextStartedActivityForResult();
        // The started intent must use request code 888, and its tradNo extra must start with TR.
        assertEquals(888, started.requestCode);
        assertTrue(started.intent.getStringExtra("tradNo").startsWith("TR"));
        UmpayActivity.resultCode = "9999";
        // The test relies on create() setting the Umpay result from resultCode; that result is
        // then handed to PayActivity as the system would.
        UmpayActivity umpay = Robolectric.buildActivity(UmpayActivity.class, started.intent).create().get();
        shadowOf(flow.activity).receiveResult(started.intent, shadowOf(umpay).getResultCode(), shadowOf(umpay).getResultIntent());
        assertTrue(flow.activity.isFinishing());
        flow.finishPay();
        assertEquals("fail;", flow.result);
    }

    @Test
    public void paidOrderShowsTheCpTipsThenReturnsTheSignedSuccess() throws Exception {
        PayFlow.call("test/paid", "1");
        final PayFlow flow = pick(14);
        // the system recreates the proxy while the payment runs: the new one waits for the result
        flow.proxy = Robolectric.buildActivity(PayProxyActivity.class, flow.toProxy.intent).setup(new Bundle()).get();
        assertFalse(flow.proxy.isFinishing());
        type(flow, "szf_card_no", "12345678901234567");
        type(flow, "szf_card_psd", "123456789012345678");
        flow.activity.findViewById(flow.id("submit")).performClick();
        PayFlow.waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog
                && "Thanks".equals(String.valueOf(shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).getTitle())));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        PayFlow.waitFor(() -> flow.activity.isFinishing());
        String[] cpKeys = PayFlow.call("test/cpkeys", null).split(" ");
        String sign = shadowOf(flow.activity).getResultIntent().getStringExtra("signvalue");
        // The -1 after the order number matches the RESULT_OK code, where the unpaid case signs 0.
        assertTrue(DesProxy.b(sign, cpKeys[0], cpKeys[1]).startsWith("order1&-1"));
        flow.finishPay();
        assertEquals("success;", flow.result);
        // the transaction notify reports the success
        final int successes = PayFlow.received("\"result\":\"0\"");
        flow.controller.pause().stop().destroy();
        PayFlow.waitFor(() -> PayFlow.received("\"result\":\"0\"") == successes + 1);
    }

    /** A paid Alipay order; whether the CP's tips came up before the success went back. */
    private static boolean paidShowsTheCpTips() throws Exception {
        // Cleared so a Thanks alert left by an earlier call in the same test is not taken for this
        // one's.
        ShadowDialog.reset();
        final PayFlow flow = pick(1);
        // Stops at whichever comes first, the Thanks alert or a finish without it; either way the
        // result code must be -1.
        PayFlow.waitFor(() -> flow.activity.isFinishing() || ShadowDialog.getLatestDialog() instanceof AlertDialog
                && "Thanks".equals(String.valueOf(shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).getTitle())));
        boolean shown = !flow.activity.isFinishing();
        if (shown) {
            ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
            PayFlow.waitFor(() -> flow.activity.isFinishing());
        }
        assertEquals(-1, shadowOf(flow.activity).getResultCode());
        return shown;
    }

    @Test
    public void cpTipsOfADailyModeShowAtMostCountTimesADay() throws Exception {
        PayFlow.call("test/paid", "1");
        PayFlow.call("test/cptips", "1"); // the stand-in's tips: count 1, per day
        AlipayClient.resultStatus = "9000";
        // The first paid pay shows the tips and a second on the same day does not; an older
        // cptips_time makes the third count as a new day.
        assertTrue(paidShowsTheCpTips());
        assertTrue(!paidShowsTheCpTips());
        new ConfigStore(RuntimeEnvironment.getApplication()).putString("cptips_time", "2000-01-01"); // a day later
        assertTrue(paidShowsTheCpTips());
    }

    /** The phone's SMS inbox (content://sms/inbox), which Robolectric lacks: newest message first. */
    public static class Inbox extends ContentProvider {
        /**
         * Static, so the test adds messages through the class while the app queries the registered
         * instance; onCreate empties it when the provider is set up.
         */
        static final java.util.List<String[]> messages = new java.util.ArrayList<>();

        @Override
        public boolean onCreate() {
            messages.clear();
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(new String[] {"address", "body"});
            // Messages are added oldest first and returned newest first, so the first row read is
            // the latest one.
            for (int i = messages.size() - 1; i >= 0; i--) {
                cursor.addRow(messages.get(i));
            }
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Test
    public void lianDongSendsTheOrderSmsThenRepliesTheInboxCodeAndStaysUnpaid() throws Exception {
        Robolectric.setupContentProvider(Inbox.class, "sms");
        TelephonyManager phone = (TelephonyManager) RuntimeEnvironment.getApplication().getSystemService(Context.TELEPHONY_SERVICE);
        shadowOf(phone).setSubscriberId("460001234567890"); // a China Mobile SIM
        final PayFlow flow = pick(3);
        ShadowDialog.getLatestDialog().findViewById(flow.id("ld_sure")).performClick();
        ShadowSmsManager.TextSmsParams sms = shadowOf(SmsManager.getDefault()).getLastSentTextMessageParams();
        assertEquals("10658008123", sms.getDestinationAddress());
        // The order SMS is GOLD#, then the transaction id from PayActivity's order info, then F1.
        assertEquals("GOLD#" + PayActivity.orderInfoOf(flow.activity).getTransId() + "F1", sms.getText());
        // Firing the sent intent with RESULT_OK tells the app the SMS went out, which starts its
        // wait for the reply.
        sms.getSentIntent().send(Activity.RESULT_OK);
        Inbox.messages.add(new String[] {"10658008123", "确认购买请回复数字527"}); // the operator's answer
        // The app keeps reading the inbox until the reply arrives, then shows ld_replayed;
        // confirming sends 527 back to the same number.
        PayFlow.waitFor(() -> ShadowDialog.getLatestDialog().findViewById(flow.id("ld_replayed")) != null);
        ShadowDialog.getLatestDialog().findViewById(flow.id("ld_sure")).performClick();
        sms = shadowOf(SmsManager.getDefault()).getLastSentTextMessageParams();
        assertEquals("10658008123 527", sms.getDestinationAddress() + " " + sms.getText());
        sms.getSentIntent().send(Activity.RESULT_OK);
        unpaidOffersRetryOrCancel(flow);
    }

    @Test
    public void huaJianSendsTheSignedSmsThenStaysUnpaid() throws Exception {
        PayFlow flow = pick(4);
        PayFlow.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(flow.id("ld_sure")) != null);
        // The confirm tip must carry the number, the item and quantity, and the 40 yuan fee
        // written as 40.00.
        assertEquals("将向1066000发送短信购买Gold×1，资费40.00元，确定发送吗？", ((TextView) ShadowDialog.getLatestDialog().findViewById(flow.id("ld_tip"))).getText().toString());
        ShadowDialog.getLatestDialog().findViewById(flow.id("ld_sure")).performClick();
        ShadowSmsManager.TextSmsParams sms = shadowOf(SmsManager.getDefault()).getLastSentTextMessageParams();
        assertEquals("1066000", sms.getDestinationAddress());
        // Only the N#V#SIG prefix is fixed; the signature after it varies.
        assertTrue(sms.getText(), sms.getText().startsWith("N#V#SIG"));
        sms.getSentIntent().send(Activity.RESULT_OK);
        unpaidOffersRetryOrCancel(flow);
    }
}
