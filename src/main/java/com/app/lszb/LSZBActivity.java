/*
 * Hosts a Java ME style application inside an Android activity. onResume starts a LoadThread while
 * no ChargeTask exists. createMidlet, reachable through createMidletFor, reads jad.properties,
 * sizes the scaled screen, publishes the entries as system properties and instantiates the class
 * named by MIDlet-Class. Lifecycle callbacks are then relayed to that object: startApp on resume,
 * pauseApp on pause and destroy on destroy. showScreen swaps its screens in as the content view,
 * and runOnMainThread lets other threads run work synchronously on the UI thread through the
 * shared handler and lock. onCreate must run first, since it sets handler, uiThread and filesDir.
 */
package com.app.lszb;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.media.AudioManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Display;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.app.lszb.selrovan.R;
import com.plugin.PluginFactory;

import java.io.File;
import java.io.PrintStream;
import java.util.Enumeration;
import java.util.Properties;
import java.util.Vector;

import unnamed.LogOutputStream;
import unnamed.PlatformHost;
import unnamed.PopupManager;
import unnamed.ScreenHelper;
import unnamed.DialogFactory;
import unnamed.DialogData;
import unnamed.DialogType;
import unnamed.ProgressScreen;
import unnamed.DialogButton;
import unnamed.DialogManager;
import unnamed.Screen;
import unnamed.FontProvider;
import unnamed.ConfirmScreen;
import unnamed.ChargeTask;
import unnamed.SyncRunnable;
import unnamed.LszbBackPressHandler;
import unnamed.LoadThread;
import unnamed.PluginInitCallback;

public class LSZBActivity extends Activity implements PlatformHost {
    public static LSZBActivity instance;
    public LSZBActivity() {
        // Every construction overwrites the static instance, so it refers to the most recently
        // constructed activity, even after that one is destroyed.
        instance = this;
    }

	/**
	 * Monitor handed out by getLock; runOnMainThread blocks on it until some holder of the same
	 * object calls notify.
	 */
	private Object lock = new Object();
	
	public static ChargeTask setMidlet(LSZBActivity instance,ChargeTask m) {
		instance.midlet = m;
		return m;
	}

	public static Object getLock(LSZBActivity instance) {
		return instance.lock;
	}

	private static final FontProvider fontProvider = FontProvider.getInstance();

	private static String screenChangedKey = "screenChanged";
	/**
	 * Set true by onConfigurationChanged and never cleared in this class; while true, onResume
	 * starts no LoadThread and onDestroy skips destroying the ChargeTask.
	 */
	boolean screenChanged;
	private static String hasStartKey = "HasStart";

	/**
	 * The hosted application, null until setMidlet stores one, and cleared in onDestroy after
	 * destroy(true).
	 */
	private ChargeTask midlet;
	public AudioManager audioManager;
	public static int maxVolume;
	private Bundle savedState;
	public static TextView splashText = null;
	/**
	 * Options menu received before the ChargeTask existed; createMidlet hands it over and then
	 * clears it.
	 */
	private Menu menu;
	public static View splashView;
	private Handler handler;
	/**
	 * Thread that ran onCreate, compared in runOnMainThread to decide whether to run the work
	 * inline.
	 */
	private Thread uiThread;
	public static int screenWidth;
	public static int screenHeight;
	public static int scaledWidth;
	public static int scaledHeight;
	public static int orientation;
	public static boolean isActive;
	public static File filesDir;

	/**
	 * Target size from Screen-Width and Screen-Height in jad.properties, kept so a landscape
	 * configuration change can recompute the scale.
	 */
	private int screenWidthPref;
	private int screenHeightPref;
	
	public Screen currentScreen;

	/**
	 * The factor is the larger of maxW/screenWidth and maxH/screenHeight, then clamped: below 0.5
	 * becomes 0.5, from 0.5 up to but excluding 0.8 becomes 0.8, and 0.8 or more is kept. Example:
	 * a 240x320 target on a 480x800 display gives 0.5 and 0.4, so the max is 0.5, which is raised
	 * to 0.8, for a scaled size of 384x640. A factor over 1 makes the scaled size larger than the
	 * display.
	 */
	private void computeScale(int maxW, int maxH) {
		/*
		 * find the optimal scale to fit maxW x maxH into screenWidth x
		 * screenHeight
		 */
		Display d = ((WindowManager) getSystemService(Context.WINDOW_SERVICE))
				.getDefaultDisplay();
		screenWidth = d.getWidth();
		screenHeight = d.getHeight();
		double xs = maxW / (double) screenWidth;
		double ys = maxH / (double) screenHeight;
		double scale = Math.max(xs, ys);
		if (scale >= 0.5 && scale < 0.8)
			scale = 0.8;
		else if (scale < 0.5)
			scale = 0.5;
		// The cast truncates, e.g. 801 * 0.8 = 640.8 becomes 640.
		scaledWidth = (int) (screenWidth * scale);
		scaledHeight = (int) (screenHeight * scale);
		Log.i("LSZBActivity", "scale " + scaledWidth + "," + scaledHeight
				+ " to " + screenWidth + "," + screenHeight);
		orientation = d.getOrientation();
	}

