/*
 * Six color resource ids, 2131034112 to 2131034117 (0x7F050000 to 0x7F050005), each public, static
 * and non-final.
 */
package com.util.media;

public final class R$color {
    public static int selrovan_pay_transparent = 2131034112;
    public static int black = 2131034114;
    public static int blue = 2131034117;
    public static int light_gray = 2131034115;
    public static int red = 2131034113;
    public static int white = 2131034116;
}
