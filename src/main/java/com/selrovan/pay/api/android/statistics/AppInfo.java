/*
 * Holds one usage record and converts it to and from JSON. getJSONObject always writes msgtype and
 * adds the other fields only when non-empty, and usetime only when positive, so unset values never
 * reach the server. parseJson restores just msgtype, appuseseq and begtime and leaves every other
 * field untouched.
 */
package com.selrovan.pay.api.android.statistics;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.Logger;

public class AppInfo extends BaseInfo
{

    public String appuseseq;
    public String begtime;
    /**
     * Session length in seconds; zero or negative values are left out of the JSON.
     */
    public int usetime;
    public String waresid;
    public String appversion;
    public String channelid;
    public String appuserid;
    public String area;

    public AppInfo()
    {
    }

    public JSONObject getJSONObject()
        throws JSONException
    {
        JSONObject jsonobject = new JSONObject();
        jsonobject.put("msgtype", msgtype);
        if(!TextUtils.isEmpty(terminalid))
            jsonobject.put("terminalid", terminalid);
        if(!TextUtils.isEmpty(appuseseq))
            jsonobject.put("appuseseq", appuseseq);
        if(!TextUtils.isEmpty(waresid))
            jsonobject.put("waresid", waresid);
        if(!TextUtils.isEmpty(begtime))
            jsonobject.put("begtime", begtime);
        if(usetime > 0)
            jsonobject.put("usetime", usetime);
        if(!TextUtils.isEmpty(appversion))
            jsonobject.put("appversion", appversion);
        if(!TextUtils.isEmpty(channelid))
            jsonobject.put("channelid", channelid);
        if(!TextUtils.isEmpty(appuserid))
            jsonobject.put("appuserid", appuserid);
        if(!TextUtils.isEmpty(area))
            jsonobject.put("area", area);
        return jsonobject;
    }

    public void parseJson(String s)
    {
        try
        {
            JSONObject jsonobject = new JSONObject(s);
            // isNull also treats absent keys as null, so missing keys keep their current values;
            // malformed input is logged and keeps any fields already read.
            if(!jsonobject.isNull("msgtype"))
                msgtype = jsonobject.getInt("msgtype");
            if(!jsonobject.isNull("appuseseq"))
                appuseseq = jsonobject.getString("appuseseq");
            if(!jsonobject.isNull("begtime"))
                begtime = jsonobject.getString("begtime");
        }
        catch(JSONException jsonexception)
        {
            Logger.log(jsonexception.toString());
        }
    }
}
