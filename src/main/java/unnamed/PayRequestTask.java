/*
 * Runs one server exchange off the main thread and reports it to the request's listener.
 * onPreExecute checks connectivity and either calls onStart or reports code -2, at once or through
 * a dialog. runRequest signs the body, sends it through a new HttpTransport, and parses and
 * verifies the reply into request.response, swapping in a marker result on failure. onPostExecute
 * delivers code 0 and a listed set of codes directly, and shows an error dialog for the rest,
 * whose OK button delivers the response. The networkAvailable flag set before the work decides
 * whether the later steps do anything.
 */
package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.AsyncTask;

import com.selrovan.pay.mobile.appchinasecservice.activity.PayActivity;
import com.selrovan.pay.mobile.appchinasecservice.utils.DesProxy;

import java.util.Hashtable;

final class PayRequestTask extends AsyncTask
{
  private boolean networkAvailable = false;
  PayRequest4 request;
  final PayRequestManager manager;

  public PayRequestTask(PayRequestManager manager, PayRequest4 request)
  {
    this.manager = manager;
    this.request = request;
    // Every task replaces the manager's shared tmpKeyCache with a store for this request's
    // context.
    this.manager.tmpKeyCache = new ConfigStore(request.context, "selrovan_pay_tmpkeyfile");
  }

  /**
   * Does nothing offline. It sets code -1 for no reply or any unexpected exception and 996 for a
   * failed signature check; otherwise request.response holds the parsed reply.
   */
  private Void runRequest()
  {
    if (this.networkAvailable)
        try
        {
          HttpTransport transport = new HttpTransport(this.request.context);

          String body = null;
          try
          {
            // A serialization failure is only logged, leaving body null, and the request still
            // goes ahead.
            body = this.request.payload.serialize();
          }
          catch (Exception e)
          {
            Logger.log("YeepayManager", "doInBackground()", e.toString());
          }

          Logger.log("YeepayManager", "doInBackground()", "request CommandID = " + this.request.payload.commandId + "  " + "and this is response CommandID = " + this.request.response.getCommandId());
          String reqText = "req = " + body;

          SignedResponse signedResponse = null;
          try
          {
            Hashtable headers = new Hashtable();
            String sign;
            // The Body-Sign value depends on the command: 1 uses the KeyManager sign key and IV,
            // 769 the key carried by the LoginRequest, and every other command a digest of the
            // body wrapped on both sides in PayActivity.secretKey.
            if (1 == this.request.payload.commandId)
            {
              String digest = DesProxy.digest(body);

              if (this.manager.cache == null)
                this.manager.cache = new ConfigStore(this.request.context);

              sign = DesProxy.encrypt(digest, KeyManager.getInstance().getSignKey(), KeyManager.getInstance().getSignIv());
            }
            else if (769 == this.request.payload.commandId)
            {
              // Command 769 assumes the payload is a LoginRequest. Any other type fails this cast,
              // which the catch below logs, so the task ends with NoResponseResult and code -1.
              LoginRequest loginRequest = (LoginRequest)this.request.payload;
              sign = DesProxy.encrypt(DesProxy.digest(body), loginRequest.signKey);
            }
            else
            {
              if (this.manager.tmpKeyCache == null)
                this.manager.tmpKeyCache = new ConfigStore(this.request.context, 
                  "selrovan_pay_tmpkeyfile");
              sign = DesProxy.digest(PayActivity.secretKey + body + PayActivity.secretKey);
            }
            headers.put("Body-Sign", sign);
            signedResponse = transport.request(this.request.path, body, headers, this.request.payload.commandId);
          }
          catch (Exception e)
          {
            Logger.log("YeepayManager", "doInBackground()", e.toString());
          }
          if (signedResponse != null)
          {
            String content = signedResponse.getContent();
            String respText = "resp = " + content;
            Logger.log("YeepayManager", "doInBackground()", "respones CommandID = " + this.request.response.getCommandId() + "  " + "and this is request CommandID = " + this.request.payload.commandId);
            // The reply is parsed into the response object chosen by PayRequestManager, and its
            // commandId then picks which check verify() applies.
            this.request.response.parse(content);
            signedResponse.setSecurityType(this.request.response.getCommandId());
            // Replies with commandId 33793, 33794, 32785, 32792 or 32787, and any reply whose
            // result code is not 0, skip the signature check and go to the listener as parsed.
            if ((33793 != this.request.response.getCommandId()) && (33794 != this.request.response.getCommandId()) && (32785 != this.request.response.getCommandId()) && (32792 != this.request.response.getCommandId()) && (32787 != this.request.response.getCommandId()) && (this.request.response.getResultCode() == 0))
            {
              this.request.response.getCommandId();

              String secretKey = PayActivity.secretKey;

              ConfigStore cache = this.manager.cache;

              // verify() uses the current PayActivity.secretKey only in its default branch; a
              // mismatch swaps in SignatureErrorResult with code 996.
              if (!signedResponse.verify(secretKey))
              {
                this.request.response = new SignatureErrorResult(this);
                this.request.response.setResultCode(996);
              }
            }
          }
          else
          { 
            Logger.log("YeepayManager", "doInBackground()", "no response!!");
            this.request.response = new NoResponseResult(this);
            this.request.response.setResultCode(-1);
          }
        }
        catch (Exception e)
        {
          // Any other exception, including one thrown by parse, gives RequestExceptionResult with
          // code -1.
          this.request.response = new RequestExceptionResult(this);
          this.request.response.setResultCode(-1);
        }
    return null;
  }

