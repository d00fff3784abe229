/*
 * Converts progress messages with what 1 into a percentage of downloadedBytes over totalSize,
 * capped at 100, and writes it into the task's progress dialog.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

final class DownloadProgressHandler extends Handler {
   final ApkDownloadTask task;

   DownloadProgressHandler(ApkDownloadTask task) {
      super();
      this.task = task;
   }

   @Override
   public final void handleMessage(Message msg) {
      switch(msg.what) {
      case 1:
         // Float division avoids integer truncation to 0. For example, 250 of 1000 bytes gives
         // 0.25 × 100 = 25%.
         int percent = (int)((float)this.task.downloadedBytes / (float)this.task.totalSize * 100.0F);
         if(percent > 100) {
            percent = 100;
         }

         this.task.progressDialog.setMessage("已下载 " + percent + "%");
         break;
      default:
         break;
      }
   }
}
