/*
 * Static helpers around the Android device: network reachability and type, telephony ids, a
 * terminal id, channel and version strings, IMSI prefix checks, zip extraction into a directory,
 * and slicing of 14-digit time stamps. Telephony reads go through telephony(), catch every
 * exception, log it and return "", so callers never get null from them.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;

import com.selrovan.pay.api.android.PayUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * Device and utility helpers of the pay SDK: network state, phone ids (IMEI, IMSI), device
 * description, SIM operator checks, zip unpacking and "yyyyMMddHHmmss" date/time display.
 */
public final class DateTimeFormatter {

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing service counts as offline instead of throwing.
        if (manager == null) {
            return false;
        }
        NetworkInfo info = manager.getActiveNetworkInfo();
        // An active network object is not enough; it must also report itself connected.
        return info != null && info.isConnected();
    }

    /**
     * May be null on a device with no telephony service; the callers then fail inside their try
     * and fall back to "".
     */
    private static TelephonyManager telephony(Context context) {
        return (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
    }

    /**
     * The SIM's IMSI, or "" when there is none or it may not be read.
     */
    public static String getImsi(Context context) {
        String imsi = null;
        try {
            imsi = telephony(context).getSubscriberId();
        } catch (Exception e) {
            Logger.log("DateTimeFormatter", "getImsi()", e.toString());
        }
        return imsi == null ? "" : imsi;
    }

    /**
     * The phone's IMEI, or "" when it may not be read.
     */
    public static String getDeviceId(Context context) {
        String imei = null;
        try {
            imei = telephony(context).getDeviceId();
        } catch (Exception e) {
            Logger.log("DateTimeFormatter", "getDeviceId()", e.toString());
        }
        return imei == null ? "" : imei;
    }

    /**
     * Terminal id sent with the statistics: the IMEI, or the Android id without one.
     */
    public static String getTerminalId(Context context) {
        // Falls back only when the IMEI is empty, since getDeviceId already turns null into "".
        String id = getDeviceId(context);
        if (TextUtils.isEmpty(id)) {
            id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        }
        // The Android id may itself be null, so this keeps the result non-null.
        return id == null ? "" : id;
    }

    /**
     * The channel id written into the APK ("general" when it carries none).
     */
    public static String getChannel(Context context) {
        // TextUtils.isEmpty treats both null and "" as no channel.
        String acid = PayUtil.getAcid(context);
        return TextUtils.isEmpty(acid) ? "general" : acid;
    }

    /**
     * Returns the channel id, so the version tag and the channel are always equal.
     */
    public static String getVersionTag(Context context) {
        return getChannel(context);
    }

    public static String getScreenSize(Activity activity) {
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        // Width first, then height, joined by "*": 720 by 1280 pixels gives "720*1280".
        return metrics.widthPixels + "*" + metrics.heightPixels;
    }

    public static String getModel() {
        return Build.MODEL;
    }

    public static String getOsVersion() {
        return Build.VERSION.RELEASE;
    }

    public static String getNetworkType(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no service or no active network the type is "", otherwise the platform's type name
        // such as "WIFI" or "MOBILE".
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info == null ? "" : info.getTypeName();
    }

    public static String getSimOperator(Context context) {
        String operator = null;
        try {
            operator = telephony(context).getSimOperator();
        } catch (Exception e) {
            Logger.log("DateTimeFormatter", "getSimOperator()", e.toString());
        }
        return operator == null ? "" : operator;
    }

    public static String getAppVersion(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * China Mobile SIMs (IMSI 46000/46002/46007) can pay by LianDong SMS.
     */
    public static boolean supportsMobilePay(String imsi) {
        // Plain prefix match on the IMSI; null, or the "" that getImsi returns, gives false.
        return imsi != null && (imsi.startsWith("46000") || imsi.startsWith("46002") || imsi.startsWith("46007"));
    }

    /**
     * The same prefix test as supportsMobilePay, with its own prefixes.
     */
    public static boolean isHuaJianUnicom(String imsi) {
        return imsi != null && (imsi.startsWith("46001") || imsi.startsWith("46006"));
    }

    public static boolean isHuaJianTelecom(String imsi) {
        return imsi != null && (imsi.startsWith("46003") || imsi.startsWith("46005") || imsi.startsWith("46011"));
    }

    /**
     * Unpacks every entry of the zip into dir.
     */
    public static void unzip(File zip, String dir) throws IOException {
        // Opened before the try so the outer finally closes it on every path, including a rejected
        // entry.
        ZipFile zipFile = new ZipFile(zip);
        try {
            Enumeration entries = zipFile.entries();
            // Canonical form of the target, so it can be compared with each entry's canonical path
            // even when a name climbs out through "..".
            String base = new File(dir).getCanonicalPath();
            while (entries.hasMoreElements()) {
                ZipEntry entry = (ZipEntry) entries.nextElement();
                File out = new File(dir, entry.getName());
                String outPath = out.getCanonicalPath();
                // An entry that names the directory itself passes; anything else must lie under
                // base plus a separator, so "/data/app2/x" does not pass for base "/data/app".
                if (!outPath.equals(base) && !outPath.startsWith(base + File.separator)) {
                    throw new IOException("Zip entry outside target directory: " + entry.getName());
                }
                if (entry.isDirectory()) {
                    // Directory entries only create folders and carry no data.
                    out.mkdirs();
                    continue;
                }
                // Parents are made here because a file entry can come before, or without, its
                // directory entry.
                out.getParentFile().mkdirs();
                InputStream in = zipFile.getInputStream(entry);
                FileOutputStream fos = new FileOutputStream(out);
                try {
                    // Copies in 1 KB chunks until read returns no more bytes; an existing file at
                    // out is overwritten.
                    byte[] buff = new byte[1024];
                    int count;
                    while ((count = in.read(buff)) > 0) {
                        fos.write(buff, 0, count);
                    }
                } finally {
                    // Both streams are closed even when copying throws.
                    in.close();
                    fos.close();
                }
            }
        } finally {
            zipFile.close();
        }
    }

    /**
     * "yyyyMMddHHmmss" to "yyyy-MM-dd"; shorter text is returned as it is.
     */
    public static String formatDate(String time) {
        // Null gives "" and text under 8 characters comes back unchanged; "12345678901234" gives
        // "1234-56-78".
        if (time == null || time.length() < 8) {
            return time == null ? "" : time;
        }
        return time.substring(0, 4) + "-" + time.substring(4, 6) + "-" + time.substring(6, 8);
    }

    /**
     * "yyyyMMddHHmmss" to "HH:mm:ss"; shorter text gives "".
     */
    public static String formatTime(String time) {
        // Needs all 14 characters; "12345678901234" gives "90:12:34".
        if (time == null || time.length() < 14) {
            return "";
        }
        return time.substring(8, 10) + ":" + time.substring(10, 12) + ":" + time.substring(12, 14);
    }
}
