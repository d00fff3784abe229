/*
 * Records app usage sessions and terminal markers and posts them as JSON to a statistics endpoint.
 * recordAppStart closes out the session saved in the cache by timing it against a stored end time.
 * It then saves a new session record and hands it to the handler as message 1. The recorder,
 * sender and upload threads do the work off the calling thread, and postJson performs the blocking
 * HTTP request. The hard and soft terminal methods start their recorders only when a stored flag
 * is missing, decodes unexpectedly, or is older than a week.
 */
package com.selrovan.pay.api.android;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.selrovan.pay.api.android.statistics.AppInfo;
import com.selrovan.pay.api.android.statistics.ToolUtils;
import com.selrovan.pay.mobile.appchinasecservice.utils.DesProxy;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.BasicHttpParams;
import org.json.JSONObject;

import unnamed.AppEnv;
import unnamed.AppInfoSender;
import unnamed.EndTimeRecorder;
import unnamed.Logger;
import unnamed.FlagDecoder;
import unnamed.HardTerminalRecorder;
import unnamed.PriceFormatter;
import unnamed.SoftTerminalRecorder;
import unnamed.StatsMessageHandler;
import unnamed.StatsReportThread;

public class StatictiscManager
{

    /**
     * Created in the constructor with a reference back to this manager; recordAppStart posts each
     * new session record to it.
     */
    public Handler handler;
    private Activity currentActivity;

    public StatictiscManager()
    {
        handler = new StatsMessageHandler(this);
    }

    public static int sendStatistic(JSONObject jsonobject, String s)
    {
        return postJson(jsonobject, s);
    }

    /**
     * Whole seconds from the given yyyy-MM-dd HH:mm:ss time to now, truncated by integer division
     * (1,999 ms gives 1), or -1 if the text does not parse.
     */
    private static long secondsSince(String s)
    {
        DateFormat dateformat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long l;
        try
        {
            l = ((new Date()).getTime() - dateformat.parse(s).getTime()) / 1000L;
        }
        catch(Exception exception)
        {
            Logger.log(exception.toString());
            l = -1L;
        }
        return l;
    }

    /**
     * Seconds from s to s1, negative when s1 is earlier, and -1 on a parse failure.
     */
    private static long secondsBetween(String s, String s1)
    {
        DateFormat dateformat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long l;
        try
        {
            l = (dateformat.parse(s1).getTime() - dateformat.parse(s).getTime()) / 1000L;
        }
        catch(Exception exception)
        {
            Logger.log(exception.toString());
            l = -1L;
        }
        return l;
    }

    public static Activity getCurrentActivity(StatictiscManager statictiscmanager)
    {
        // Holds the activity stored by the last recordAppStart, or null before the first call.
        return statictiscmanager.currentActivity;
    }

    public static void startRecordThread(StatictiscManager statictiscmanager, Activity activity)
    {
        (new EndTimeRecorder(statictiscmanager, activity)).start();
    }

    public static void startUploadThread(StatictiscManager statictiscmanager, Message message, Activity activity)
    {
        // Messages whose obj is not an AppInfo are ignored, and no thread is started.
        if(message.obj instanceof AppInfo)
        {
            AppInfo appinfo = (AppInfo)message.obj;
            StatsReportThread statsreportthread = new StatsReportThread(statictiscmanager, appinfo, activity);
            statsreportthread.start();
        }
    }

    /**
     * Returns the HTTP status code, or -1 when building or executing the request throws; s only
     * labels the log lines. The call blocks until the server responds, so it belongs on a worker
     * thread.
     */
    private static int postJson(JSONObject jsonobject, String s)
    {
        int j;
        try
        {
            BasicHttpParams basichttpparams = new BasicHttpParams();
            basichttpparams.setParameter("charset", "UTF-8");
            HttpPost httppost = new HttpPost(AppEnv.url("http://stats.example/useractive"));
            httppost.addHeader("Content-Type", "application/json");
            httppost.addHeader("charset", "UTF-8");
            Logger.log((new StringBuilder(String.valueOf(s))).append(" ").append(jsonobject.toString()).toString());
            StringEntity stringentity = new StringEntity(jsonobject.toString(), "UTF-8");
            stringentity.setContentEncoding("UTF-8");
            httppost.setEntity(stringentity);
            j = new DefaultHttpClient(basichttpparams).execute(httppost).getStatusLine().getStatusCode();
            if(200 == j)
            {
                Logger.log((new StringBuilder(String.valueOf(s))).append(" success").toString());
            } else
            {
                Logger.log((new StringBuilder(String.valueOf(s))).append(" fail status: ").append(j).toString());
            }
        }
        catch(Exception exception)
        {
            Logger.log(exception.toString());
            j = -1;
        }
        return j;
    }

