/*
 * An Android Handler that starts a StatictiscManager upload when it receives a message with code
 * 1. It passes the message and the manager's current activity to
 * StatictiscManager.startUploadThread and ignores every other code.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import com.selrovan.pay.api.android.StatictiscManager;

public final class StatsMessageHandler extends Handler
{
    final StatictiscManager instance;

    public StatsMessageHandler(StatictiscManager instance)
    {
        this.instance = instance;
    }

    @Override
    public final void handleMessage(Message message)
    {
        super.handleMessage(message);
        switch (message.what)
        {
            // Only code 1 triggers work, and the activity is looked up at the moment each message
            // arrives.
            case 1:
                StatictiscManager.startUploadThread(this.instance, message, StatictiscManager.getCurrentActivity(this.instance));
                return;
            default:
                return;
        }
    }
}
