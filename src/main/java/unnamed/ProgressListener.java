/*
 * Base ResultListener that opens a non-cancelable progress dialog when constructed, just before
 * its request is sent, and dismisses it in onResult. Subclasses override onResult and call super
 * first, so the dialog closes before they act on the response.
 */
package unnamed;

import android.app.Activity;
import android.app.ProgressDialog;

public abstract class ProgressListener implements ResultListener {
   private Activity activity;
   private ProgressDialog progressDialog;

   /**
    * The message comes from a string resource, and the dialog is shown only if the activity is not
    * finishing.
    */
   public ProgressListener(Activity activity, int messageId) {
      if(activity != null) {
         this.activity = activity;
         this.progressDialog = new ProgressDialog(this.activity);
         this.progressDialog.setMessage(this.activity.getText(messageId));
         this.progressDialog.setCancelable(false);
         if(!this.activity.isFinishing()) {
            this.showProgress();
         }

      }
   }

   /**
    * Unlike the resource-id constructor, this one shows the dialog without checking isFinishing.
    */
   public ProgressListener(Activity activity, String message) {
      if(activity != null) {
         this.activity = activity;
         this.progressDialog = new ProgressDialog(this.activity);
         this.progressDialog.setCancelable(false);
         this.progressDialog.setMessage(message);
         this.showProgress();
      }
   }

   @Override
   public void onStart() {
   }

   /**
    * The dialog is null when the activity was null, so this path needs a non-null activity at
    * construction.
    */
   @Override
   public void onResult(BaseResponse response) {
      this.progressDialog.dismiss();
   }

   public void showProgress() {
      this.progressDialog.show();
   }

   public void dismissProgress() {
      this.progressDialog.dismiss();
   }
}
