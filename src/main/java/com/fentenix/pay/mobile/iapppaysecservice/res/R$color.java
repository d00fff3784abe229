/*
 * Maps six color names to int identifiers sharing the 0x7f05 prefix, each read by its field name.
 */
package com.fentenix.pay.mobile.iapppaysecservice.res;

public final class R$color {
	public static int selrovan_pay_transparent = 0x7f050000;
	public static int black = 0x7f050002;
	public static int blue = 0x7f050005;
	public static int light_gray = 0x7f050003;
	public static int red = 0x7f050001;
	public static int white = 0x7f050004;
}
