package com.plugin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.app.lszb.LSZBActivity;
import com.selrovan.pay.api.android.statistics.ToolUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.PayFlow;

/**
 * The plugin's init at each start of the program (channel registration, terminal and app
 * statistics, received by the stand-in), its login, and the statistics' rates: hardware terminal
 * info once, software info weekly, app start each time.
 */
@RunWith(RobolectricTestRunner.class)
public class SelroVanPluginTest {

    /** Starts the program, as the launcher does, until the stand-in has its app-start statistics. */
    private static LSZBActivity start(final int appStarts) throws Exception {
        // create() runs the activity's onCreate, which starts the plugin's init; the method then
        // waits until the app-start count reaches the total the caller expects.
        LSZBActivity game = Robolectric.buildActivity(LSZBActivity.class).create().get();
        PayFlow.waitFor(() -> PayFlow.received("\"msgtype\":2") == appStarts);
        Thread.sleep(300); // the other statistics threads started before the app start was posted
        return game;
    }

    @Test
    public void eachStartSendsTheStatisticsAtTheirRatesAndLoginSucceeds() throws Exception {
        PayFlow.startServer();
        // Baselines for every counter, taken before this test's first start.
        int channel = PayFlow.received("/channel "), hard = PayFlow.received("\"msgtype\":1"), soft = PayFlow.received("\"msgtype\":3");
        int app = PayFlow.received("\"msgtype\":2");

        LSZBActivity game = start(app + 1);
        PayFlow back = new PayFlow();
        // The result is asserted as soon as login returns, with no wait, so the callback must have
        // run by then.
        PluginFactory.getPlugin().login(back);
        assertEquals("success;", back.result);
        // First start: each one-time message has gone out exactly once more.
        assertEquals(channel + 1, PayFlow.received("/channel "));
        assertEquals(hard + 1, PayFlow.received("\"msgtype\":1"));
        assertEquals(soft + 1, PayFlow.received("\"msgtype\":3"));
        assertTrue(PayFlow.received("\"appversion\":\"1.0\"") > 0); // the manifest's versionName

        start(app + 2);
        // Second start: only the app start is sent again, and the other counters stay at their
        // first-start values.
        assertEquals(channel + 1, PayFlow.received("/channel "));
        assertEquals(hard + 1, PayFlow.received("\"msgtype\":1"));
        assertEquals(soft + 1, PayFlow.received("\"msgtype\":3"));

        // Backdating the software flag makes the next start treat the weekly software info as due,
        // while the hardware info stays at one send.
        ToolUtils.writeFile(game, "terminal_soft_flag", "2000-01-01 00:00:00"); // a week ago and more
        start(app + 3);
        assertEquals(hard + 1, PayFlow.received("\"msgtype\":1"));
        assertEquals(soft + 2, PayFlow.received("\"msgtype\":3"));
    }
}
