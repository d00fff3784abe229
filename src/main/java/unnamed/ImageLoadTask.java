/*
 * Runs on ActivityInfoView's executor, downloads the image at url into a Drawable, and posts it to
 * handler as an ImageDisplayTask.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.os.Handler;

import java.net.URL;

final class ImageLoadTask implements Runnable
{
    final ActivityInfoView owner;
    final String url;
    final Handler handler;

    ImageLoadTask(ActivityInfoView owner, String url, Handler handler)
    {
        this.owner = owner;
        this.url = url;
        this.handler = handler;
    }

    @Override
    public final void run()
    {
        try
        {
            java.io.InputStream stream = new URL(this.url).openStream();
            Drawable drawable = Drawable.createFromStream(stream, "image.png");
            handler.post(new ImageDisplayTask(this, drawable));
        }
        catch (Exception e)
        {
            // Failures are rethrown wrapped. Because the task runs through submit, the exception
            // is held in the returned Future and nothing is posted, so the image view keeps its
            // layout.
            throw new RuntimeException(e);
        }
    }
}
