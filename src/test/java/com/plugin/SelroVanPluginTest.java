package com.plugin;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.selrovan.pay.api.android.statistics.ToolUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.PayFlow;

/**
 * P1 plugin init (channel registration, terminal and app statistics, received by the stand-in),
 * P2 login, and P26's rates: hardware terminal info once, software info weekly, app start each time.
 */
@RunWith(RobolectricTestRunner.class)
public class SelroVanPluginTest {


    private static void init(final PayFlow back, final int appStarts) throws Exception {
        PluginFactory.getPlugin().init(back);
        PayFlow.waitFor(() -> PayFlow.received("\"msgtype\":2") == appStarts);
        Thread.sleep(300); // the other statistics threads started before the app start was posted
    }

    @Test
    public void initSendsTheStatisticsAtTheirRatesAndLoginSucceeds() throws Exception {
        PayFlow.startServer();
        Activity game = Robolectric.buildActivity(Activity.class).setup().get();
        PluginFactory.create(game);
        PayFlow back = new PayFlow();
        int channel = PayFlow.received("/channel "), hard = PayFlow.received("\"msgtype\":1"), soft = PayFlow.received("\"msgtype\":3");
        int app = PayFlow.received("\"msgtype\":2");

        init(back, app + 1);
        PluginFactory.getPlugin().login(back);
        assertEquals("success;success;", back.result);
        assertEquals(channel + 1, PayFlow.received("/channel "));
        assertEquals(hard + 1, PayFlow.received("\"msgtype\":1"));
        assertEquals(soft + 1, PayFlow.received("\"msgtype\":3"));

        init(back, app + 2);
        assertEquals(channel + 1, PayFlow.received("/channel "));
        assertEquals(hard + 1, PayFlow.received("\"msgtype\":1"));
        assertEquals(soft + 1, PayFlow.received("\"msgtype\":3"));

        ToolUtils.writeFile(game, "terminal_soft_flag", "2000-01-01 00:00:00"); // a week ago and more
        init(back, app + 3);
        assertEquals(hard + 1, PayFlow.received("\"msgtype\":1"));
        assertEquals(soft + 2, PayFlow.received("\"msgtype\":3"));
    }
}
