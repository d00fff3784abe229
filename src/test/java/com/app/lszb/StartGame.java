package com.app.lszb;

import android.graphics.Bitmap;

import com.lorlevo.GameMIDlet;
import com.lorlevo.building.view.FieldView;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import gameserver.StandInServer;
import unnamed.ProgressScreen;

/**
 * The start command (see README): starts the game-server stand-in, runs LSZBActivity under
 * Robolectric until the game has logged in and shows the fief, and writes the screen to
 * target/screen.png. Not part of the test run.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
public class StartGame {
    @Test
    public void start() throws Exception {
        // the game-server stand-in on the port that text/ip.txt names, so the game logs in by itself
        StandInServer.start(9100);
        LSZBActivity activity = LSZBActivityTest.start();
        GameMIDlet midlet = (GameMIDlet) LSZBActivity.getMidlet(activity);
        ProgressScreen canvas = midlet.getCanvas();
        long end = System.currentTimeMillis() + 15000;
        // The loop ends on the fief or after 15 s, whichever comes first; either way the screen is
        // still written.
        while (midlet.getViewStack().find(FieldView.class) == null && System.currentTimeMillis() < end) {
            Thread.sleep(50);
        }
        // For example, a 50 ms frame interval gives a one-second wait.
        Thread.sleep(20L * canvas.getFrameInterval()); // the frame loop paints the fief
        String out = System.getProperty("screen", "target/screen.png");
        // Compresses while holding the bitmap's lock, so any other code that locks the same buffer
        // cannot run during the write.
        synchronized (canvas.getBuffer()) {
            try (FileOutputStream o = new FileOutputStream(out)) {
                // Android ignores the quality value for the lossless PNG format.
                canvas.getBuffer().compress(Bitmap.CompressFormat.PNG, 100, o);
            }
        }
        System.err.println("screen written to " + out);
    }
}
