/*
 * Shows the promotion entry whose id matches the one given to the constructor, taken from the
 * host's order info, as a panel in the given container; when there is no such entry it goes
 * straight to payment. show3 first calls the subclass hook prepare, then either inflates and fills
 * the panel or calls enterPay. An empty title, content, image URL or link hides its view. The
 * image is fetched on a one-thread executor by ImageLoadTask and shown by ImageDisplayTask on the
 * thread that called show3, while EnterPayClickListener and OpenLinkClickListener call back into
 * enterPay and info.link.
 */
package unnamed;

import android.os.Handler;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.selrovan.pay.mobile.appchinasecservice.activity.PayActivity;

import java.util.Iterator;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public abstract class ActivityInfoView
{
    /**
     * The matched entry, set by show3 and read later by OpenLinkClickListener, so a link click
     * relies on show3 having found a match.
     */
    ActivityInfo2 info;
    PayActivity activity;
    private ViewGroup container;
    private int activityId;
    private TextView titleView;
    private TextView linkView;
    ImageView imageView;
    private TextView contentView;
    private Button enterButton;
    /**
     * A single worker thread, so image downloads run one at a time in the order they were
     * submitted.
     */
    private ExecutorService executor = Executors.newFixedThreadPool(1);

    public ActivityInfoView(PayActivity activity, ViewGroup container, int activityId)
    {
        this.activity = activity;
        this.container = container;
        this.activityId = activityId;
    }

    public abstract void prepare();

    public abstract void enterPay();

    /**
     * Must run on a thread with a Looper, normally the UI thread, because it touches views and
     * creates the Handler that ImageDisplayTask is posted to.
     */
    public final void show3()
    {
        prepare();
        if (this.activity.getOrderInfo().activityInfos != null && !this.activity.getOrderInfo().activityInfos.isEmpty())
        {
            Iterator iterator = this.activity.getOrderInfo().activityInfos.iterator();
            while (iterator.hasNext())
            {
                // The first entry whose activityId equals the constructor's id wins, and later
                // duplicates are ignored.
                ActivityInfo2 entry = (ActivityInfo2)iterator.next();
                if (entry.activityId != this.activityId) {
                    continue;
                }
                this.info = entry;
                break;
            }
        }
        if (this.info != null)
        {
            // Child views are looked up by resource name at run time through ResourceHelper, and
            // the whole layout is added to the container before its fields are filled.
            View view = ResourceHelper.inflateLayout(this.activity, "selrovan_pay_payactivity");
            this.titleView = ((TextView)view.findViewById(ResourceHelper.getResourceId(this.activity, "id", "title")));
            this.linkView = ((TextView)view.findViewById(ResourceHelper.getResourceId(this.activity, "id", "link")));
            this.imageView = ((ImageView)view.findViewById(ResourceHelper.getResourceId(this.activity, "id", "image")));
            this.contentView = ((TextView)view.findViewById(ResourceHelper.getResourceId(this.activity, "id", "content")));
            this.enterButton = ((Button)view.findViewById(ResourceHelper.getResourceId(this.activity, "id", "enter_pay_btn")));
            this.container.addView(view);
            this.enterButton.setText(ResourceHelper.getLocalizedString("enter_pay"));
            this.enterButton.setOnClickListener(new EnterPayClickListener(this));
            if (TextUtils.isEmpty(this.info.title))
            {
                this.titleView.setVisibility(View.GONE);
            }
            else
            {
                this.titleView.setText(this.info.title);
            }
            if (TextUtils.isEmpty(this.info.content))
            {
                this.contentView.setVisibility(View.GONE);
            }
            else
            {
                this.contentView.setText(this.info.content);
            }
            if (TextUtils.isEmpty(this.info.imageUrl))
            {
                this.imageView.setVisibility(View.GONE);
            }
            else
            {
                String imageUrl = this.info.imageUrl;
                // The no-argument Handler binds to the current thread's Looper, so
                // ImageDisplayTask later runs on this same thread and can touch imageView.
                Handler handler = new Handler();
                this.executor.submit(new ImageLoadTask(this, imageUrl, handler));
            }
            if (TextUtils.isEmpty(this.info.link))
            {
                this.linkView.setVisibility(View.GONE);
            }
            else
            {
                this.linkView.setVisibility(View.VISIBLE);
                // The anchor only styles the localized label as a link, and its href is not
                // followed here; clicks go to OpenLinkClickListener, which opens info.link.
                this.linkView.setText(Html.fromHtml(String.format("<a href=\"usercharge\">%s", new Object[] { ResourceHelper.getLocalizedString("selrovan_pay_activity_detail") })));
                this.linkView.setOnClickListener(new OpenLinkClickListener(this));
            }
        }
        else
        {
            // With no matching entry the panel is skipped and payment is entered directly.
            enterPay();
        }
    }
}
