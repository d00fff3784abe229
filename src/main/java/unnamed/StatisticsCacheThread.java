package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;

/**
 * Builds one payload from every cached statistics entry, uploads it, and clears the cache after
 * upload returns.
 */
final class StatisticsCacheThread extends Thread
{
	final Analytics analytics;

	StatisticsCacheThread(Analytics analytics)
	{
		super();
		this.analytics = analytics;
	}

	public final void run()
	{
		StatisticsPayload statisticspayload = new StatisticsPayload();
		ArrayList arraylist = new ArrayList();
		Map map = analytics.cachePrefs.getAll();
		String key;
		ResponseData responsedata;
		for (Iterator iterator = map.keySet().iterator(); iterator.hasNext(); arraylist.add(responsedata))
		{
			key = (String)iterator.next();
			responsedata = new ResponseData();
			// Keys are "type" or "type_message"; "3_timeout" gives type 3 and errorMessage
			// "timeout". A key with more than one underscore keeps no message.
			String parts[] = key.split("_");
			responsedata.type = Integer.parseInt(parts[0]);
			if (parts.length == 2)
				responsedata.errorMessage = parts[1];
			// Cached values must be Integers, or this cast throws.
			responsedata.flags = ((Integer)map.get(key)).intValue();
			responsedata.code = analytics.deviceId;
			responsedata.data = analytics.userId;
		}

		statisticspayload.count = arraylist.size();
		statisticspayload.items = arraylist;
		statisticspayload.appId = analytics.appId;
		statisticspayload.sdkVersion = analytics.sdkVersion;
		try
		{
			Analytics.upload(statisticspayload.toJson());
			Analytics.clearCache(analytics);
		}
		catch (JSONException jsonexception)
		{
			// On JSONException the cache is not cleared, so the entries remain for a later run.
			if (Analytics.DEBUG)
				Logger.log("StaticticsUtil", "sendFromCache()", jsonexception.toString());
		}
	}
}
