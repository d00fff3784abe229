/*
 * Base for the app's main object: subclasses supply start, pause and destroy, and the static host,
 * platform and properties fields are shared by every instance.
 */
package unnamed;

import android.view.Menu;

import com.app.lszb.LSZBActivity;

import java.util.Properties;

/**
 * The MIDlet base: the activity creates one, hands it its host, platform and jad properties, and
 * drives its life cycle (startApp, pauseApp, destroy).
 */
public abstract class ChargeTask {
    public static LSZBActivity host;
    public static PlatformHost platform;
    public static Properties properties;

    private boolean started;

    public abstract void startApp();

    public abstract void pauseApp();

    public abstract void destroy(boolean unconditional);

    public void onCreateMenu(Menu menu) {
    }

    /** The first start, run once on the load thread; later resumes call startApp directly. */
    public void execute() {
        // started is never reset, so every call after the first returns at once and startApp runs
        // only once through this method.
        if (started) {
            return;
        }
        started = true;
        startApp();
    }
}
