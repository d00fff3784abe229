package unnamed;

import android.os.Handler;
import android.view.View;
import android.widget.TextView;

/** What the activity offers the MIDlet layer. */
public interface PlatformHost {
    int getResourceId2(String resName);

    View inflateLayout(int layoutResId);

    void applyFont(TextView view);

    /** Runs r on the UI thread and waits until it has run. */
    void runOnMainThread(Runnable r);

    Handler getHandler();
}
