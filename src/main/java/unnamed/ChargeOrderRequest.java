/*
 * Holds the fields of a charge order request and turns them into a JSON object for command 258.
 * Callers fill it through the setters before toJson runs. toJson maps each field to the key the
 * server expects and leaves out optional fields that are empty or blank.
 */
package unnamed;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

public final class ChargeOrderRequest extends JsonRequestBase {
    
	private int chargePoint;
	private int quantity;
	private String wareId;
	private int price;
	private String cpOrderId;
	private int cacheAuthTimes;
	private String appSign;
	private int keyFlag;
	/**
	 * Starts as "iApp", so ACID is sent even when setAcid is never called.
	 */
	private String acid="iApp";
	private String imsi;
	private String appVersion;
	private String notifyUrl;

    public ChargeOrderRequest() {
        // Marks this request as command 258 through the inherited commandId field.
        commandId = 258;
    }

    @Override
    public final JSONObject toJson() throws JSONException {
        JSONObject params = new JSONObject();
        // WaresID is added only when wareId is neither null nor empty.
        if (!TextUtils.isEmpty(wareId)) {
            params.put("WaresID", wareId);
        }
        // The int fields are always added and go out as 0 when never set. CPOrderID and AppSign
        // are also put unconditionally, and org.json drops a key whose value is null.
        params.put("ChargePoint", chargePoint);
        params.put("Quantity", quantity);
        params.put("Price", price);
        params.put("CPOrderID", cpOrderId);
        params.put("AppSign", appSign);
        params.put("CacheAuthTimes", cacheAuthTimes);
        // KeyFlag depends on appSign, not on its own value: it is sent only when
        // PriceFormatter.isBlank rejects appSign.
        if(!PriceFormatter.isBlank(appSign)){
        	params.put("KeyFlag", keyFlag);
        }
        
        params.put("ACID", acid);
        // IMSI, AppVersion and NotifyUrl are optional and are left out when PriceFormatter.isBlank
        // accepts them.
        if(!PriceFormatter.isBlank(imsi)){
        	params.put("IMSI", imsi);
        }
        if(!PriceFormatter.isBlank(appVersion)){
        	params.put("AppVersion", appVersion);
        }
        if(!PriceFormatter.isBlank(notifyUrl)){
        	params.put("NotifyUrl", notifyUrl);
        }
        
        return params;
    }

	public final void setChargePoint(int chargePoint) {
		this.chargePoint = chargePoint;
	}

	public final void setQuantity(int quantity) {
		this.quantity = quantity;
	}

	public final void setWareId(String wareId) {
		this.wareId = wareId;
	}

	public final void setPrice(int price) {
		this.price = price;
	}

	public final void setCpOrderId(String cpOrderId) {
		this.cpOrderId = cpOrderId;
	}

	public final void setCacheAuthTimes(int authTimes) {
		this.cacheAuthTimes = authTimes;
	}

	public final void setAppSign(String appSign) {
		this.appSign = appSign;
	}
	
	public final void setKeyFlag(int k){
		this.keyFlag=k;
	}

	public final void setAcid(String acid) {
		this.acid = acid;
	}

	public final void setImsi(String imsi) {
		this.imsi = imsi;
	}

	public final void setAppVersion(String version) {
		this.appVersion = version;
	}

	public final void setNotifyUrl(String url) {
		this.notifyUrl = url;
	}
}
