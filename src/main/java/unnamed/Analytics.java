/*
 * Collects pay-screen event counts across the process: record bumps a per-key counter in a private
 * preferences file, flush fills appId and userId and hands the instance to a
 * StatisticsCacheThread, upload posts a JSON body, and clearCache wipes every counter. The
 * singleton keeps only the application context, so it outlives any single screen.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.DefaultHttpClient;
import org.json.JSONObject;

/**
 * Counts the pay screen's UI events (3 enter, 4/5 pay type, 6 exit, 9 charge panel, 10 details,
 * 11 charge type, 12 service, 13 help, 14 history, 15 exit button) in a preferences file, key
 * "event" or "event_arg", and on flush sends them to the statistics server and clears them.
 */
public final class Analytics {
    public static boolean DEBUG = false;
    private static final String STATS_URL = "http://stats.example/statistics";
    /**
     * Created once by getInstance and never replaced; reset only clears its ware fields.
     */
    private static Analytics instance;

    final SharedPreferences cachePrefs;
    private final Context context;
    String appId;
    String sdkVersion = "3.1.45";
    /** The kind of terminal, 1 = Android (as the session's client type). */
    int deviceId = 1;
    String userId;
    private String waresId;
    private int chargePoint;

    private Analytics(Context context) {
        this.context = context.getApplicationContext();
        this.cachePrefs = this.context.getSharedPreferences("selrovan_pay_statistics", Context.MODE_PRIVATE);
    }

    public static synchronized Analytics getInstance(Context context) {
        if (instance == null) {
            instance = new Analytics(context);
        }
        return instance;
    }

    /** Forgets the ware of the last pay screen. */
    public static synchronized void reset() {
        if (instance != null) {
            instance.waresId = null;
            instance.chargePoint = 0;
        }
    }

    public final void setChargePoint(int chargePoint) {
        this.chargePoint = chargePoint;
    }

    public final void setWaresId(String waresId) {
        this.waresId = waresId;
    }

    public final synchronized void record(int event, String arg) {
        // The key is the event number alone or number_arg, e.g. event 11 with arg "2" counts under
        // "11_2", and event 3 with no arg under "3".
        String key = (arg == null || arg.length() == 0) ? String.valueOf(event) : event + "_" + arg;
        // Read and write happen inside this synchronized method, so two concurrent record calls
        // cannot lose an increment; commit writes before returning.
        cachePrefs.edit().putInt(key, cachePrefs.getInt(key, 0) + 1).commit();
    }

    public final void flush() {
        // With no counts nothing is sent and no thread starts.
        if (cachePrefs.getAll().isEmpty()) {
            return;
        }
        // Built from the ware and charge point of the last pay screen, e.g. ware W1 at charge
        // point 3 gives W1|3.
        appId = waresId + "|" + chargePoint;
        try {
            userId = new ConfigStore(context, "selrovan_pay_tmpkeyfile").getString("user_id", null);
        } catch (ClassCastException e) {
            userId = null;
        }
        new StatisticsCacheThread(this).start();
    }

    static void upload(JSONObject json) {
        try {
            HttpPost post = new HttpPost(AppEnv.url(STATS_URL));
            post.addHeader("Content-Type", "application/json");
            post.setEntity(new StringEntity(json.toString(), "UTF-8"));
            // The status is only logged under DEBUG, and any exception is caught here, so upload
            // never throws to its caller.
            int status = new DefaultHttpClient().execute(post).getStatusLine().getStatusCode();
            if (DEBUG) {
                Logger.log("StaticticsUtil", "upload()", "status = " + status);
            }
        } catch (Exception e) {
            if (DEBUG) {
                Logger.log("StaticticsUtil", "upload()", e.toString());
            }
        }
    }

    static void clearCache(Analytics analytics) {
        // Removes every counter in the file at once, and commit writes the change before
        // returning.
        analytics.cachePrefs.edit().clear().commit();
    }
}
