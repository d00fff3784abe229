/*
 * Maps style and theme names to int identifiers sharing the 0x7f07 prefix, one non-final field per
 * name, from selrovan_pay_label_theme at 0x7f070000 up to AppTheme at 0x7f07001a.
 */
package com.fentenix.pay.mobile.iapppaysecservice.res;

public final class R$style {
	/**
	 * AppBaseTheme and AppTheme hold the two highest values, 0x7f070019 and 0x7f07001a.
	 */
	public static int AppBaseTheme = 0x7f070019;
	public static int AppTheme = 0x7f07001a;
	public static int selrovan_pay_AlertDialog = 0x7f070001;
	public static int selrovan_pay_Animation = 0x7f070017;
	public static int selrovan_pay_EmptyTheme = 0x7f070016;
	public static int selrovan_pay_MySpinner = 0x7f070002;
	public static int selrovan_pay_Theme = 0x7f070003;
	/**
	 * The Translucent variant has its own ID, 0x7f070018, separate from selrovan_pay_Theme at
	 * 0x7f070003. Choosing one means passing its exact field, and a parent relationship gives
	 * neither a shared or derived number.
	 */
	public static int selrovan_pay_Theme_Translucent = 0x7f070018;
	public static int selrovan_pay_Transparent = 0x7f070015;
	public static int selrovan_pay_button_text_14 = 0x7f07000a;
	public static int selrovan_pay_button_text_16 = 0x7f070009;
	public static int selrovan_pay_label_theme = 0x7f070000;
	public static int selrovan_pay_listview_line = 0x7f070014;
	public static int selrovan_pay_text_14 = 0x7f070004;
	/**
	 * text_14_gray (0x7f070005) and text_gray_14 (0x7f070008) contain the same words in a
	 * different order but are different styles. The same holds for the 16 variants, such as
	 * text_gray_16 at 0x7f070007.
	 */
	public static int selrovan_pay_text_14_gray = 0x7f070005;
	public static int selrovan_pay_text_16 = 0x7f070006;
	public static int selrovan_pay_text_18 = 0x7f07000b;
	public static int selrovan_pay_text_gray_14 = 0x7f070008;
	public static int selrovan_pay_text_gray_16 = 0x7f070007;
	public static int selrovan_pay_text_green_16 = 0x7f070012;
	public static int selrovan_pay_text_green_18 = 0x7f070013;
	/**
	 * The highlight family runs consecutively from 0x7f07000d for the unsuffixed entry through
	 * 0x7f070011 for _24, in listing order.
	 */
	public static int selrovan_pay_text_highlight = 0x7f07000d;
	public static int selrovan_pay_text_highlight_14 = 0x7f07000e;
	public static int selrovan_pay_text_highlight_16 = 0x7f07000f;
	public static int selrovan_pay_text_highlight_18 = 0x7f070010;
	public static int selrovan_pay_text_highlight_24 = 0x7f070011;
	public static int selrovan_pay_text_input = 0x7f07000c;
}
