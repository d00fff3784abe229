/*
 * Handles the session-start response from begSession. A success with a non-empty session id does
 * one of three things, depending on the update URL and needLogin: it offers an update, continues
 * to login through StartTask.onSessionStarted, or hands the response straight to the callback.
 * errorCode 32768 resets and saves the stored key, sets the temp user_id entry to false and reruns
 * init. Any other outcome gives the callback a CallbackResult with result code -1.
 */
package unnamed;

import android.app.AlertDialog;

final class SessionResultCallback implements ResultListener {
   final StartTask task;
   final boolean needLogin;
   final PayCallback2 callback;

   SessionResultCallback(StartTask task, boolean needLogin, PayCallback2 callback) {
      this.task = task;
      this.needLogin = needLogin;
      this.callback = callback;
   }

   @Override
   public final void onStart() {
   }

   @Override
   public final void onResult(BaseResponse response) {
      if(response != null && response.getResultCode() == 0 && response.getSessionId() != null && !"".equals(response.getSessionId())) {
         Logger.log("StartTask", "begSession()", "begSession success");
         PassportInitResponse sessionResponse = (PassportInitResponse)response;

         // An exception anywhere in this block ends handling without calling the callback.
         try {
            String updateUrl = sessionResponse.getUpdateUrl();
            if(updateUrl != null && !"".equals(updateUrl)) {
               int updateType = sessionResponse.getUpdateType();
               // Update type 0 from the service package offers an optional update. Type 1 forces
               // it, through the download dialog for the service package or an overdue notice
               // otherwise. Type 0 outside the service package, or any other type, makes no
               // further call, so the flow stops here.
               if(updateType == 0 && this.task.isService) {
                  StartTask.showUpdateDialog(this.task, updateUrl, ResourceHelper.getLocalizedString("selrovan_pay_confirm_update"), false, this.callback, sessionResponse, this.needLogin);
               } else if(updateType == 1) {
                  if(this.task.isService) {
                     StartTask.showUpdateDialog(this.task, updateUrl, ResourceHelper.getLocalizedString("selrovan_pay_confirm_update"), true, this.callback, sessionResponse, this.needLogin);
                  } else {
                     AlertDialog.Builder builder = new AlertDialog.Builder(this.task.activity);
                     builder.setTitle(ResourceHelper.getLocalizedString("selrovan_pay_client_update"));
                     builder.setIcon(ResourceHelper.getLocalizedDrawable("selrovan_pay_title_icon"));
                     builder.setCancelable(false);
                     builder.setMessage(ResourceHelper.getLocalizedString("selrovan_pay_is_overdue"));
                     builder.setPositiveButton(ResourceHelper.getLocalizedString("selrovan_pay_btn_sure"), new DialogConfirmListener(this, sessionResponse));
                     builder.create().show();
                  }
               }
            } else if(this.needLogin) {
               StartTask.onSessionStarted(this.task, sessionResponse, this.callback);
            } else {
               this.callback.onResponse(sessionResponse);
            }
         } catch(Exception e) {
         }
      } else if(response != null && response.errorCode == 32768) {
         // The key is reset and persisted, and the user_id entry is overwritten, before init runs
         // again with the same callback.
         KeyManager.getInstance().resetKey();
         KeyManager.getInstance().save(this.task.activity);
         this.task.tmpKeyStore.putBoolean("user_id", false);
         this.task.init(this.callback);
      } else if(this.callback != null) {
         BaseResponse result = new CallbackResult(this);
         result.setResultCode(-1);
         this.callback.onResponse(result);
      }
   }
}