  @Override
  protected final Object doInBackground(Object[] params)
  {
    return runRequest();
  }

  @Override
  protected final void onPostExecute(Object result)
  {
    int retCode = 0;
    super.onPostExecute((Void)result);
    // Offline tasks skip this step because they already reported through onPreExecute.
    if ((this.networkAvailable) && (this.request != null) && (this.request.listener != null))
    {
      retCode = this.request.response.getResultCode();

      if (retCode == 0) //返回码为0时直接回调
      {
          this.request.listener.onResult(this.request.response);
          
      }else{
          
          Logger.log("YeepayManager", "onPostExecute()", "retCode = " + retCode);
          // The listed codes, like 0, go straight to the listener. Any other code, such as -1, 996
          // or a server error, is shown in a dialog first.
          if ((retCode != 309) && (retCode != 102) && (retCode != 1) && (retCode != 108) && (retCode != 115) && (retCode != 116) && (retCode != 15) && (retCode != 4))
          {
              // Without an Activity context, or when the Activity is finishing, no dialog appears
              // and the listener is not called for this response.
              if ((this.request.context instanceof Activity)) {
                  AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this.request.context);
                  dialogBuilder.setTitle(ResourceHelper.getLocalizedString("selrovan_pay_client_title")).setIcon(ResourceHelper.getLocalizedDrawable("selrovan_pay_title_icon")).setCancelable(false).setNeutralButton(ResourceHelper.getLocalizedString("selrovan_pay_btn_sure"), new OkClickListener(this));
                  // Message choice: fixed texts for -1 and 996; otherwise the server's error
                  // message, or a fixed fallback when that message is null or empty.
                  if (-1 == this.request.response.getResultCode())
                      dialogBuilder.setMessage("网络连接失败，请稍后重试...");
                  else if (996 == this.request.response.getResultCode())
                      dialogBuilder.setMessage("应答包签名异常，请稍后重试...");
                  else
                  {
                      Logger.log("YeepayManager", "onPostExecute()", "return code = " + this.request.response.getResultCode());
                      if ((this.request.response.getErrorMessage() != null) && (!"".equals(this.request.response.getErrorMessage())))
                          dialogBuilder.setMessage(this.request.response.getErrorMessage());
                      else
                          dialogBuilder.setMessage("网络连接失败，请稍后再试...");
                  }
                  if (!((Activity)this.request.context).isFinishing())
                  {
                      AlertDialog dialog = dialogBuilder.create();
                      dialog.show();
                  }
              }
          }else{
              this.request.listener.onResult(this.request.response);
              
          }
      }
    }
  }

  @Override
  protected final void onPreExecute()
  {
    super.onPreExecute();

    // networkAvailable is fixed here for the rest of the task's life.
    this.networkAvailable = DateTimeFormatter.isNetworkAvailable(this.request.context);

    if (!this.networkAvailable)
    {
      // Command 2 reports -2 to the listener straight away. Other commands first show a
      // non-cancelable dialog whose button sends -2 through NetworkInvalidClickListener. In both
      // cases doInBackground still runs but does nothing.
      if (this.request.payload.commandId == 2)
      {
        this.request.response = new NetworkInvalidResult(this);
        this.request.response.setResultCode(-2);
        Logger.log("YeepayManager", "onPreExecute()", "Network invalid");
        this.request.listener.onResult(this.request.response);
      }
      else
      {
        AlertDialog.Builder builder = new AlertDialog.Builder(this.request.context);
        builder.setTitle(ResourceHelper.getLocalizedString("selrovan_pay_client_title"));
        builder.setIcon(ResourceHelper.getLocalizedDrawable("selrovan_pay_title_icon"));
        builder.setMessage(ResourceHelper.getLocalizedString("selrovan_pay_network_unconnent"));
        builder.setCancelable(false);
        builder.setNegativeButton(ResourceHelper.getLocalizedString("selrovan_pay_btn_sure"), new NetworkInvalidClickListener(this));

        builder.create().show();
      }
    }
    else if ((this.request != null) && (this.request.listener != null))
      this.request.listener.onStart();
  }
}
