/*
 * Builds the signed query string for a payment request, reads a channel id embedded in the
 * installed package file, and checks a signed response against the order number. buildSignedQuery
 * adds the channel id to the caller's map and serialises it. It then stores that same map in the
 * static signParams before buildSignValue hashes it. isLegalSign later reads the response keys
 * from the stored map, so it only works after a successful buildSignedQuery. getAcid locates the
 * package file, and read pulls the channel text out of the extra field of the last jar entry,
 * after a fixed two-byte header.
 */
package com.selrovan.pay.api.android;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.util.Log;

import com.selrovan.pay.mobile.appchinasecservice.utils.DesProxy;

import java.io.File;
import java.io.IOException;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

import unnamed.Logger;

public class PayUtil
{

  //指纹头信息
  public static final byte FIXED_WATERMARK_HEADER[] = {
    15, 14
  };
  /**
   * Last map passed to buildSignedQuery, shared by buildSignValue and isLegalSign; it is static,
   * so each new query replaces the keys an earlier one relied on, and it stays null until the
   * first query gets this far.
   */
  static Map signParams;

  public PayUtil()
  {
  }

  /**
   * Wraps the joined values in the appkey on both sides and digests the result: for appkey K and
   * remaining values 1 and 2 the input is K12K. Only values are joined, with no key names or
   * separators, and appresppkey, appmodkey, appkey and notifyurl are left out.
   */
  private static String buildSignValue(Map map)
  {
    String s = signParams.get("appkey").toString();
    java.lang.StringBuilder stringbuilder = new java.lang.StringBuilder();
    stringbuilder.append(s);
    // Walks the same map as the query loop in buildSignedQuery, so the digested values follow the
    // same order as the sent fields as long as the map is not changed between the two calls.
    for(String key : (Set<String>) map.keySet())
    {
      if(!key.equals("appresppkey") && !key.equals("appmodkey") && !key.equals("appkey") && !key.equals("notifyurl"))
        stringbuilder.append((new StringBuilder()).append(map.get(key)).toString());
    }

    stringbuilder.append((new StringBuilder()).append(s).toString());
    String s1 = stringbuilder.toString();
    return DesProxy.digest(s1);
  }

  /**
   * Returns key=value pairs joined by & and followed by signvalue, or null when exorderno is over
   * 50 characters; the caller's map is changed in place by the added acid entry. Example: with an
   * empty channel id and fields a=1, b=2 plus appkey, the result is
   * acid=general&a=1&b=2&signvalue=..., in whatever order the map iterates.
   */
  static String buildSignedQuery(Context context, Map map)
  {
    String s = getAcid(context);
    // An empty or null channel id falls back to general, so acid is always present in both the
    // query and the digest.
    if(TextUtils.isEmpty(s))
      map.put("acid", "general");
    else
      map.put("acid", s);
    StringBuilder stringbuilder = new StringBuilder();
    Iterator iterator = map.keySet().iterator();
    do
    {
      if(!iterator.hasNext())
        break;
      String s1 = (String)iterator.next();
      if("exorderno".equals(s1))
      {
        String s3 = (new StringBuilder(String.valueOf(map.get(s1)))).toString();
        // This check runs before signParams is assigned, so a rejected order leaves the previous
        // map in place.
        if(!TextUtils.isEmpty(s3) && s3.length() > 50)
        {
          Log.e("pay_sdk", "exOrderNo can not longer than 50!");
          return null;
        }
      }
      // notifyurl is sent in the query but left out of the digest, while these three key fields
      // never appear in the query.
      if(!s1.equals("appresppkey") && !s1.equals("appmodkey") && !s1.equals("appkey"))
        stringbuilder.append(s1).append("=").append((new StringBuilder(String.valueOf(map.get(s1)))).toString()).append("&");
    } while(true);
    signParams = map;
    String s2 = buildSignValue(map);
    stringbuilder.append("signvalue=").append(s2);
    return stringbuilder.toString();
  }

  // Drops the two leading characters of a stored key
  private static String stripKeyPrefix(String s)
  {
    // A non-empty key shorter than two characters makes substring throw.
    return !TextUtils.isEmpty(s) ? s.substring(2) : null;
  }

