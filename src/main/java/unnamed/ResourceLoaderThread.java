/*
 * Background loader: it reads the local key-value resource file into KeyValueConfig when that file
 * exists, then calls PayActivity.downloadResources whether or not it did.
 */
package unnamed;

import com.selrovan.pay.mobile.appchinasecservice.activity.PayActivity;

import java.io.File;

public final class ResourceLoaderThread extends Thread
{
    final PayActivity activity;
    public ResourceLoaderThread(PayActivity activity)
    {
        this.activity = activity;
    }
    @Override
    public final void run()
    {
        Logger.log("PayActivity", "onCreate()", "get res start");
        if (new File(ResourceHelper.getLocalFilePath()).exists())
        {
            KeyValueConfig.loadFile(ResourceHelper.getLocalFilePath());
        }
        PayActivity.downloadResources();// 资源文件下载
    }
}
