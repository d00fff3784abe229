/*
 * Reads and writes whole small text files as UTF-8 in the app's files or cache directory, and
 * wraps two device lookups. All file access goes through the private read and write. Errors are
 * logged and swallowed, so callers see null from a failed read and nothing at all from a failed
 * write.
 */
package com.selrovan.pay.api.android.statistics;

import android.app.Activity;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;

import unnamed.DateTimeFormatter;
import unnamed.Logger;

/**
 * Small files of the statistics: flag files that last (files dir) and ones that may go (cache
 * dir), plus the terminal id and the app's version name.
 */
public final class ToolUtils {
    public static String readFile(Activity activity, String name) {
        return read(new File(activity.getFilesDir(), name));
    }

    public static void writeFile(Activity activity, String name, String content) {
        write(new File(activity.getFilesDir(), name), content);
    }

    public static String readFileFromCache(Activity activity, String name) {
        return read(new File(activity.getCacheDir(), name));
    }

    /**
     * Takes content, name and activity, the reverse of writeFile's argument order.
     */
    public static void writeFileFromCache(String content, String name, Activity activity) {
        write(new File(activity.getCacheDir(), name), content);
    }

    public static void cleanFileFromCache(String name, Activity activity) {
        // The result of delete is ignored, so a missing file is no error.
        new File(activity.getCacheDir(), name).delete();
    }

    public static String getTerminalId(Activity activity) {
        return DateTimeFormatter.getTerminalId(activity);
    }

    public static String getAppVersionName(Activity activity) {
        try {
            return activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionName;
        } catch (Exception e) {
            // Any failure, such as the package not being found, gives an empty string.
            return "";
        }
    }

    private static String read(File file) {
        if (!file.exists()) {
            // A missing file gives null, the same as a read error.
            return null;
        }
        try {
            FileInputStream in = new FileInputStream(file);
            try {
                byte[] data = new byte[(int) file.length()];
                int off = 0;
                // read may return fewer bytes than asked, so the loop keeps reading until the
                // buffer is full or the file ends; a file that came up short decodes only the
                // bytes read.
                while (off < data.length) {
                    int n = in.read(data, off, data.length - off);
                    if (n < 0) {
                        break;
                    }
                    off += n;
                }
                return new String(data, 0, off, "UTF-8");
            } finally {
                in.close();
            }
        } catch (Exception e) {
            Logger.log(e.toString());
            return null;
        }
    }

    private static void write(File file, String content) {
        try {
            // Opening without append truncates, so each write replaces the whole file.
            FileOutputStream out = new FileOutputStream(file);
            try {
                out.write(content.getBytes("UTF-8"));
            } finally {
                out.close();
            }
        } catch (Exception e) {
            Logger.log(e.toString());
        }
    }
}