	public static ChargeTask getMidlet(LSZBActivity act) {
		return act.midlet;
	}

	/**
	 * Throws RuntimeException if jad.properties cannot be loaded or the named class cannot be
	 * created or cast to ChargeTask. A missing Screen-Width or Screen-Height makes parseInt throw
	 * NumberFormatException.
	 */
	private ChargeTask createMidlet() {
		Log.d("createMIDlet()", "-----------------------------------");

		String midletClassName;
		Properties jad = new Properties();
		try {
			jad.load(getClass().getResourceAsStream("/jad.properties"));
		} catch (Exception e) {
			throw new RuntimeException("error loading jad.properties", e);
		}

		screenWidthPref = Integer.parseInt(jad.getProperty("Screen-Width"));
		screenHeightPref = Integer.parseInt(jad.getProperty("Screen-Height"));

		computeScale(screenWidthPref, screenHeightPref);

		// Every jad entry is copied into the JVM-wide system properties, so System.getProperty in
		// the hosted code sees them. The platform key is written afterwards and therefore
		// overrides any jad value of the same name.
		Properties sysProp = System.getProperties();
		for (Enumeration<?> e = jad.keys(); e.hasMoreElements();) {
			Object o = e.nextElement();
			sysProp.put(o, jad.get(o));
		}
		sysProp.put(
				"microedition.platform",
				"Android." + Build.MODEL + "-"
						+ Build.VERSION.RELEASE);

		System.out.println("microedition.platform="
				+ sysProp.getProperty("microedition.platform"));

		midletClassName = jad.getProperty("MIDlet-Class");

		ClassLoader cl = getClassLoader();
		// The static host, platform and properties are assigned before the class is loaded with
		// initialize set to true, so its static initializers and constructor can already read
		// them.
		ChargeTask.host = this;
		ChargeTask.platform = this;
		ChargeTask.properties = jad;

		ChargeTask m = null;

		try {
			m = (ChargeTask) Class
					.forName(midletClassName, true, cl).newInstance();
		} catch (Exception e) {
			String s = "unable to load class " + midletClassName;
			throw new RuntimeException(s, e);
		}

		// A menu created before this object existed is handed over now and dropped, so it is not
		// passed twice.
		if (menu != null) {
			m.onCreateMenu(menu);
			menu = null;
		}
		Log.v("createMIDlet()", "midletClassName=" + midletClassName);
		return m;
	}

	public static ChargeTask createMidletFor(LSZBActivity act) {
		return act.createMidlet();
	}

	@Override
	public int getResourceId2(String resName) {
		Log.d("PipActivity", "getResourceId(): " + resName);
		String[] ss = resName.split("\\.");
		Class<?> resParent = R.class;
		for (int i = 0; i < ss.length; ++i) {
			// eg. raw, R$raw
			String resName1 = ss[i];
			if (i < ss.length - 1) {
				try {
					resParent = Class.forName(R.class.getName() + "$"
							+ resName1);
				} catch (ClassNotFoundException e) {
					e.printStackTrace();
				}
				System.out.println("to find child of " + resParent.getName());
				continue;
			}
			try {
				return resParent.getField(resName1).getInt(null);
			} catch (Exception e) {
				throw new RuntimeException("no field " + resName1 + " in "
						+ resParent.getName());
			}
		}
		// Reached only when the split yields no segments, as for a name made only of dots.
		throw new RuntimeException("no resource " + resName);
	}

	public View getSplashView() {
		return splashView;
	}

	@Override
	public View inflateLayout(int layoutResId) {
		// Inflated without a parent, so the XML root's layout params are not applied until the
		// view is attached.
		return getLayoutInflater().inflate(layoutResId, null, false);
	}

	@Override
	public void applyFont(TextView view) {
		view.setTypeface(fontProvider.getDefault().getTypeface());
		view.setTextSize(15.0F);
	}

