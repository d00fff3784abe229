/*
 * Static text helpers with no shared state. formatPrice divides fen by 100, formats the result to
 * two decimals and strips trailing zeros, so 100 gives "1" and 5 gives "0.05". The time helpers
 * use the device's default time zone. createTransFlag appends a zero-padded random number below
 * 10000 to the compact time stamp.
 */
package unnamed;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Random;

/**
 * Text helpers of the pay SDK: prices in fen shown in yuan, trailing zeros, blank checks,
 * current time stamps and the per-visit transaction flag.
 */
public final class PriceFormatter {

    /**
     * A price in fen as yuan followed by unit, e.g. 150 gives "1.5" + unit.
     */
    public static String formatPrice(int fen, String unit) {
        return stripTrailingZeros(String.format("%.2f", fen / 100.0)) + unit;
    }

    /**
     * Drops the zeros after the decimal point (and the point itself when nothing is left after
     * it): "10.0" gives "10", "1.50" gives "1.5". Text without a point is returned as it is.
     */
    public static String stripTrailingZeros(String number) {
        // Without a decimal point, trailing zeros belong to the whole number, so "100" must come
        // back unchanged.
        if (number == null || number.indexOf('.') < 0) {
            return number;
        }
        String result = number;
        while (result.endsWith("0")) {
            result = result.substring(0, result.length() - 1);
        }
        // The point is dropped only once every zero after it is gone: "10.00" becomes "10.", then
        // "10".
        if (result.endsWith(".")) {
            result = result.substring(0, result.length() - 1);
        }
        return result;
    }

    public static boolean isBlank(String text) {
        return text == null || text.trim().length() == 0;
    }

    /**
     * Now as "yyyy-MM-dd HH:mm:ss".
     */
    public static String currentTimestamp() {
        // A new SimpleDateFormat is created on every call, so no formatter instance is shared
        // across threads.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    /**
     * Now as "yyyyMMddHHmmss".
     */
    public static String formatNow() {
        return new SimpleDateFormat("yyyyMMddHHmmss").format(new Date());
    }

    /**
     * A new transaction flag: the time of entry and four random digits.
     */
    public static String createTransFlag() {
        // The random part is 0 to 9999 padded to four digits, so 42 becomes "0042" and the flag is
        // always 18 characters long.
        return formatNow() + String.format("%04d", new Random().nextInt(10000));
    }
}
