/*
 * Runs one payment end to end under Robolectric and records the plugin's callback. startServer
 * launches the local PayServer once per JVM and resets its test switches through call, which tests
 * also use to flip switches and read data back. pay builds the game activity, fires the plugin's
 * pay request and turns each recorded start into a live PayProxyActivity and then PayActivity,
 * keeping both request intents so finishPay can send the results back along the same chain.
 * waitFor drives the main looper between checks, and received counts text in what the server
 * logged.
 */
package unnamed;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.plugin.PluginCallBack;
import com.plugin.PluginFactory;
import com.selrovan.pay.api.android.PayProxyActivity;
import com.selrovan.pay.mobile.appchinasecservice.activity.PayActivity;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.URL;
import java.time.Duration;
import java.util.Scanner;
import java.util.concurrent.Callable;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

/**
 * Drives a payment as the game starts it: the plugin's pay request, PayProxyActivity, then
 * PayActivity, against the payment-server stand-in (stubs/pay-server), started once on a free
 * loopback port and reached through the "pay.server" property.
 */
public final class PayFlow implements PluginCallBack {
    /**
     * Appended to and never reset, so a second callback on the same flow shows as two tokens
     * instead of replacing the first.
     */
    public String result = "";
    Activity game;
    PayProxyActivity proxy;
    ActivityController<PayActivity> controller;
    PayActivity activity;
    /**
     * Kept because finishPay must answer these exact requests: toPay's intent addresses the result
     * delivered to the proxy, and toProxy's request code is handed to the plugin.
     */
    ShadowActivity.IntentForResult toProxy;
    ShadowActivity.IntentForResult toPay;

    @Override
    public void success(String s) {
        result += "success;";
    }

    @Override
    public void fail(String s) {
        result += "fail;";
    }

    /** Starts the stand-in if it is not running, and sets it back to its defaults (unpaid). */
    public static void startServer() throws Exception {
        if (System.getProperty("pay.server") == null) {
            // Port 0 lets the system pick a free loopback port; the socket is closed at once so
            // PayServer can bind that same port.
            ServerSocket socket = new ServerSocket(0, 1, InetAddress.getLoopbackAddress());
            int port = socket.getLocalPort();
            socket.close();
            // PayServer is loaded by name through reflection, so this file compiles without it;
            // its main gets the port as its only argument.
            Class.forName("PayServer").getMethod("main", String[].class).invoke(null, (Object) new String[] {"" + port});
            // Set only after main returns, so the property also marks a running server and later
            // calls skip the start-up.
            System.setProperty("pay.server", "http://127.0.0.1:" + port + "/");
        }
        // Every switch is reset because the server outlives each test; a paid or fee value set by
        // one test would otherwise carry into the next.
        call("test/paid", "0");
        call("test/badsign", "0");
        call("test/fee", "2");
        call("test/texts", "");
        call("test/images", "");
        call("test/update", "");
        call("test/balance", "0");
        call("test/cptips", "0");
    }

    /** A POST (or a GET when body is null) to the stand-in; returns its reply. */
    public static String call(String path, String body) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(System.getProperty("pay.server") + path).openConnection();
        // Any non-null body, even an empty one, makes this a POST; the resets above send empty
        // strings to clear lists.
        if (body != null) {
            connection.setDoOutput(true);
            OutputStream out = connection.getOutputStream();
            out.write(body.getBytes("UTF-8"));
            out.close();
        }
        InputStream in = connection.getInputStream();
        // The \A delimiter makes next() return the whole stream as one token; an empty reply has
        // no token, hence the hasNext check.
        Scanner scanner = new Scanner(in, "UTF-8").useDelimiter("\\A");
        String reply = scanner.hasNext() ? scanner.next() : "";
        in.close();
        return reply;
    }

    /** How many times the text occurs in what the stand-in's statistics and channel routes received. */
    public static int received(String text) throws Exception {
        // Split with limit -1 keeps trailing empty pieces, so pieces minus one is the count: in "a
        // X b X", text "X" gives 3 pieces and the result is 2. Pattern.quote keeps quotes and
        // other characters literal.
        return call("test/received", null).split(java.util.regex.Pattern.quote(text), -1).length - 1;
    }

    /** Runs the main looper, 200 ms of its clock a step, (and the background requests it waits for) until the condition holds. */
    public static void waitFor(Callable<Boolean> condition) throws Exception {
        // 600 steps of 200 ms give 120 s of looper time; the 20 ms real sleep lets background
        // request threads finish before the next check.
        for (int i = 0; i < 600; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            if (condition.call()) {
                return;
            }
            Thread.sleep(20);
        }
        throw new AssertionError("timed out");
    }

    /** The game's pay call of `amount` yuan, through the proxy to a started PayActivity. */
    static PayFlow pay(String orderNo, int amount) throws Exception {
        // the proxy's guard against a second start is static; a test that stopped half-way leaves it set
        java.lang.reflect.Field started = PayProxyActivity.class.getDeclaredField("started");
        started.setAccessible(true);
        started.set(null, false);
        PayFlow flow = new PayFlow();
        flow.game = Robolectric.buildActivity(Activity.class).setup().get();
        PluginFactory.create(flow.game);
        PluginFactory.getPlugin().pay(orderNo, "gold", "100 gold", 0, amount, null, null, null, null, flow);
        // Robolectric only records the plugin's startActivityForResult; taking the record here
        // supplies the intent and request code for the proxy.
        flow.toProxy = shadowOf(flow.game).getNextStartedActivityForResult();
        flow.proxy = Robolectric.buildActivity(PayProxyActivity.class, flow.toProxy.intent).setup().get();
        flow.toPay = shadowOf(flow.proxy).getNextStartedActivityForResult();
        // The controller is kept so tests can later pause, stop and destroy PayActivity and see
        // what it sends on leaving.
        flow.controller = Robolectric.buildActivity(PayActivity.class, flow.toPay.intent).setup();
        flow.activity = flow.controller.get();
        return flow;
    }

    /** Hands PayActivity's result back through the proxy to the plugin, as Android and the game would. */
    void finishPay() {
        // The proxy must receive PayActivity's result first, because that sets the proxy's own
        // result, which the next step reads.
        shadowOf(proxy).receiveResult(toPay.intent, shadowOf(activity).getResultCode(), shadowOf(activity).getResultIntent());
        // LSZBActivity.onActivityResult forwards every result to the plugin
        PluginFactory.getPlugin().onActivityResult(toProxy.requestCode, shadowOf(proxy).getResultCode(), shadowOf(proxy).getResultIntent());
    }

    int id(String name) {
        return ResourceHelper.getResourceId(activity, "id", name);
    }
}
