/*
 * Runs StartTask.getConfig on its own thread after seeding the flow's configVersion from the order
 * response.
 */
package unnamed;

final class ConfigLoaderThread extends Thread
{
	
	//StartTask
	final StartTask flow;
	//PassportInitResponse
	final PassportInitResponse request;
	
	ConfigLoaderThread(StartTask flow, PassportInitResponse request)
	{
		this.flow = flow;
		this.request = request;
	}
	
	//---------
	// 处理线程
	//---------
	
	@Override
	public final void run() 
	{
		// This must happen before getConfig, because ConfigResultListener saves this same value as
		// CfgVersion on success.
		this.flow.configVersion = this.request.getConfigVersion();    // 在配置信息未取到前,cfgversion使用订单中的值
	    StartTask.getConfig(this.flow);
	}

}
