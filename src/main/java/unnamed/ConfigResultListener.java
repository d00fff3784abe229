/*
 * Receives the result of the config request. On success it writes the config version and every
 * returned key/value pair into the flow's configStore. A null response or a non-zero result code
 * finishes the activity instead.
 */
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
	    if ((response != null) && (response.getResultCode() == 0)) {
	        Logger.log("StartTask", "getConfig()", "getConfig success");
	        AccountConfigResponse configResponse = (AccountConfigResponse)response;
	        // CfgVersion is stored even when the response carries no config entries.
	        this.flow.configStore.putString("CfgVersion", this.flow.configVersion);
	        Map configs = configResponse.getConfigs();
	        if ((configs != null) && (configs.size() > 0)) {
	            for (Map.Entry entry : (Set<Map.Entry>) configs.entrySet()) {
	            	this.flow.configStore.putString((String)entry.getKey(), (String)entry.getValue());
	            }

	            // Only reached when at least one config entry arrived, and only after all of them
	            // have been written.
	            this.flow.configStore.putString("client_version", "3.1.45");
	        }
	    }
	    else {
	    	this.flow.activity.finish();
	    }	
	    
	}

}
