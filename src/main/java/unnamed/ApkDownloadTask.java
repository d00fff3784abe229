/*
 * Downloads an APK from a URL on a background thread into a temp file while a progress dialog
 * shows the percentage, then either opens the package installer on that file or shows a failure
 * dialog. ProgressAsyncTask shows the dialog in onPreExecute. downloadApk runs in doInBackground
 * and posts one message per chunk to DownloadProgressHandler, which reads downloadedBytes and
 * totalSize to update the dialog text. onPostExecute routes to onTaskFinished, which acts on the
 * downloadSuccess and apkFile values set during the download. setCallback must be called before a
 * failure can be acknowledged, because DownloadCancelListener calls callback.onDone.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;

public final class ApkDownloadTask extends ProgressAsyncTask {
   File apkFile;
   PayCallback2 callback;
   private String apkUrl = "http://mobile.yeepay.com/sdk/Android/YeepayClient.apk";
   private boolean downloadSuccess = false;
   /**
    * The percentage is always computed against this fixed value, because nothing here updates it
    * from the connection; the handler clamps the result at 100.
    */
   long totalSize = 536072L;
   long downloadedBytes = 0L;
   /**
    * The Handler binds to the thread that constructs the task, so progress messages are handled
    * there rather than on the download thread.
    */
   private Handler progressHandler = new DownloadProgressHandler(this);

   /**
    * The given URL replaces the field's default value, and the super call supplies the text the
    * dialog shows before any bytes arrive.
    */
   public ApkDownloadTask(Context context, String apkUrl) {
      super(context, "已下载 0%");
      this.apkUrl = apkUrl;
   }

   private Void downloadApk() {
      InputStream stream = null;
      try {
         URLConnection connection = (new URL(this.apkUrl)).openConnection();
         connection.connect();
         stream = connection.getInputStream();
         if(stream == null) {
            throw new RuntimeException("stream is null");
         }

         this.apkFile = File.createTempFile("yeepay", ".apk");
         FileOutputStream output = new FileOutputStream(this.apkFile);
         byte[] buffer = new byte[128];

         // Reaching the end of the stream is the only path that sets downloadSuccess to true, and
         // each chunk written sends one message with what 1.
         while(true) {
            int read = stream.read(buffer);
            this.downloadedBytes = this.downloadedBytes + (long)read;
            if(read <= 0) {
               this.downloadSuccess = true;
               break;
            }

            output.write(buffer, 0, read);
            this.progressHandler.sendMessage(this.progressHandler.obtainMessage(1));
         }
      } catch(Exception e) {
         this.downloadSuccess = false;
      } finally {
         if(stream != null) {
            try {
               stream.close();
            } catch(IOException e) {
            }
         }
      }
      return null;
   }

   @Override
   protected final Void doInBackgroundTask() {
      return this.downloadApk();
   }

   public final void setCallback(PayCallback2 callback) {
      this.callback = callback;
   }

   @Override
   protected final void onTaskFinished(Void result) {
      super.onTaskFinished(result);
      // On success the temp file is passed to an ACTION_VIEW intent with the APK MIME type. On
      // failure, the only button of the non-cancelable dialog runs DownloadCancelListener.
      if(this.downloadSuccess) {
         Intent intent = new Intent();
         intent.setAction("android.intent.action.VIEW");
         intent.setDataAndType(Uri.fromFile(this.apkFile), "application/vnd.android.package-archive");
         this.context.startActivity(intent);
      } else {
         (new AlertDialog.Builder(this.context)).setTitle(ResourceHelper.getLocalizedString("selrovan_pay_client_title"))
               .setIcon(ResourceHelper.getLocalizedDrawable("selrovan_pay_title_icon"))
               .setMessage(ResourceHelper.getLocalizedString("selrovan_pay_download_fail"))
               .setPositiveButton(ResourceHelper.getLocalizedString("selrovan_pay_btn_sure"), new DownloadCancelListener(this))
               .setCancelable(false).show();
      }
   }

   /**
    * Both AsyncTask entry points are overridden to call downloadApk directly, so the download runs
    * whichever path is used.
    */
   @Override
   protected final Object doInBackground(Object[] params) {
      return this.downloadApk();
   }

   @Override
   protected final void onPostExecute(Object result) {
      this.onTaskFinished((Void)result);
   }
}
