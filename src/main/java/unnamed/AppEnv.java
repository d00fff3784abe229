/*
 * Keeps process-wide pay-flow state in static fields and in a lazily created singleton that holds
 * the current activity and account id. getChannel falls back to "general" when no account id is
 * set, and getFileName reuses the channel. url moves a server address onto the base named by a
 * system property, and leaves it unchanged when that property is empty or unset.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

/**
 * The payment screen's shared state: the current activity, the channel (acid) and the flags the
 * pay flow sets. Also maps the built-in server addresses onto the base URL named by the system
 * property "pay.server" (e.g. "http://127.0.0.1:8080/"), so a test can point them at this machine.
 */
public final class AppEnv {
    /** 0 while the text/image download runs, 1 when done, 99 when it failed. */
    public static int downloadState;
    public static int activeFlag;
    public static int activeState;
    public static int mode;

    private static AppEnv instance;
    private Activity activity;
    private String accountId;

    /**
     * Synchronized so that two threads calling it first cannot create two instances.
     */
    public static synchronized AppEnv getInstance() {
        if (instance == null) {
            instance = new AppEnv();
        }
        return instance;
    }

    public final void setActivity(Activity activity) {
        this.activity = activity;
    }

    public final Context getContext() {
        return activity;
    }

    public final void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public final String getChannel() {
        // A null and an empty id both give "general".
        return TextUtils.isEmpty(accountId) ? "general" : accountId;
    }

    /** Base name of the downloaded text file, one per channel. */
    public final String getFileName() {
        return getChannel();
    }

    /**
     * Returns the address with its "http://host/" part replaced by the "pay.server" property when
     * that is set.
     */
    public static String url(String address) {
        String base = System.getProperty("pay.server");
        if (TextUtils.isEmpty(base)) {
            return address;
        }
        int pathStart = address.indexOf('/', address.indexOf("://") + 3);
        // An address with no path after the host maps to the base alone, with its trailing slash.
        String path = pathStart < 0 ? "" : address.substring(pathStart + 1);
        return (base.endsWith("/") ? base : base + "/") + path;
    }
}
