/*
 * AsyncTask base that shows a non-cancelable progress dialog before work starts and dismisses it
 * afterwards. Subclasses put their work in doInBackgroundTask and handle the result in
 * onTaskFinished, calling super so the dialog closes. doInBackground and onPostExecute only
 * forward to these two.
 */
package unnamed;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;

public class ProgressAsyncTask extends AsyncTask {
   protected ProgressDialog progressDialog;
   protected Context context;
   private String message;

   public ProgressAsyncTask(Context context, String message) {
      this.context = context;
      this.message = message;
   }

   protected Void doInBackgroundTask() {
      return null;
   }

   protected void onTaskFinished(Void result) {
      // progressDialog is created only in onPreExecute, so this must run after the task has been
      // executed.
      this.progressDialog.dismiss();
   }

   @Override
   protected Object doInBackground(Object[] params) {
      return this.doInBackgroundTask();
   }

   @Override
   protected void onPostExecute(Object result) {
      this.onTaskFinished((Void)result);
   }

   @Override
   protected void onPreExecute() {
      this.progressDialog = new ProgressDialog(this.context);
      this.progressDialog.setMessage(this.message);
      this.progressDialog.setCancelable(false);
      this.progressDialog.show();
   }
}
