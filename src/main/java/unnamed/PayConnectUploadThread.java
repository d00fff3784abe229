/*
 * A background thread that builds a JSON object from a PayConnect's terminal, wares and account
 * identifiers and posts it through PayConnect.post2. Each key is added only when its value is
 * non-null.
 */
package unnamed;

import com.selrovan.pay.api.android.PayConnect;

import org.json.JSONException;
import org.json.JSONObject;

public final class PayConnectUploadThread extends Thread
{
    final PayConnect mPayConnect;

    public PayConnectUploadThread(PayConnect payConnect)
    {
        this.mPayConnect = payConnect;
    }

    @Override
    public final void run()
    {
        try
        {
            JSONObject jSONObject = new JSONObject();
            // Each getter is called twice, once for the check and once for the put.
            if (PayConnect.terminalidOf(this.mPayConnect) != null)
            {
                jSONObject.put("terminalid", PayConnect.terminalidOf(this.mPayConnect));
            }
            if (PayConnect.waresidOf(this.mPayConnect) != null)
            {
                jSONObject.put("waresid", PayConnect.waresidOf(this.mPayConnect));
            }
            if (PayConnect.acidOf(this.mPayConnect) != null)
            {
                jSONObject.put("acid", PayConnect.acidOf(this.mPayConnect));
            }
            // The post runs even when no keys were added, sending an empty object.
            PayConnect.post2(this.mPayConnect, jSONObject);
        }
        catch (JSONException e)
        {
            Logger.error("PayConnect", "send2Server()", e.toString());
        }
    }
}
