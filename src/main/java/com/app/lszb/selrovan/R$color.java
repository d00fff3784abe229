package com.app.lszb.selrovan;

/**
 * Colour IDs use type byte 0x05, for example 2131034112 is 0x7F050000.
 */
public final class R$color {
    /**
     * The same name in R$drawable has a different ID, so the two are not interchangeable.
     */
    public static int selrovan_pay_transparent = 2131034112;
    public static int black = 2131034114;
    public static int blue = 2131034117;
    public static int light_gray = 2131034115;
    public static int red = 2131034113;
    public static int white = 2131034116;

    public R$color() {
    }
}
