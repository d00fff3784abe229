/*
 * Background thread that builds a ChargeTask for the LSZBActivity and stores it on the activity
 * even when it is null. It runs the task only if one was built.
 */
package unnamed;

import com.app.lszb.LSZBActivity;

public class LoadThread extends Thread
{
  final LSZBActivity activity;

  public LoadThread(LSZBActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public void run()
  {
    ChargeTask midlet = LSZBActivity.createMidletFor(this.activity);
    LSZBActivity.setMidlet(this.activity, midlet);
    if (midlet != null)
      try
      {
        midlet.execute();
      }
      catch (Exception e)
      {
        // An exception from execute is printed, and the thread then ends.
        e.printStackTrace();
      }
  }
}
