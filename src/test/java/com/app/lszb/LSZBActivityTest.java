package com.app.lszb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.KeyEvent;
import android.widget.Button;
import android.widget.LinearLayout;

import com.lorlevo.GameMIDlet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import unnamed.DialogData;
import unnamed.DialogFactory;
import unnamed.PayFlow;
import unnamed.PopupManager;
import unnamed.ProgressScreen;

/** The start and the Back key, from the launcher activity. */
@RunWith(RobolectricTestRunner.class)
public class LSZBActivityTest {
    /** The game an earlier test started: paused when the next starts, so its frame loop ends. */
    private static ActivityController<LSZBActivity> last;

    /**
     * Points the payment SDK at its stand-in (the plugin's init at start posts to it), then starts
     * the activity and waits on the main looper until the midlet's canvas is shown.
     */
    static LSZBActivity start() throws Exception {
        if (last != null) {
            last.pause();
        }
        PayFlow.startServer();
        last = Robolectric.buildActivity(LSZBActivity.class).setup();
        LSZBActivity activity = last.get();
        // If the canvas never appears the loop still ends after 20 seconds and returns the
        // activity, so the callers' asserts are what fail.
        long end = System.currentTimeMillis() + 20000;
        while (!(activity.currentScreen instanceof ProgressScreen) && System.currentTimeMillis() < end) {
            // Runs the tasks posted to the paused main looper, which would otherwise never run;
            // yield lets the game's own threads make progress between passes.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.yield();
        }
        return activity;
    }

    @Test
    public void startShowsSplashThenTheGameCanvas() throws Exception {
        PayFlow.startServer();
        // Only create(): the splash is checked before the activity is started or resumed, through
        // static fields the activity sets.
        LSZBActivity activity = Robolectric.buildActivity(LSZBActivity.class).create().get();
        assertNotNull(LSZBActivity.splashText);
        assertSame(LSZBActivity.splashView, activity.getSplashView());

        activity = start();
        GameMIDlet midlet = (GameMIDlet) LSZBActivity.getMidlet(activity);
        assertNotNull(midlet);
        assertTrue(activity.currentScreen instanceof ProgressScreen);
        assertSame(midlet.getCanvas(), activity.currentScreen);
        // The scaled screen size must be at least 400 by 240.
        assertTrue(LSZBActivity.scaledWidth >= 400 && LSZBActivity.scaledHeight >= 240);
    }

    @Test
    public void backAsksToExitAndConfirmFinishes() throws Exception {
        LSZBActivity activity = start();
        assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertTrue(activity.currentScreen instanceof DialogData);
        DialogData dialog = (DialogData) activity.currentScreen;
        assertEquals(activity.getString(com.app.lszb.selrovan.R.string.exit_title), dialog.getTitle());

        // Cancel brings the canvas back and keeps the game.
        LinearLayout buttons = (LinearLayout) ((LinearLayout) dialog.getView()).getChildAt(2);
        ((Button) buttons.getChildAt(1)).performClick();
        assertTrue(activity.currentScreen instanceof ProgressScreen);
        assertFalse(activity.isFinishing());

        // Back first dismisses a popup over the game, such as the text input.
        DialogFactory.getInputDialog().show(0, 4, "");
        // Showing the input posts to the main looper, so it is idled before PopupManager.current
        // is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(PopupManager.current.isShowing());
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertFalse(PopupManager.current.isShowing());
        assertTrue(activity.currentScreen instanceof ProgressScreen);

        // A second Back on the exit dialog confirms it.
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(activity.isFinishing());
    }
}
