/*
 * Runs its work on its own thread. It first sends the AppInfo's JSON to
 * StatictiscManager.sendStatistic with the tag "APPINFO:", then starts the manager's record thread
 * for the activity. A JSONException from building the JSON is only logged, so the record thread is
 * started either way.
 */
package unnamed;

import android.app.Activity;

import com.selrovan.pay.api.android.StatictiscManager;
import com.selrovan.pay.api.android.statistics.AppInfo;

import org.json.JSONException;

public final class StatsReportThread extends java.lang.Thread
{
    public StatsReportThread(StatictiscManager sm, AppInfo info, Activity activity)
    {
    super();
    this.manager = sm;
    this.info = info;
    this.activity = activity;
    }
    
    final StatictiscManager manager;
    final AppInfo info;
    
    final Activity activity;
    
    @Override
    public final void run()
    {
  
    try
    {
        // pass the app info as JSON to the manager, tagged "APPINFO:"
        StatictiscManager.sendStatistic(this.info.getJSONObject(),"APPINFO:"); 
    }catch(JSONException e)
    {
        Logger.log(e.toString());
    }
      
    StatictiscManager.startRecordThread(this.manager, activity); 
    }
}
