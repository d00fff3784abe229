/*
 * Acknowledges a failed download. It notifies the task's callback, finishes the task's context,
 * then deletes any partial temp APK. The callback must have been set, and the context must be an
 * Activity for the cast to succeed.
 */
package unnamed;

import android.app.Activity;
import android.content.DialogInterface;

final class DownloadCancelListener implements DialogInterface.OnClickListener {
   final ApkDownloadTask task;

   DownloadCancelListener(ApkDownloadTask task) {
      this.task = task;
   }

   @Override
   public final void onClick(DialogInterface dialog, int which) {
      this.task.callback.onDone();
      ((Activity)this.task.context).finish();
      if(this.task.apkFile != null && this.task.apkFile.exists()) {
         this.task.apkFile.delete();
      }

   }
}
