/*
 * Declares the resource, layout, font, threading and handler services that the activity offers the
 * MIDlet layer. The default openUrl casts this to Context, so only a Context implementor can use
 * it. A missing browser activity surfaces as a ServiceException carrying the same message.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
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

    /** Opens url in the browser (the MIDlet's platform request). */
    default void openUrl(String url) throws ServiceException {
        try {
            ((Context) this).startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (ActivityNotFoundException e) {
            throw new ServiceException(e.getMessage());
        }
    }
}