	/**
	 * currentScreen is what onKeyDown inspects for the back key; only a ProgressScreen also gets
	 * its view registered with DialogFactory together with the handler.
	 */
	public void showScreen(Screen screen) {
		currentScreen = screen;
		View view = screen.getView();
		setContentView(view);

		if (screen instanceof ProgressScreen) {
			DialogFactory.attachView(this, handler, view);
		}
	}

	@Override
	public void runOnMainThread(Runnable r) {
		// Running inline on the UI thread avoids waiting for a posted runnable that this same
		// thread would have to execute.
		if (Thread.currentThread() == uiThread) {
			r.run();
			return;
		} else {
			SyncRunnable sr = new SyncRunnable(this, r);

			// Posting while holding the lock means a notifier synchronizing on the same lock
			// cannot get in before wait releases it. The caller stays blocked until notified; an
			// interrupt ends the wait early with only a stack trace.
			synchronized (lock) {
				handler.post(sr);
				try {
					System.out.println("lock");
					lock.wait();
					System.out.println("lock off");
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
			}
		}
	}

	@Override
	public Handler getHandler() {
		return handler;
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode,
			Intent imageReturnedIntent) {
		String logTag = "CallBack";
		Log.d(logTag, "onActivityResult: requestCode = " + requestCode
				+ " resultCode=" + resultCode);
		// Results go to the plugin untouched; this activity does not interpret them.
		PluginFactory.getPlugin().onActivityResult(requestCode, resultCode,
				imageReturnedIntent);
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		
		PluginFactory.getPlugin().onConfigurationChanged(newConfig);
		
		Log.d("PipActivity",
				"============ onConfigurationChanged() ==================");
		// Only landscape recomputes the scale and portrait is only logged, but either way
		// screenChanged is set, which changes onResume and onDestroy.
		if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
			Log.d("PipActivity", "this is a landscape *************");
			computeScale(screenWidthPref, screenHeightPref);
		} else if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
			Log.d("PipActivity", "********this is a portrait");
		}
		screenChanged = true;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		Log.d("", "&&&&&&&&&&&&&&&&&&==== onCreate() =====&&&&&&&&&&&&&&&&&&&&&&");
		savedState = savedInstanceState;
		super.onCreate(savedState);
		// Created here on the UI thread so posts run on the main looper; uiThread is recorded at
		// the same moment for runOnMainThread.
		handler = new Handler();
		uiThread = Thread.currentThread();

		filesDir = getBaseContext().getFilesDir();

