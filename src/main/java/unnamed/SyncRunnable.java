/*
 * Uses LSZBActivity.getLock as the monitor, so the waiter must wait on that same object; notify
 * wakes just one waiter, which proceeds only once this synchronized block exits.
 */
package unnamed;

import com.app.lszb.LSZBActivity;

//在锁内执行任务，完成后唤醒等待的线程
public class SyncRunnable implements Runnable
{
    final LSZBActivity activity;
    final Runnable task;

    public SyncRunnable(LSZBActivity activity, Runnable task)
    {
        this.activity = activity;
        this.task = task;
    }

    @Override
    public void run()
    {
        synchronized (LSZBActivity.getLock(activity))
        {
            task.run();
            LSZBActivity.getLock(activity).notify();
            System.out.println("unlock");
        }
    }
}
