package unnamed;

import com.app.lszb.LSZBActivity;

/**
 * Background thread that builds the midlet for the activity, registers it, then runs it off the UI
 * thread.
 */
public class LoadThread extends Thread
{
  final LSZBActivity activity;

  public LoadThread(LSZBActivity paramLSZBActivity)
  {
    this.activity = paramLSZBActivity;
  }

  @Override
  public void run()
  {
    ChargeTask localMidlet = LSZBActivity.createMidletFor(this.activity);
    // The midlet is registered even when null, before the null check skips running it.
    LSZBActivity.setMidlet(this.activity, localMidlet);
    if (localMidlet != null)
      try
      {
        localMidlet.execute();
      }
      catch (Exception localException)
      {
        localException.printStackTrace();
      }
  }
}
