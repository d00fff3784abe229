/*
 * Thin wrapper that hands the number, text and both intents to the default SmsManager, passing
 * null as the service-centre address so the default one is used.
 */
package unnamed;

import android.app.PendingIntent;
import android.telephony.SmsManager;

/**
 * Sends a pay SMS through the phone's SmsManager.
 */
public final class SmsSender {

    public static void send(String number, String text, PendingIntent sentIntent, PendingIntent deliveredIntent) {
        SmsManager.getDefault().sendTextMessage(number, null, text, sentIntent, deliveredIntent);
    }
}
