/*
 * Maps six color names to resource IDs with type byte 0x05, from 0x7f050000
 * (selrovan_pay_transparent) to 0x7f050005 (blue).
 */
package com.plugin.selrovan;

public final class R$color {
        public static int selrovan_pay_transparent=0x7f050000;
        public static int blue = 2131034117;
        public static int black = 2131034114;
        public static int light_gray = 2131034115;
        /**
         * This is an ID, not a color: resolve it with getColor before calling setTextColor, which
         * would otherwise take 0x7f050001 itself as the ARGB value.
         */
        public static int red = 2131034113;
        public static int white = 2131034116;
    }
