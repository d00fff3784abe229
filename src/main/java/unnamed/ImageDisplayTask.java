/*
 * Posted by ImageLoadTask to the thread that created its Handler, it sizes the banner image to the
 * full screen width and sets the drawable.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.widget.RelativeLayout;

final class ImageDisplayTask implements Runnable
{
    final ImageLoadTask owner;
    final Drawable drawable;

    ImageDisplayTask(ImageLoadTask ownerr, Drawable drawable)
    {
        this.owner = ownerr;
        this.drawable = drawable;
    }

    @Override
    public final void run()
    {
        // A null drawable leaves the image view as it was.
        if (drawable != null)
        {
            int intrinsicHeight = drawable.getIntrinsicHeight();
            int intrinsicWidth = drawable.getIntrinsicWidth();
            int widthPixels = ((ActivityInfoView)owner.owner).activity.getApplicationContext().getResources().getDisplayMetrics().widthPixels;
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams)owner.owner.imageView.getLayoutParams();
            layoutParams.width = widthPixels;
            // Height scales with width to keep the aspect ratio; for example, a 400x200 image on a
            // 1080-pixel-wide screen gets 1080x540.
            layoutParams.height = (int)(intrinsicHeight * ((float)widthPixels / intrinsicWidth));
            owner.owner.imageView.setLayoutParams(layoutParams);
            owner.owner.imageView.setImageDrawable(drawable);
        }
    }
}
