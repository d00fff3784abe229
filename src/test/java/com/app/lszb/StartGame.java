package com.app.lszb;

import android.graphics.Bitmap;

import com.lorlevo.GameMIDlet;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import unnamed.ProgressScreen;

/**
 * The start command (see README): runs LSZBActivity under Robolectric until the game canvas is up,
 * lets the frame loop paint, and writes the screen to target/screen.png. Not part of the test run.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
public class StartGame {
    @Test
    public void start() throws Exception {
        LSZBActivity activity = LSZBActivityTest.start();
        ProgressScreen canvas = ((GameMIDlet) LSZBActivity.getMidlet(activity)).getCanvas();
        for (int i = 0; i < 20; i++) {
            canvas.frame();
            Thread.sleep(canvas.getFrameInterval());
        }
        String out = System.getProperty("screen", "target/screen.png");
        synchronized (canvas.getBuffer()) {
            try (FileOutputStream o = new FileOutputStream(out)) {
                canvas.getBuffer().compress(Bitmap.CompressFormat.PNG, 100, o);
            }
        }
        System.err.println("screen written to " + out);
    }
}
