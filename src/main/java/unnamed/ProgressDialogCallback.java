/*
 * PayCallback2 that shows a non-cancelable progress dialog as soon as it is constructed and
 * dismisses it on either callback. With a null activity no dialog is created and both fields stay
 * null.
 */
package unnamed;

import android.app.Activity;
import android.app.ProgressDialog;

public class ProgressDialogCallback implements PayCallback2 {
   private Activity activity;
   private ProgressDialog progressDialog;

   public ProgressDialogCallback(Activity activity, String message) {
      if(activity != null) {
         this.activity = activity;
         this.progressDialog = new ProgressDialog(this.activity);
         this.progressDialog.setCancelable(false);
         this.progressDialog.setMessage(message);
         if(!this.activity.isFinishing()) {
            this.progressDialog.show();
         }

      }
   }

   /**
    * The isFinishing check keeps the code from touching the dialog of an activity that is being
    * torn down. This needs a non-null activity at construction.
    */
   @Override
   public final void onDone() {
      if(!this.activity.isFinishing()) {
         this.dismissProgress();
      }
   }

   @Override
   public void onResponse(BaseResponse response) {
      if(!this.activity.isFinishing()) {
         this.dismissProgress();
      }
   }

   /**
    * Dismisses only when the dialog exists and is showing, so repeated calls, or a call after a
    * null-activity construction, do nothing.
    */
   public final void dismissProgress() {
      if(this.progressDialog != null && this.progressDialog.isShowing()) {
         this.progressDialog.dismiss();
      }

   }
}
