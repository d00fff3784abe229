package unnamed;

final class ConfigLoaderThread extends Thread
{
	
	//StartTask
	final StartTask flow;
	//PayRequest3
	final PayRequest3 request;
	
	ConfigLoaderThread(StartTask flow, PayRequest3 request)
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
		this.flow.cfgVersion = this.request.getCfgVersion();    // 在配置信息未取到前,cfgversion使用订单中的值
	    StartTask.loadConfig(this.flow);
	}

}
