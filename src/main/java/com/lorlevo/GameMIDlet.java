/*
 * Holds the single game instance, which startApp sets up once: a ProgressScreen canvas, then a
 * ViewStack of the canvas size starting with a LoadingView, then the client is started. Each
 * frame, update dispatches session work, runs queued UI tasks and updates the views. paint clears
 * to black and lets the views draw through a Graphics made for that frame, and pointer input goes
 * straight to the view stack. The static flags and path getters act as global settings, and the
 * many getters are aliases of one client or one path.
 */
package com.lorlevo;

import android.graphics.Canvas;
import android.graphics.Color;

import com.lorlevo.view.LoadingView;

import unnamed.ChargeTask;
import unnamed.DialogManager;
import unnamed.GameClient;
import unnamed.GameSession;
import unnamed.Graphics;
import unnamed.ProgressScreen;
import unnamed.UiThreadDispatcher;
import unnamed.ViewStack;

/** The game: shows the canvas, runs the frame loop and keeps the game's paths and flags. */
public class GameMIDlet extends ChargeTask implements ProgressScreen.Painter {
	/**
	 * Set by the constructor, so the static getters return null until the game has been
	 * constructed.
	 */
	private static GameMIDlet instance;

	/** Low-end device: fewer effects and decorations. */
	public static boolean lowSpec;
	public static boolean lowResolution;
	public static boolean simpleMode;
	public static boolean effectsDisabled;
	public static boolean alternateLayout;
	/** Hero rows show the hero's job. */
	public static boolean showJob;
	private static boolean noticeShown;

	private ProgressScreen canvas;
	private ViewStack viewStack;
	private final GameSession session = new GameSession();
	/**
	 * Built on the same session whose queued work update dispatches every frame.
	 */
	private final GameClient client = new GameClient(session);

	public GameMIDlet() {
		instance = this;
	}

	public static GameMIDlet getInstance() {
		return instance;
	}

	public static ProgressScreen getCanvas() {
		return instance.canvas;
	}

	public ViewStack getViewStack() {
		return viewStack;
	}

	/** The game server requests; the other names below are the same client. */
	public GameClient getClient() {
		return client;
	}

	public GameClient getService() {
		return client;
	}

	public GameClient getConnection() {
		return client;
	}

	public GameClient getController() {
		return client;
	}

	public GameClient getChargeClient() {
		return client;
	}

	public static GameMIDlet getGame() {
		return instance;
	}

	public static GameMIDlet getNetwork() {
		return instance;
	}

	/** Whether the activity notice popup was already shown this session. */
	public static void setNoticeShown(boolean shown) {
		noticeShown = shown;
	}

	public static boolean isNoticeShown() {
		return noticeShown;
	}

	/** Layouts (.bin). */
	public static String getUiPath() {
		return "/ui/";
	}

	public static String getLayoutPath() {
		return getUiPath();
	}

	public static String getRootPath() {
		return getUiPath();
	}

	public static String getUiDir() {
		return getUiPath();
	}

	/** Images, sprite packages and row layouts. */
	public static String getResourcePath() {
		return "/res/";
	}

	public static String getImagePath() {
		return getResourcePath();
	}

	public static String getSpritePath() {
		return getResourcePath();
	}

	public static String getAnimationPath() {
		return getResourcePath();
	}

	public static String getResDir() {
		return getResourcePath();
	}

	/** Raw game data (the world map). */
	public static String getDataPath() {
		return "/data/";
	}

	/** Texts, scripts and configuration. */
	public static String getTextPath() {
		return "/text/";
	}

	public static String getScriptPath() {
		return getTextPath();
	}

	public static String getPropertiesPath() {
		return getTextPath();
	}

	public static String getPropertiesDir() {
		return getTextPath();
	}

	public static String getLanguageDir() {
		return getTextPath();
	}

	public static String getConfigPath() {
		return getTextPath();
	}

	@Override
	public void startApp() {
		if (canvas == null) {
			canvas = new ProgressScreen(this);
			// The canvas is created first because the view stack is sized from it.
			viewStack = new ViewStack(canvas.getWidth(), canvas.getHeight());
			viewStack.push(new LoadingView());
			DialogManager.forMidlet(this).setCurrent(canvas);
			// Started last, once the first view is showing.
			client.start();
		}
		// Runs on every start, so resuming after pauseApp restarts the canvas without rebuilding
		// anything.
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
		// Destroying only stops the canvas, just as pausing does.
		pauseApp();
	}

	@Override
	public void update() {
		// Each frame runs in this order: session dispatch, then queued UI tasks, then view
		// updates.
		session.dispatch();
		UiThreadDispatcher.getInstance().runPending();
		viewStack.update();
	}

	@Override
	public void paint(Canvas g) {
		g.drawColor(Color.BLACK);
		// A fresh wrapper each frame, disposed after the views have painted.
		Graphics graphics = new Graphics(g, canvas.getWidth(), canvas.getHeight());
		viewStack.paint(graphics);
		graphics.dispose();
	}

	@Override
	public void pointer(int action, int x, int y) {
		viewStack.pointer(action, x, y);
	}
}
