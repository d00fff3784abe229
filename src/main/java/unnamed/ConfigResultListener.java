package unnamed;

import java.util.Map;
import java.util.Set;

final class ConfigResultListener implements ResultListener
{
	
	final StartTask flow;
	
	ConfigResultListener(StartTask flow)
	{
		this.flow = flow;
	}
	
	//-----------------------
	// 监听器方法
	//-----------------------
	

	@Override
	public final void onStart() 
	{
	}

	@Override
	public final void onResult(BaseResponse response) 
	{
		//Success 0
	    if ((response != null) && (response.getCode() == 0)) {
	        PayLog.log("StartTask", "getConfig()", "getConfig success");
	        ConfigResponse configResponse = (ConfigResponse)response;
	        this.flow.localCache.put("CfgVersion", this.flow.cfgVersion);
	        Map configs = configResponse.getConfigs();
	        if ((configs != null) && (configs.size() > 0)) {
	            for (Map.Entry entry : (Set<Map.Entry>) configs.entrySet()) {
	            	this.flow.localCache.put((String)entry.getKey(), (String)entry.getValue());
	            }

	            this.flow.localCache.put("client_version", "3.1.45");
	        }
	    }
	    else {
	    	this.flow.activity.finish();
	    }	
	    
	}

}