  /**
   * Returns the empty string when the package lookup or the file read fails, and null when read
   * finds no marked extra field; buildSignedQuery treats both as general.
   */
  public static String getAcid(Context context)
  {
    PackageManager packagemanager = context.getPackageManager();
    String s = context.getPackageName();
    String s1 = "";
    PackageInfo packageinfo;
    try
    {
      packageinfo = packagemanager.getPackageInfo(s, 0);
    }
    catch(Exception exception)
    {
      return s1;
    }
    if(!TextUtils.isEmpty(s))
    {
      try
      {
        s1 = read(new File(packageinfo.applicationInfo.sourceDir));
        Logger.log("PayUtil", "getAcid()", (new StringBuilder("read acid = ")).append(s1).toString());
        return s1;
      }
      catch(Exception exception1)
      {
        Logger.log("PayUtil", "getAcid()", (new StringBuilder("read file error\uFF1A")).append(exception1.toString()).toString());
      }
    }
    return "";
  }

  /**
   * True only when both arguments are non-empty and the value DesProxy.b derives from the sign
   * value and the two stripped response keys begins with the order number. Needs signParams from
   * an earlier buildSignedQuery holding appresppkey and appmodkey, otherwise the lookups throw.
   */
  public static boolean isLegalSign(String s, String s1, Context context)
  {
    if(!TextUtils.isEmpty(s) && !TextUtils.isEmpty(s1))
    {
      String s2 = signParams.get("appresppkey").toString();
      String s3 = signParams.get("appmodkey").toString();
      Logger.log("PayUtil", "isLegalSign()", (new StringBuilder("appRespPKey = ")).append(Logger.mask(s2, 7)).toString());
      Logger.log("PayUtil", "isLegalSign()", (new StringBuilder("appModKey = ")).append(Logger.mask(s3, 7)).toString());
      String s4 = DesProxy.b(s, stripKeyPrefix(s2), stripKeyPrefix(s3));
      Logger.log("PayUtil", "isLegalSign()", (new StringBuilder(" signValue: ")).append(s).toString());
      Logger.log("PayUtil", "isLegalSign()", (new StringBuilder("exOrderNo = ")).append(s1).toString());
      Logger.log("PayUtil", "isLegalSign()", (new StringBuilder("value = ")).append(s4).toString());
      if(!TextUtils.isEmpty(s1) && s4.startsWith(s1))
        return true;
    }
    return false;
  }

  //读取指纹文件
  public static String read(File file)
        throws Exception
    {
        if(!file.exists() || !file.canRead())
            throw new Exception("Cannot read file or not exists");
        JarFile jarfile = null;
        try
        {
            int i = 0;
            jarfile = new JarFile(file);
            byte abyte0[] = null;
            // Entries are counted as they are enumerated, and only the entry whose position equals
            // the total count, the last one, supplies the extra field.
            int skip = jarfile.size();
            Enumeration enumeration = jarfile.entries();
            do
            {
                if(!enumeration.hasMoreElements())
                    break;
                i++;
                JarEntry jarentry = (JarEntry)enumeration.nextElement();
                jarfile.getInputStream(jarentry);
                if(i == skip)
                    abyte0 = jarentry.getExtra();
            } while(true);
            // Missing extra data, data no longer than the header, or a header mismatch yields null
            // rather than an exception.
            if(abyte0 == null || abyte0.length <= FIXED_WATERMARK_HEADER.length)
                return null;
            for(int j = 0; j < FIXED_WATERMARK_HEADER.length; j++)
            {
                byte byte0 = FIXED_WATERMARK_HEADER[j];
                if(abyte0[j] != byte0)
                    return null;
            }

            // The bytes after the header become the result in the platform default charset; a
            // 10-byte extra field gives 8 bytes of text.
            byte abyte1[] = new byte[abyte0.length - FIXED_WATERMARK_HEADER.length];
            for(int k = 0; k < abyte1.length; k++)
                abyte1[k] = abyte0[FIXED_WATERMARK_HEADER.length + k];

            String s = new String(abyte1);
            return s;
        }
        catch(IOException ioexception1)
        {
            // I/O failures are rewrapped as a plain Exception, and the finally block still closes
            // the jar, ignoring errors from closing.
            throw new Exception(ioexception1);
        }
        finally
        {
            if(jarfile != null)
                try
                {
                    jarfile.close();
                }
                catch(IOException ioexception3) { }
        }
    }
}
