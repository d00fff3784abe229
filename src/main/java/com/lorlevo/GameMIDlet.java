package com.lorlevo;

import android.graphics.Canvas;
import android.graphics.Color;

import unnamed.ChargeTask;
import unnamed.DialogManager;
import unnamed.ProgressScreen;

/** The game: shows the canvas, runs the frame loop and keeps the game's paths and flags. */
public class GameMIDlet extends ChargeTask implements ProgressScreen.Painter {
    private static GameMIDlet instance;

    private ProgressScreen canvas;

    public GameMIDlet() {
        instance = this;
    }

    public static GameMIDlet getInstance() {
        return instance;
    }

    public ProgressScreen getCanvas() {
        return canvas;
    }

    @Override
    public void startApp() {
        if (canvas == null) {
            canvas = new ProgressScreen(this);
            DialogManager.forMidlet(this).setCurrent(canvas);
        }
        canvas.start();
    }

    @Override
    public void pauseApp() {
        if (canvas != null) {
            canvas.stop();
        }
    }

    @Override
    public void destroy(boolean unconditional) {
        pauseApp();
    }

    @Override
    public void update() {
    }

    @Override
    public void paint(Canvas g) {
        g.drawColor(Color.BLACK);
    }

    @Override
    public void pointer(int action, int x, int y) {
    }
}
