package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Looper;
import android.telephony.SmsManager;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.selrovan.pay.mobile.appchinasecservice.activity.PayActivity;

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
 * Account activation (register, log in, switch user), recharging the coin balance and paying with
 * coins (type 7), against the stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class PayAccountTest {

    @Before
    public void startServer() throws Exception {
        PayFlow.startServer();
    }

    @After
    public void resetStandIns() {
        UPPayAssist.payResult = "cancel";
        UmpayActivity.resultCode = "1001";
        TenpayServiceHelper.statusCode = "66200003";
    }

    private static void fill(Dialog dialog, PayFlow flow, String field, String value) {
        // Each field is a container found by its own id, with the EditText inside found by a
        // shared id, so the field id alone decides which box receives the text.
        View box = dialog.findViewById(flow.id(field));
        ((EditText) box.findViewById(flow.id("EditText"))).setText(value);
    }

    /** Fills the activation dialog and submits it; returns the toast it showed, if any. */
    private static String activate(PayFlow flow, String mode, String username, String password) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Selects register or login in the dialog before filling, so the same dialog serves both
        // modes.
        dialog.findViewById(flow.id(mode)).performClick();
        fill(dialog, flow, "username", username);
        fill(dialog, flow, "password", password);
        // Clears earlier toasts, so a null return means this submit showed none.
        ShadowToast.reset();
        dialog.findViewById(flow.id("sure")).performClick();
        return ShadowToast.getTextOfLatestToast();
    }

    /** Main screen of a 6 yuan order, then the coin link's activation prompt (not active yet). */
    static PayFlow activationDialog() throws Exception {
        final PayFlow flow = PayFlow.pay("order1", 6);
        // The main screen is built after the order goes out, so the pay grid is polled for.
        PayFlow.waitFor(() -> flow.activity.findViewById(flow.id("pay_grid")) != null);
        flow.activity.findViewById(flow.id("quick_charge")).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the posted work of the positive click, so the activation dialog is the latest
        // dialog when the caller reads it.
        shadowOf(Looper.getMainLooper()).idle();
        return flow;
    }

    static void register(final PayFlow flow, String username) throws Exception {
        activate(flow, "user_reg", username, "secret1");
        // Waits until PayActivity is active and the username label shows the new name; comparing
        // the text rules out a label left from an earlier user.
        PayFlow.waitFor(() -> PayActivity.active && flow.activity.findViewById(flow.id("tv_username")) != null
                && ((TextView) flow.activity.findViewById(flow.id("tv_username"))).getText().toString().equals(username));
    }

    @Test
    public void registerRefusesShortNamesThenLogsInAndSwitchesUser() throws Exception {
        final PayFlow flow = activationDialog();
        // A three-letter name and a three-letter password are each refused with their own toast,
        // and the dialog stays open for the next attempt.
        assertEquals(ResourceHelper.getLocalizedString("selrovan_pay_active_username_longer"),
                activate(flow, "user_reg", "abc", "secret1"));
        assertEquals(ResourceHelper.getLocalizedString("selrovan_pay_active_pwd_longer"),
                activate(flow, "user_reg", "player1", "abc"));
        register(flow, "player1");
        // Registration leaves a non-empty user key in KeyManager.
        assertTrue(KeyManager.getInstance().getUserDc().length() > 0);

        // 'qiehuan' brings the activation dialog back; logging in as a second user must change the
        // label to that user.
        flow.activity.findViewById(flow.id("qiehuan")).performClick();
        activate(flow, "user_login", "player2", "secret2");
        PayFlow.waitFor(() -> ((TextView) flow.activity.findViewById(flow.id("tv_username"))).getText().toString().equals("player2"));
    }

    @Test
    public void registeredFeeCodeAsksAnInactiveAccountToActivateFirst() throws Exception {
        // Set before the order opens, so the main screen reads the fee type the test chose.
        PayFlow.call("test/fee", "3"); // the stand-in's reg_fee_type
        final PayFlow flow = PayFlow.pay("order1", 6);
        PayFlow.waitFor(() -> flow.activity.findViewById(flow.id("pay_grid")) != null);
        ((AdapterView) flow.activity.findViewById(flow.id("pay_grid"))).performItemClick(null, 2, 2); // 神州付
        AlertDialog prompt = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(ResourceHelper.getLocalizedString("selrovan_pay_yingyongdou_warn"), String.valueOf(shadowOf(prompt).getMessage()));
        prompt.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        register(flow, "player1");
    }

    /** The charge query of an unpaid order reopens the recharge panel. */
    private static void unpaidReopensTheRecharge(final PayFlow flow) throws Exception {
        // Takes the panel in use at the moment the caller submitted, then waits until it is
        // replaced. The new panel must be a retry task and the second main layout must be showing.
        final ChargeHelper before = PayActivity.getChargePanel(flow.activity);
        PayFlow.waitFor(() -> PayActivity.getChargePanel(flow.activity) != before);
        assertTrue(PayActivity.getChargePanel(flow.activity) instanceof CardChargeRetryTask);
        assertTrue(PayActivity.getMainLayout2(flow.activity).isShown());
    }

    @Test
    public void coinBalanceTooLowOpensTheRechargeWhereEachChargeTypeEndsUnpaid() throws Exception {
        final PayFlow flow = activationDialog();
        register(flow, "player1");
        ((AdapterView) flow.activity.findViewById(flow.id("pay_grid"))).performItemClick(null, 0, 0); // 应用豆
        PayFlow.waitFor(() -> flow.activity.findViewById(flow.id("charge_grid")) != null);
        assertEquals(ResourceHelper.getLocalizedString("selrovan_pay_pay_not_enough"), ShadowToast.getTextOfLatestToast());
        String tip = ((TextView) flow.activity.findViewById(flow.id("ld_tip"))).getText().toString();
        assertTrue(tip, tip.contains("6.0"));

        AdapterView types = (AdapterView) flow.activity.findViewById(flow.id("charge_grid"));
        types.performItemClick(null, 0, 0); // 支付宝
        ((EditText) flow.activity.findViewById(flow.id("amount"))).setText("1001");
        flow.activity.findViewById(flow.id("submit1")).performClick(); // over 1000 yuan: refused
        assertEquals(ResourceHelper.getLocalizedString("selrovan_pay_input_amount_big_error"), ShadowToast.getTextOfLatestToast());
        ((EditText) flow.activity.findViewById(flow.id("amount"))).setText("2.10");
        flow.activity.findViewById(flow.id("submit1")).performClick();
        // The amount is kept in cents: 2.10 becomes 210.
        assertEquals(210, PayActivity.getChargePanel(flow.activity).amountCents);
        PayFlow.waitFor(() -> ResourceHelper.getLocalizedString("pay_cancel").equals(ShadowToast.getTextOfLatestToast()));

        types.performItemClick(null, 1, 1); // 神州付
        shadowOf(Looper.getMainLooper()).idle(); // the spinners report their first selection
        ((EditText) flow.activity.findViewById(flow.id("szf_card_no"))).setText("123456789012345");
        ((EditText) flow.activity.findViewById(flow.id("szf_card_psd"))).setText("123456789012345678");
        flow.activity.findViewById(flow.id("submit2")).performClick(); // a 15-digit card number: refused
        assertEquals(ResourceHelper.getLocalizedString("selrovan_pay_error_cardno"), ShadowToast.getTextOfLatestToast());
        ((EditText) flow.activity.findViewById(flow.id("szf_card_no"))).setText("12345678901234567");
        flow.activity.findViewById(flow.id("submit2")).performClick();
        unpaidReopensTheRecharge(flow);

        // The grid is looked up again after the panel was replaced rather than reusing the old
        // reference.
        types = (AdapterView) flow.activity.findViewById(flow.id("charge_grid"));
        types.performItemClick(null, 2, 2); // 游戏点卡
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) flow.activity.findViewById(flow.id("denomination"))).setText("10");
        ((EditText) flow.activity.findViewById(flow.id("cardid"))).setText("123456");
        ((EditText) flow.activity.findViewById(flow.id("cardpsd"))).setText("654321");
        flow.activity.findViewById(flow.id("submit3")).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        // The card charge needs a second confirmation in its own dialog before it is submitted.
        confirm.findViewById(flow.id("submit")).performClick();
        unpaidReopensTheRecharge(flow);

        // TenPay, UnionPay and UmPay through the amount form, each client answering paid
        TenpayServiceHelper.statusCode = "0";
        UPPayAssist.payResult = "success";
        UmpayActivity.resultCode = "0000";
        // Rows 3 to 5 each use the amount form; every client answers paid, yet the charge query
        // still reopens the recharge panel.
        for (int row = 3; row <= 5; row++) {
            ((AdapterView) flow.activity.findViewById(flow.id("charge_grid"))).performItemClick(null, row, row);
            ((EditText) flow.activity.findViewById(flow.id("amount"))).setText("6");
            flow.activity.findViewById(flow.id("submit1")).performClick();
            if (row == 5) {
                // Robolectric only records activities started for a result, so row 5's activity is
                // built from the recorded intent and its result is handed back by hand.
                PayFlow.waitFor(() -> shadowOf(flow.activity).peekNextStartedActivityForResult() != null);
                ShadowActivity.IntentForResult started = shadowOf(flow.activity).getNextStartedActivityForResult();
                UmpayActivity umpay = Robolectric.buildActivity(UmpayActivity.class, started.intent).create().get();
                shadowOf(flow.activity).receiveResult(started.intent, shadowOf(umpay).getResultCode(), shadowOf(umpay).getResultIntent());
            }
            unpaidReopensTheRecharge(flow);
        }

        ((AdapterView) flow.activity.findViewById(flow.id("charge_grid"))).performItemClick(null, 6, 6); // 易宝话费卡, a recharge card (537)
        shadowOf(Looper.getMainLooper()).idle();
        ((Spinner) flow.activity.findViewById(flow.id("szf_card_type"))).setSelection(1); // 联通: yeepayphone_unicom
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("20" + ResourceHelper.getLocalizedString("selrovan_pay_unit"),
                ((Spinner) flow.activity.findViewById(flow.id("szf_card_deno"))).getSelectedItem());
        ((EditText) flow.activity.findViewById(flow.id("szf_card_no"))).setText("123456789012345");
        ((EditText) flow.activity.findViewById(flow.id("szf_card_psd"))).setText("1234567890123456789");
        flow.activity.findViewById(flow.id("submit2")).performClick();
        unpaidReopensTheRecharge(flow);
    }

    @Test
    public void smsRechargeSendsTheHuaJianSmsAndEndsUnpaid() throws Exception {
        TelephonyManager phone = (TelephonyManager) RuntimeEnvironment.getApplication().getSystemService(Context.TELEPHONY_SERVICE);
        shadowOf(phone).setSubscriberId("460011234567890"); // a China Unicom SIM
        final PayFlow flow = activationDialog();
        register(flow, "player1");
        ((AdapterView) flow.activity.findViewById(flow.id("pay_grid"))).performItemClick(null, 0, 0); // 应用豆
        PayFlow.waitFor(() -> flow.activity.findViewById(flow.id("charge_grid")) != null);
        AdapterView types = (AdapterView) flow.activity.findViewById(flow.id("charge_grid"));
        // Here row 6 is SMS recharge, while in the recharge test the same row is a recharge card,
        // so the grid's rows depend on the SIM.
        types.performItemClick(null, 6, 6); // 联通短信
        shadowOf(Looper.getMainLooper()).idle(); // the price spinner reports its first selection
        flow.activity.findViewById(flow.id("submit4")).performClick();
        PayFlow.waitFor(() -> ShadowDialog.getLatestDialog().findViewById(flow.id("ld_sure")) != null);
        // The confirmation names the SMS number and the 40.00 fee before anything is sent.
        assertEquals("将向1066000发送短信购买应用豆，资费40.00元，确定发送吗？", ((TextView) ShadowDialog.getLatestDialog().findViewById(flow.id("ld_tip"))).getText().toString());
        ShadowDialog.getLatestDialog().findViewById(flow.id("ld_sure")).performClick();
        ShadowSmsManager.TextSmsParams sms = shadowOf(SmsManager.getDefault()).getLastSentTextMessageParams();
        assertEquals("1066000", sms.getDestinationAddress());
        assertTrue(sms.getText(), sms.getText().startsWith("N#V#C")); // the charge takes the reply's order number, not its sign
        // Fires the sent-intent with RESULT_OK, as the platform would after sending; the flow then
        // queries the charge and reopens the recharge panel.
        sms.getSentIntent().send(Activity.RESULT_OK);
        unpaidReopensTheRecharge(flow);
    }

    @Test
    public void coinPayWithEnoughBalanceAsksToConfirmAndStaysUnpaid() throws Exception {
        // A balance set before the order covers the 6-coin price, so coin payment asks for
        // confirmation instead of opening the recharge.
        PayFlow.call("test/balance", "10000");
        final PayFlow flow = activationDialog();
        register(flow, "player1");
        ((AdapterView) flow.activity.findViewById(flow.id("pay_grid"))).performItemClick(null, 0, 0); // 应用豆
        Dialog confirm = ShadowDialog.getLatestDialog();
        String tip = ((TextView) confirm.findViewById(flow.id("dlg_tip"))).getText().toString();
        assertTrue(tip, tip.contains("6豆"));
        confirm.findViewById(flow.id("dlg_sure")).performClick();
        PayFlow.waitFor(() -> "Order not paid".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(flow.activity.findViewById(flow.id("pay_grid")).isShown());
    }
}
