/*
 * Reads payment-channel settings out of ConfigStore and parses them into small result objects or
 * lists. Most settings are strings of records separated by '#', each record made of ':'-separated
 * fields. A record is looked up by matching its third field against a trade type. Unset settings
 * come back as the empty string from the store, and the parsers then return null, except
 * getAliPay, which always returns an object.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Map;
import java.util.TreeMap;

public final class PayConfigHelper
{
	//自身引用
	private static PayConfigHelper instance = null;
	//ConfigStore
	private ConfigStore store;
	
	private PayConfigHelper()
	{
		
	}
	
	private PayConfigHelper(Context context)
	{
		this.store = new ConfigStore(context);
	}
	
	//--------------
	//返回自身
	//--------------
	
	//Param context
	public static synchronized PayConfigHelper getInstance(Context context)
	{
		// Each call builds a new helper over a new ConfigStore and replaces the stored instance.
		instance = null;
		return instance = new PayConfigHelper(context);
	}
	
	//--------------
	//运营商列表
	//--------------
	
	public final static Map<Integer, String> getCarrierNames()
	{
		Map<Integer, String> names = new TreeMap<Integer, String>();
		names.put(Integer.valueOf(0), "移动");
		names.put(Integer.valueOf(1), "联通");
		names.put(Integer.valueOf(2), "电信");
		// The map always holds three entries, so null is never returned. TreeMap keeps keys in
		// order 0, 1, 2.
		return (names.isEmpty()) ? null : names;
	}
	
	//-----------------------
	//获得花间配置信息
	//-----------------------
	
	//Param code, subCarrier
	public final HuajianPayConfig getHuajianPay(int tradeType, int subCarrier)
	{
		HuajianPayConfig config = new HuajianPayConfig(this);
		String pay = null;
		// Only subCarrier 4 and 5 choose a setting; any other value leaves pay null, and the
		// method returns null.
		if(4 == subCarrier)
		{
			pay = this.store.getString("huajian_unicom_pay", "");
		} 
		else if (5 == subCarrier) 
		{
			pay = this.store.getString("huajian_telecom_pay", "");
		}
		if ((pay == null) || ("".equals(pay))) {
	      return null;
	    }
		
		// Each record reads name:value:code:extra. For example, "n:v:3:x" with tradeType 3 fills
		// the config with n, v, "3" and x.
		String[] arrayOfString = pay.split("#");
		int i = arrayOfString.length;
		for (int j = 0; j < i; j++) {
			String[] arrayOfString2 = arrayOfString[j].split(":");
			String str1 = arrayOfString2[0];
			String str2 = arrayOfString2[1];
			String str3 = arrayOfString2[2];
			String str4 = arrayOfString2[3];
			// The first record whose code equals the trade type wins; later duplicates are
			// ignored.
			if ((str3 != null && str3.equals(String.valueOf(tradeType)))) {
				config.name = str1;
				config.value = str2;
				config.code = str3;
				config.extra = str4;
				return config;
			}
		}
					
		return null;
	}
	
	//--------------------------
    //联动配置中信息
    //--------------------------
	
	//Param code
	public final LianDongPayConfig getLianDongPay(int TradeType)
	{
		// Records read name:value:code; the lookup by code works as in getHuajianPay.
		String str = this.store.getString("liandong_pay", "");
	    if ((str != null) && (!"".equals(str)))
	    {
	    	String[] arrayOfString = str.split("#");
	        int i = arrayOfString.length;
	        for (int j = 0; j < i; j++) 
	        {
	        	String[] arrayOfString2 = arrayOfString[j].split(":");
	            String str1 = arrayOfString2[0];
	            String str2 = arrayOfString2[1];
	            String str3 = arrayOfString2[2];
	                
	            if ((str3 != null && str3.equals(String.valueOf(TradeType)))) {
	            	LianDongPayConfig out = new LianDongPayConfig(this);
	            	out.name = str1;
	            	out.value = str2;
	            	out.code = str3;
	                return out;
	            }
	        }
	    }
		return null;
	}
	
	//---------------------
	//获取商户号
	//---------------------

	public final String getTenPayBargainorId() 
	{
		String id = this.store.getString("bargainor_id", "");
		Logger.log("PayConfigHelper", "getTenPayBargainorId()", "TENPAY_BARGAINOR_ID = " + Logger.mask(id, 7));
		return id;
	}
	
	//------------------------
	//获得盛大神州付支持类型
	//------------------------
	
	public final ArrayList getShenZhouFuPrices(String cardType) {
		// The card type is itself the store key, and its value lists prices separated by '#'. For
		// example, "10#20" gives ["10", "20"].
		String pay = this.store.getString(cardType, "");
		Logger.log("PayConfigHelper", "getShenZhouFuPayList()", "shenzhoufu support card type = " + cardType + " spport price " + pay);
    
		ArrayList<String> prices = null;
		if ((pay == null) || ("".equals(pay))) {
			return null;
		}
		prices = new ArrayList<String>();
    		
		String[] arrayOfString = pay.split("#");
		int i = arrayOfString.length;
		for(int j = 0; j < i; j++ ) {
			String str = arrayOfString[j];
			prices.add(str);
		}
    	
		return prices;
	}
	
	//----------------------
	//获得YeePayPhone支持的类型
	//----------------------

	public final ArrayList getYeepayPhoneTypes()
	{
		// Each non-empty record contributes its first ':' field, in stored order.
		// getYeepayPhoneTypeValues reads the same setting, so the two lists line up by index.
		ArrayList types = new ArrayList();
		String pay = this.store.getString("yeepayphone_type", "");

		if ((pay != null) && (!"".equals(pay))) 
		{
			String[] arrayOfString = pay.split("#");
			int i = arrayOfString.length;

			for(int j = 0; j < i; j++) 
			{
				String str = arrayOfString[j];
				if (!TextUtils.isEmpty(str)) 
				{
				// For example, "a:1#b:2" gives ["a", "b"] here and ["1", "2"] from
				// getYeepayPhoneTypeValues.
				types.add(str.split(":")[0]);
				}
			}
		}
		else 
		{
			// An unset setting gives null rather than an empty list.
			types = null;
		}
		return types;
	}
	
	//---------------------
	//获得YeePayPhone支持的类型值
	//---------------------

	public final ArrayList getYeepayPhoneTypeValues() 
	{
		ArrayList types = new ArrayList();
	    String pay = this.store.getString("yeepayphone_type", "");
	    if ((pay != null) && (!"".equals(pay))) 
	    {
	    	String[] arrayOfString = pay.split("#");
	        int len = arrayOfString.length;
	        for (int i = 0; i < len; i++) 
	        {	
	          String str = arrayOfString[i];
	          if (!TextUtils.isEmpty(str)) 
	          {
	            String[] temparr = str.split(":");
	            Logger.log("PayConfigHelper", "getYeepayPhoneTypesValue()", "YeepayPhone support card type = " + temparr[1]);
	            // The second ':' field of each non-empty record.
	            types.add(temparr[1]);
	          }
	        }
	    }
	    else 
	    {
	    	types = null;
	    }

	    return types;
	}
	
	//---------------------
	//联动发送目标号码
	//---------------------
	
	public final String getLianDongSendNumber() 
	{
		Logger.log("PayConfigHelper", "getLianDongSendNumber()", "LianDongSendNumber = " + this.store.getString("liandong_send_num", ""));
	    return this.store.getString("liandong_send_num", "");
	}
	
	//---------------------
	//支付宝配置信息
	//---------------------
	
	public final AliPayConfig getAliPay()
	{
		// Unset fields come back as empty strings, and the returned object is never null.
		AliPayConfig config = new AliPayConfig(this);
	    config.partner = this.store.getString("ali_partner", "");
	    config.seller = this.store.getString("ali_seller", "");
	    config.rsaPrivateKey = this.store.getString("ali_rsa_private", "");
	    config.alipayPublicKey = this.store.getString("ali_alipay_public", "");

	    Logger.log("PayConfigHelper", "getAliPay()", "AliPay aliPartner = " + Logger.mask(config.partner, 7));
	    Logger.log("PayConfigHelper", "getAliPay()", "AliPay aliSeller = " + Logger.mask(config.seller, 7));
	    Logger.log("PayConfigHelper", "getAliPay()", "AliPay aliRSAPrivate = " + Logger.mask(config.rsaPrivateKey, 7));
	    Logger.log("PayConfigHelper", "getAliPay()", "AliPay aliAliPayPublic = " + Logger.mask(config.alipayPublicKey, 7));

	    return config;
	}
	
	//---------------------
	//支付宝回调URL
	//---------------------

	public final String getAliPayCallbackUrl() 
	{
		Logger.log("PayConfigHelper", "getAliPayCallBack()", "AliPay callback = " + this.store.getString("ali_alipay_callback", ""));
	    return this.store.getString("ali_alipay_callback", "");
	}
	
	
	
	
}
