/*
 * Drives start-up against the payment server. init checks the stored key and either sends a
 * LoginRequest or goes straight to begSession. begSession builds an encrypted session request from
 * device data and any stored UserDC, and SessionResultCallback passes a successful reply to
 * onSessionStarted. onSessionStarted records the user and session ids, may start a config reload,
 * then either registers a new user or calls userAuth, depending on userState and userId. Listener
 * objects carry the callback along each request so the final result reaches it, and userState,
 * isService and configVersion are shared between these steps.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.selrovan.pay.mobile.appchinasecservice.activity.PayActivity;
import com.selrovan.pay.mobile.appchinasecservice.utils.DesProxy;

public final class StartTask {
   /**
    * Set by begSession and onSessionStarted: 2 when a stored UserDC matches this device, 3 when
    * one existed but did not match, and 1 when none existed or registration starts.
    */
   public int userState;
   public String extraInfo;
   String configVersion;
   String userToken;
   String userKey;
   String userId;
   String sessionId;
   private int status = -1;
   /**
    * begSession sets this from whether the running package is the service package, while init only
    * ever clears it.
    */
   boolean isService = true;
   PayActivity activity;
   ConfigStore configStore;
   private ConfigStore helpInfoStore;
   private ConfigManager configManager;
   /**
    * Holds user_id, which onSessionStarted writes, userAuth reads for auth type 8, and
    * SessionResultCallback sets to false on a key reset.
    */
   ConfigStore tmpKeyStore;
   private String helpVersion;

   public StartTask(PayActivity activity) {
      this.activity = activity;
      this.configStore = new ConfigStore(activity);
      this.helpInfoStore = new ConfigStore(activity, "HelpInfo");
      this.configManager = ConfigManager.getInstance();
      this.tmpKeyStore = new ConfigStore(this.activity, "selrovan_pay_tmpkeyfile");
      String version = "1.0";

      try {
         version = this.helpInfoStore.getString("help_version", "1.0");
      } catch(Exception e) {
      }

      // A null from the store maps to "0.0", while a read exception keeps "1.0", so the two cases
      // give different versions.
      this.helpVersion = version == null ? "0.0" : version;
   }

   /**
    * Called only after a successful session start. It copies the ids and tokens from the response
    * into this task, publishes the session id to PayActivity, and picks the next request.
    */
   static void onSessionStarted(StartTask task, PassportInitResponse response, PayCallback2 callback) {
      task.userId = response.getUserId();
      task.sessionId = response.getSessionId();
      PayActivity.sessionId = task.sessionId;
      task.userToken = response.getUserToken();
      task.userKey = response.getUserKey();
      // Whenever the flag is present, the whole config store is cleared and only the flag is
      // written back, so cached config is dropped on every session start.
      if("local_cache_flag".equals(task.configStore.getString("local_cache_flag", ""))) {
         task.configStore.clear();
         task.configStore.putString("local_cache_flag", "local_cache_flag");
      }

      String serverVersion = response.getConfigVersion();
      String localVersion = "1.0";

      try {
         localVersion = task.configStore.getString("CfgVersion", "1.0");
      } catch(Exception e) {
      }

      // The local version defaults to "1.0" when it is absent or unreadable. A config load starts
      // only for a non-empty server version that differs: local "1.0" against server "1.2" starts
      // one, and an empty server version never does.
      task.configVersion = localVersion;
      if(!task.configVersion.equals(serverVersion) && !TextUtils.isEmpty(serverVersion)) {
         (new ConfigLoaderThread(task, response)).start();
      }

      // No userId while the state is not 2 means registration, with state 1. State 2, or any state
      // other than 1 and 3, goes straight to userAuth. State 1 or 3 with a userId saves that id,
      // sets state 3, then calls userAuth, which can then send auth type 8.
      if(2 != task.userState && TextUtils.isEmpty(task.userId)) {
         task.userState = 1;
         Logger.log("StartTask", "userRegisterByFenteNix()", "userRegister start");
         RegisterRequest request = new RegisterRequest();
         request.fillDeviceInfo();
         request.fillUserInfo();
         PayRequestManager.getInstance().sendRequest(task.activity, request, new UserRegisterListener(task, callback));
      } else if(1 != task.userState && 3 != task.userState) {
         task.userAuth(callback);
      } else {
         task.tmpKeyStore.putString("user_id", task.userId);
         task.userState = 3;
         task.userAuth(callback);
      }
   }

   /**
    * Confirm hands the update URL to DownloadConfirmListener. When the update is not forced,
    * cancel runs ConfirmPaymentListener with the response and needLogin so the flow can go on
    * without updating; a forced update leaves only the confirm button.
    */
   static void showUpdateDialog(StartTask task, String updateUrl, String message, boolean forced, PayCallback2 callback, PassportInitResponse response, boolean needLogin) {
      AlertDialog.Builder builder = new AlertDialog.Builder(task.activity);
      builder.setTitle(ResourceHelper.getLocalizedString("selrovan_pay_client_update"));
      builder.setIcon(ResourceHelper.getLocalizedDrawable("selrovan_pay_title_icon"));
      builder.setMessage(message);
      builder.setCancelable(false);
      builder.setPositiveButton(ResourceHelper.getLocalizedString("selrovan_pay_btn_sure"), new DownloadConfirmListener(task, updateUrl, callback));
      if(!forced) {
         builder.setNegativeButton(ResourceHelper.getLocalizedString("selrovan_pay_btn_cancel"), new ConfirmPaymentListener(task, callback, response, needLogin));
      } else {
         builder.setCancelable(false);
      }

      builder.create().show();
   }

   final void begSession(PayCallback2 callback, boolean needLogin) {
      Logger.log("StartTask", "begSession()", "begSession start");
      // A new secretKey is made for each session and stored statically. It is sent encrypted with
      // the stored key seq and data, and it encrypts the IMSI here and the auth data in userAuth,
      // so userAuth must follow a begSession.
      PayActivity.secretKey = KeyGenerator.generateKey();
      PassportInitRequest request = new PassportInitRequest();
      request.setDeviceId(DateTimeFormatter.getDeviceId(this.activity));
      String keySeq = KeyManager.getInstance().getKeySeq();
      String keyData = KeyManager.getInstance().getKeyData();
      request.setEncryptedKey(DesProxy.encryptSessionKey(PayActivity.secretKey, keySeq, keyData));
      SessionInfo info = new SessionInfo();
      info.setAccountId(this.activity.accountId);
      String userDc = "";

      try {
         userDc = KeyManager.getInstance().getUserDc();
      } catch(Exception e) {
      }

      // Without a UserDC the full device profile is sent with session type 11, and userState
      // becomes 1.
      if(TextUtils.isEmpty(userDc)) {
         Logger.log("StartTask", "begSession()", "UserDC is not Exist");
         if(TextUtils.isEmpty(DateTimeFormatter.getImsi((Context)this.activity))) {
            info.setImsi(DesProxy.encrypt("NOIMSI", PayActivity.secretKey));
         } else {
            info.setImsi(DesProxy.encrypt(DateTimeFormatter.getImsi((Context)this.activity), PayActivity.secretKey));
         }

         info.setClientType("1");
         info.setScreenSize(DateTimeFormatter.getScreenSize(this.activity));
         info.setModel(DateTimeFormatter.getModel());
         info.setOsVersion(DateTimeFormatter.getOsVersion());
         info.setNetworkType(DateTimeFormatter.getNetworkType(this.activity));
         info.setSimOperator(DateTimeFormatter.getSimOperator(this.activity));
         info.setAppVersion(DateTimeFormatter.getAppVersion(this.activity));
         request.setSessionType(11);
         this.userState = 1;
      } else {
         Logger.log("StartTask", "begSession()", "UserDC is Exist");
         // UserDC is stored as "deviceId|credential" or "deviceId|imsi|credential"
         String[] parts = userDc.split("\\|");
         int length = parts.length;
         boolean valid;
         // Two parts are valid only when the device has no IMSI and parts[0] equals the device id.
         // Three parts are valid only when an IMSI exists and both the device id and the IMSI
         // match. For example, "D1|I1|C" on device D1 with IMSI I1 is valid, but the same string
         // on D1 with no IMSI is not.
         if(length == 2) {
            if(TextUtils.isEmpty(DateTimeFormatter.getImsi((Context)this.activity)) && DateTimeFormatter.getDeviceId(this.activity).equals(parts[0])) {
               valid = true;
            } else {
               valid = false;
            }
         } else if(length == 3) {
            if(TextUtils.isEmpty(DateTimeFormatter.getImsi((Context)this.activity)) || !parts[0].equals(DateTimeFormatter.getDeviceId(this.activity)) || !parts[1].equals(DateTimeFormatter.getImsi((Context)this.activity))) {
               valid = false;
            } else {
               valid = true;
            }
         } else {
            valid = false;
         }

         // An invalid UserDC is blanked and saved, and the config store is wiped. The same device
         // profile as the no-UserDC case is then sent, but userState becomes 3 instead of 1.
         if(!valid) {
            Logger.log("StartTask", "begSession()", "UserDC is Exist, but it is invalid and clear UserDC");
            KeyManager.getInstance().setUserDc("");
            KeyManager.getInstance().save(this.activity);
            this.configStore.clear();
            if(TextUtils.isEmpty(DateTimeFormatter.getImsi((Context)this.activity))) {
               info.setImsi(DesProxy.encrypt("NOIMSI", PayActivity.secretKey));
            } else {
               info.setImsi(DesProxy.encrypt(DateTimeFormatter.getImsi((Context)this.activity), PayActivity.secretKey));
            }

            info.setClientType("1");
            info.setScreenSize(DateTimeFormatter.getScreenSize(this.activity));
            info.setModel(DateTimeFormatter.getModel());
            info.setAccountId(this.activity.accountId);
            info.setOsVersion(DateTimeFormatter.getOsVersion());
            info.setNetworkType(DateTimeFormatter.getNetworkType(this.activity));
            info.setSimOperator(DateTimeFormatter.getSimOperator(this.activity));
            info.setAppVersion(DateTimeFormatter.getAppVersion(this.activity));
            request.setSessionType(11);
            this.userState = 3;
         } else {
            // A matching UserDC sends session type 3 without the device profile, and userState
            // becomes 2.
            request.setSessionType(3);
            this.userState = 2;
         }
      }

      info.setPlatform("2");
      info.setChannel("0");

      // The package name decides isService and the SDK version label. If the package lookup fails,
      // the version stays unset and isService keeps its previous value.
      try {
         String sdkVersion;
         if("com.selrovan.pay.mobile.appchinasecservice".equals(this.activity.getPackageManager().getPackageInfo(this.activity.getPackageName(), 0).packageName)) {
            this.isService = true;
            sdkVersion = "AndroidService_3.1.45";
         } else {
            this.isService = false;
            sdkVersion = "AndroidPlug_3.1.45";
         }

         info.setSdkVersion(sdkVersion);
      } catch(PackageManager.NameNotFoundException e) {
         Logger.log("StartTask", "begSession()", "NameNotFoundException = " + e.toString());
      }

      request.setSessionInfo(info);
      PayRequestManager.getInstance().sendRequest(this.activity, request, new SessionResultCallback(this, needLogin, callback));
   }

   /**
    * With a UserDC, its last segment (index 1 of 2 parts, or index 2 of 3) is encrypted with the
    * session key and sent as auth type 5; any other part count leaves credential null. Without a
    * UserDC and with userState 3, the plain user_id from tmpKeyStore is sent as type 8. Otherwise
    * the request goes out with neither field set.
    */
   final void userAuth(PayCallback2 callback) {
      Logger.log("StartTask", "userAuth()", "userAuth start");
      PassportVerifyRequest request = new PassportVerifyRequest();
      String userDc = "";

      try {
         userDc = KeyManager.getInstance().getUserDc();
      } catch(Exception e) {
      }

      if(!TextUtils.isEmpty(userDc)) {
         String[] parts = userDc.split("\\|");
         String credential = null;
         if(2 == parts.length) {
            credential = parts[1];
         } else if(3 == parts.length) {
            credential = parts[2];
         }

         Logger.log("StartTask", "userAuth()", "AuthType = 5   UserDC Login");
         request.setAuthType(5);
         request.setAuthData(DesProxy.encrypt(credential, PayActivity.secretKey));
      } else if(3 == this.userState) {
         Logger.log("StartTask", "userAuth()", "AuthType = 8   userID Login");
         request.setAuthType(8);
         String storedUserId = "";

         try {
            storedUserId = this.tmpKeyStore.getString("user_id", "");
         } catch(Exception e) {
         }

         request.setAuthData(storedUserId);
      }

      PayRequestManager.getInstance().sendRequest(this.activity, request, new UserAuthListener(this, callback));
   }

   /**
    * Sends the configVersion recorded by onSessionStarted, so it must run after that step.
    */
   static void getConfig(StartTask task) {
      Logger.log("StartTask", "getConfig()", "getConfig start");
      AccountConfigRequest request = new AccountConfigRequest();
      request.setConfigVersion(task.configVersion);
      PayRequestManager.getInstance().sendRequest(task.activity, request, new ConfigResultListener(task));
   }

   /**
    * Sends an EndSessionRequest and hands its result to a PayCallbackAdapter bound to this task.
    */
   public final void endSession() {
      Logger.log("StartTask", "endSession()", "endSession...");
      EndSessionRequest request = new EndSessionRequest();
      PayRequestManager.getInstance().sendRequest(this.activity, request, new PayCallbackAdapter(this));
   }

   /**
    * Builds a non-cancelable dialog around the et_pwd password field. Confirm passes the field to
    * PasswordConfirmListener and back runs DismissAndExitListener, and both carry the callback
    * onward.
    */
   public final void confirmLoginPassword(PayCallback2 callback) {
      this.activity.getLayoutInflater();
      View view = ResourceHelper.inflateLayout(this.activity, "selrovan_pay_confirm_loginpwd");
      EditText passwordText = (EditText)view.findViewById(ResourceHelper.getResourceId(this.activity, "id", "et_pwd"));
      AlertDialog.Builder builder = new AlertDialog.Builder(this.activity);
      builder.setTitle(ResourceHelper.getLocalizedString("selrovan_pay_client_title"));
      builder.setIcon(ResourceHelper.getLocalizedDrawable("selrovan_pay_title_icon"));
      builder.setView(view);
      builder.setCancelable(false);
      PasswordConfirmListener confirmListener = new PasswordConfirmListener(this, passwordText, callback);
      builder.setPositiveButton(ResourceHelper.getLocalizedString("selrovan_pay_btn_sure"), confirmListener);
      DismissAndExitListener backListener = new DismissAndExitListener(this, builder, callback);
      builder.setNegativeButton(ResourceHelper.getLocalizedString("selrovan_pay_btn_back"), backListener);
      builder.create().show();
   }

   /**
    * A valid key goes straight to begSession with needLogin true. Otherwise a LoginRequest goes
    * out with the device id, key version, two key indexes, and the device key and signature, and
    * InitResultListener receives the result along with deviceInfo. If the package lookup fails, no
    * request is sent and the callback is never called.
    */
   public final void init(PayCallback2 callback) {
      Logger.log("StartTask", "init()", "init start");
      boolean keyValid = KeyValidator.isKeyValid();
      Logger.log("StartTask", "init()", "key seq is lelagal = " + keyValid);
      if(!keyValid) {
         int keyVersion = DesProxy.getKeyVersion();
         String deviceId = DateTimeFormatter.getDeviceId(this.activity);
         IntPair keyIndexes = DesProxy.getKeyIndexes();
         int first = keyIndexes.getFirst();
         int second = keyIndexes.getSecond();
         DeviceInfo deviceInfo = DesProxy.getDeviceInfo();
         String deviceKey = deviceInfo.getDeviceKey();
         String deviceSign = deviceInfo.getDeviceSign();

         try {
            String sdkVersion;
            // Unlike begSession, this branch only clears isService and never sets it to true.
            if("com.selrovan.pay.mobile.appchinasecservice".equals(this.activity.getPackageManager().getPackageInfo(this.activity.getPackageName(), 0).packageName)) {
               sdkVersion = "AndroidService_3.1.45";
            } else {
               this.isService = false;
               sdkVersion = "AndroidPlug_3.1.45";
            }

            LoginRequest request = new LoginRequest(deviceId, keyVersion, first, second, deviceKey, deviceSign, sdkVersion);
            PayRequestManager.getInstance().sendRequest(this.activity, request, new InitResultListener(this, callback, deviceInfo));
            Logger.log("StartTask", "init()", "init end");
         } catch(PackageManager.NameNotFoundException e) {
            Logger.log("StartTask", "init()", "NameNotFoundException" + this.toString());
         }
      } else {
         Logger.log("StartTask", "init()", "init end");
         this.begSession(callback, true);
      }
   }
}