		audioManager = (AudioManager) LSZBActivity.this.getSystemService(AUDIO_SERVICE);
		maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
		// Sets music volume to 60 percent of the maximum with integer division, e.g. a maximum of
		// 15 gives 15*60/100 = 9, with no UI flags.
		audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, maxVolume * 60
				/ 100, 0);

		// From here on, the println calls in this class write into these LogOutputStream
		// instances.
		LogOutputStream errStream = new LogOutputStream("System.err");
		System.setErr(new PrintStream(errStream));
		LogOutputStream outStream = new LogOutputStream("System.out");
		System.setOut(new PrintStream(outStream));

		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);

		// requestWindowFeature must precede setContentView, as the platform rejects it once
		// content has been added.
		requestWindowFeature(Window.FEATURE_NO_TITLE);

		View splash = getLayoutInflater().inflate(R.layout.splash, null, false);
		setContentView(splashView = splash);
		splashText = (TextView) findViewById(R.id.splash_text);

		ScreenHelper.initialize(this);

		// Created before the later callbacks, which all call PluginFactory.getPlugin() without a
		// null check.
		PluginFactory.create(this);
		PluginFactory.getPlugin().init(new PluginInitCallback());
	}

	@Override
	public boolean onCreateOptionsMenu(Menu m) {
		if (midlet != null) {
			midlet.onCreateMenu(m);
		} else {
			menu = m;
		}

		return super.onCreateOptionsMenu(m);
	}

	@Override
	protected void onDestroy() {
		PluginFactory.getPlugin().onDestroy();

		Log.d("", "&&&&&&&&&&&&&&&&&&==== onDestroy() =====&&&&&&&&&&&&&&&&&&&&&&");
		try {
			// After a configuration change the ChargeTask is not destroyed; a destroy failure is
			// rethrown before super.onDestroy runs.
			if (midlet != null && !screenChanged) {
				midlet.destroy(true);
				midlet = null;
			}
		} catch (Exception e) {
			throw new RuntimeException("unable to destroy", e);
		}
		super.onDestroy();
		Log.d("onDestroy()", "onDestroy(), screenChanged=" + screenChanged);

		// The process ends after every destroy, whatever screenChanged is.
		System.exit(0);

	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		final String exit = getString(R.string.exit_title);
		final String msg = getString(R.string.exit_msg);

		switch (keyCode) {

		// Without a ChargeTask, back just finishes the activity; otherwise back is consumed unless
		// a ConfirmScreen has neither a confirm nor a cancel button.
		case KeyEvent.KEYCODE_BACK:
			if (midlet == null) {
				LSZBActivity.this.finish();
				return true;
			}
			if (currentScreen instanceof ConfirmScreen) {
				ConfirmScreen dd = (ConfirmScreen) currentScreen;
				Vector<DialogButton> buttons = dd.getButtons();
				int size = buttons.size();
				// The first button in vector order labelled confirm or cancel receives the click,
				// as if tapped.
				for (int i = 0; i < size; i++) {
					String label = ((DialogButton) buttons.elementAt(i))
							.getLabel();
					if (label
							.equals(getString(R.string.confirm))
							|| label
									.equals(getString(R.string.cancel))) {
						dd.getButtonHandler().onButtonClick(
								(DialogButton) buttons.elementAt(i), dd);
						return true;
					}
				}
				return super.onKeyDown(keyCode, event);
			}
			// An open popup is dismissed first; only when none is showing does back open the exit
			// dialog, handled by LszbBackPressHandler.
			if (PopupManager.current != null && PopupManager.current.isShowing()) {
				PopupManager.current.dismiss();
			} else {
				DialogData quit = new DialogData(exit, msg, null,
						DialogType.CONFIRM);
				quit.setListener(new LszbBackPressHandler(this));
				quit.addButton(new DialogButton(getString(R.string.confirm),
						4, 0));
				quit.addButton(new DialogButton(getString(R.string.cancel),
						3, 0));
				DialogManager.forMidlet(midlet).show(quit);
			}
			return true;
		default:
			return super.onKeyDown(keyCode, event);
		}
	}

	@Override
	protected void onPause() {
		Log.d("", "&&&&&&&&&&&=== onPause(), screenChanged = " + screenChanged);
		try {
			// A pauseApp failure is rethrown, so super.onPause is not reached then.
			if (midlet != null) {
				midlet.pauseApp();
				Log.i("LSZBActivity", "midlet doPauseApp");
			} else {
				Log.w("LSZBActivity", "midlet is null to doPauseApp");
			}
		} catch (Exception e) {
			e.printStackTrace();
			throw new RuntimeException("unable to freeze app", e);
		}

		super.onPause();
	}

	@Override
	protected void onRestart() {
		super.onRestart();
		Log.d("onRestart()", "&&&&&&&&&======= onRestart(), screenChanged="
				+ screenChanged);
		// Changes only the Bundle received in onCreate, which is null on a fresh start.
		if (savedState != null) {
			savedState.putBoolean(hasStartKey, false);
		}
		Log.d("onRestart()", "===== onRestart() set has_start = false!!!!!!!");
	}

	@Override
	protected void onResume() {
		super.onResume();
		isActive = true;
		Log.d("onResume()", "---------------- onResume(), -------------------------------");

		// With no ChargeTask but a configuration change already seen, nothing is loaded and only a
		// warning is logged.
		if (midlet == null && screenChanged == false) {
			new LoadThread(this).start();
		} else {
			try {
				if (midlet != null) {
					midlet.startApp();
					Log.i("LSZBActivity", "midlet doStartApp");
				} else {
					Log.w("LSZBActivity", "midlet is null in resume");
				}
			} catch (Exception e) {
				e.printStackTrace();
				throw new RuntimeException("couldn't start MIDlet");
			}
		}
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		Log.d("PipActivity",
				"&&&& ============== onSaveInstanceState(), screenChanged="
						+ screenChanged);
		outState.putBoolean(screenChangedKey, screenChanged);
		// HasStart is always saved as true, alongside the current screenChanged.
		outState.putBoolean(hasStartKey, true);
	}

	@Override
	protected void onStart() {
		super.onStart();
		Log.d("onStart()",
				"&&&&&&&&&============ onStart(), screenChanged="
						+ screenChanged);
	}

	@Override
	protected void onStop() {
		super.onStop();
		Log
				.d("onStop()", "&&&&&&&&&&=========== onStop(), screenChanged="
						+ screenChanged + ",set isActive=false");
		// isActive is true from onResume to onStop, so it stays true while paused but visible.
		isActive = false;
	}
}
