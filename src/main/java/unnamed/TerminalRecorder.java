/*
 * A worker thread that builds one statistics record, sends it, and marks success on disk. run
 * writes msgtype and terminalid first, lets the subclass add its own fields through fill, posts
 * the JSON under the given prefix, and on a 200 result writes flag() into flagFile. Subclasses
 * supply fill and flag; the constructor only stores its arguments.
 */
package unnamed;

import android.app.Activity;

import com.selrovan.pay.api.android.StatictiscManager;
import com.selrovan.pay.api.android.statistics.ToolUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Sends one of the terminal's records (message type and terminal id, then its own fields) to the
 * statistics server; after the server took it, a flag file says so.
 */
public abstract class TerminalRecorder extends Thread {
    final StatictiscManager manager;
    final Activity activity;
    private final int msgType;
    private final String prefix;
    private final String flagFile;

    TerminalRecorder(StatictiscManager manager, Activity activity, int msgType, String prefix, String flagFile) {
        this.manager = manager;
        this.activity = activity;
        this.msgType = msgType;
        this.prefix = prefix;
        this.flagFile = flagFile;
    }

    /** Adds the record's own fields. */
    abstract void fill(JSONObject json) throws JSONException;

    /** What the flag file holds once the server took the record. */
    abstract String flag();

    @Override
    public final void run() {
        try {
            JSONObject json = new JSONObject();
            json.put("msgtype", msgType);
            json.put("terminalid", ToolUtils.getTerminalId(activity));
            // fill runs after the two common keys, so a subclass that puts either key again
            // replaces it.
            fill(json);
            // Only a result of 200 writes the flag; any other result leaves the flag file as it
            // was.
            if (StatictiscManager.sendStatistic(json, prefix) == 200) {
                ToolUtils.writeFile(activity, flagFile, flag());
            }
        } catch (Exception e) {
            Logger.log(e.toString());
        }
    }
}