    /**
     * True when any of up to 100 running tasks has both its top and base activity in this app's
     * package.
     */
    static public boolean isAppOnTop(Activity activity) {
        ActivityManager am = (ActivityManager) activity.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningTaskInfo> taskList = am.getRunningTasks(100);

        for (ActivityManager.RunningTaskInfo task : taskList) {
            if (task.topActivity.getPackageName().equals(activity.getPackageName())
                    && task.baseActivity.getPackageName().equals(activity.getPackageName())) {
                Logger.log("is record end time: " + true);
                return true;
            }
        }
        Logger.log("is record end time: " + false);
        return false;
    }

    final void recordHardTerminal(Activity activity)
    {
        String s = ToolUtils.readFile(activity, "terminal_hard_flag");
        String s1;
        if(s != null) {
            s1 = FlagDecoder.decode(s);
        } else {
            s1 = "";
        }

        // The recorder starts when the flag file is missing or its decoded content is anything
        // other than the text terminal_hard_flag; a matching flag skips it.
        if(TextUtils.isEmpty(s) || (!TextUtils.isEmpty(s) && !"terminal_hard_flag".equals(s1))) {
            new HardTerminalRecorder(this, activity).start();
        }
    }

    final void recordAppStart(String s, Activity activity)
    {
        currentActivity = activity;
        String s1 = ToolUtils.readFileFromCache(activity, "app_flag");
        if(!TextUtils.isEmpty(s1)) {
            AppInfo appinfo = new AppInfo();
            appinfo.parseJson(s1);
            String s2 = appinfo.begtime;
            if(!TextUtils.isEmpty(s2)) {
                // end_time defaults to the begin time, so when no end time is stored the
                // comparison is equal and the previous session is not sent.
                String s3 = activity.getSharedPreferences("app_flag", Context.MODE_PRIVATE).getString("end_time", s2);
                if(!s2.equals(s3)) {
                    Logger.log((new StringBuilder("end time: ")).append(s3).toString());
                    // Only a positive usetime reaches the JSON, so a parse failure (-1) drops the
                    // field, and clearing begtime drops that too. Because parseJson restores only
                    // msgtype, appuseseq and begtime, the closing record carries just msgtype,
                    // appuseseq and usetime.
                    appinfo.usetime = (int)secondsBetween(s2, s3);
                    appinfo.begtime = null;
                    (new AppInfoSender(this, appinfo)).start();
                }
            }
        }
        AppInfo appinfo1 = new AppInfo();
        appinfo1.msgtype = 2;
        appinfo1.terminalid = ToolUtils.getTerminalId(activity);
        appinfo1.waresid = s;
        appinfo1.begtime = PriceFormatter.currentTimestamp();
        appinfo1.appversion = ToolUtils.getAppVersionName(activity);
        // The session id digests waresid, terminalid and begtime concatenated, so it changes with
        // the product, device or start time.
        appinfo1.appuseseq = DesProxy.digest((new StringBuilder()).append(appinfo1.waresid).append(appinfo1.terminalid).append(appinfo1.begtime).toString());
        appinfo1.channelid = PayUtil.getAcid(activity);
        try {
            String s4 = appinfo1.getJSONObject().toString();
            // The old cached record is removed and replaced, so the cache holds only the latest
            // session; a failure here is logged and the message is still sent.
            ToolUtils.cleanFileFromCache("app_flag", activity);
            ToolUtils.writeFileFromCache(s4, "app_flag", activity);
        }
        catch(Exception exception) {
            Logger.log(exception.toString());
        }
        Message message = new Message();
        message.obj = appinfo1;
        // Message 1 with the record in obj matches what startUploadThread accepts.
        message.what = 1;
        handler.sendMessage(message);
    }

    final void recordSoftTerminal(Activity activity)
    {
        long l;
        String s = ToolUtils.readFile(activity, "terminal_soft_flag");
        if(!TextUtils.isEmpty(s)) {
            if(TextUtils.isEmpty(s)) {
                return;
            }
            // A flag that does not parse yields -1, which fails the age check below, so a corrupt
            // flag returns early instead of starting the recorder.
            l = secondsSince(FlagDecoder.decode(s));
          Logger.log((new StringBuilder("TERMINAL4SOFT useTime(default a week second 604800): ")).append(l).toString());
          if(!(l > 604800L))
            return;
        }
        // Reached when no flag exists or the flag is more than 604800 seconds old.
        new SoftTerminalRecorder(this, activity).start();
    }


}
