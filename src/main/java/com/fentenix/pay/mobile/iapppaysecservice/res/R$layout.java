/*
 * Maps layout names to int identifiers sharing the 0x7f03 prefix, one non-final public static
 * field each, with no methods. The selrovan_pay_ layouts take 0x7f030001 to 0x7f03001e in name
 * order. absolutelayout sits alone at 0x7f030000, and the remaining names fill 0x7f03001f to
 * 0x7f030029 alphabetically.
 */
package com.fentenix.pay.mobile.iapppaysecservice.res;

public final class R$layout {
	public static int absolutelayout = 0x7f030000;
	public static int selrovan_pay_activity_dialog = 0x7f030001;
	public static int selrovan_pay_btn_ly_item = 0x7f030002;
	public static int selrovan_pay_btn_no_img_ly_item = 0x7f030003;
	public static int selrovan_pay_charge_alipay = 0x7f030004;
	public static int selrovan_pay_charge_cmcc = 0x7f030005;
	public static int selrovan_pay_charge_gamecard = 0x7f030006;
	public static int selrovan_pay_charge_select = 0x7f030007;
	public static int selrovan_pay_charge_szf = 0x7f030008;
	public static int selrovan_pay_dianka_chargerinput = 0x7f030009;
	public static int selrovan_pay_dianka_confirm = 0x7f03000a;
	public static int selrovan_pay_grid_item = 0x7f03000b;
	public static int selrovan_pay_helpinfo = 0x7f03000c;
	public static int selrovan_pay_item_edittext = 0x7f03000d;
	public static int selrovan_pay_item_spinner = 0x7f03000e;
	public static int selrovan_pay_liandong_tip = 0x7f03000f;
	public static int selrovan_pay_liandong_tip2 = 0x7f030010;
	public static int selrovan_pay_listview_activity_item = 0x7f030011;
	public static int selrovan_pay_listview_consume_item = 0x7f030012;
	/**
	 * selrovan_pay_main (0x7f030013) and main (0x7f030021) are different layouts, and only the
	 * full name selects between them.
	 */
	public static int selrovan_pay_main = 0x7f030013;
	public static int selrovan_pay_no_pay = 0x7f030014;
	public static int selrovan_pay_pay_spinner_selected_view = 0x7f030015;
	public static int selrovan_pay_payactivity = 0x7f030016;
	public static int selrovan_pay_query_list = 0x7f030017;
	public static int selrovan_pay_spinner_item_view = 0x7f030018;
	public static int selrovan_pay_spinner_selected_view = 0x7f030019;
	public static int selrovan_pay_szf_chargerinput = 0x7f03001a;
	public static int selrovan_pay_user_active2 = 0x7f03001b;
	public static int selrovan_pay_yeepayphone_chargerinput = 0x7f03001c;
	public static int selrovan_pay_yingyongdou_btn_ly_item = 0x7f03001d;
	public static int selrovan_pay_yingyongdou_dlg = 0x7f03001e;
	public static int commandarea = 0x7f03001f;
	public static int linearlayout = 0x7f030020;
	public static int main = 0x7f030021;
	/**
	 * This has the same name as R$id.midpform (0x7f0800ab), but this layout entry is 0x7f030022,
	 * and the two are not interchangeable.
	 */
	public static int midpform = 0x7f030022;
	public static int midpgauge = 0x7f030023;
	public static int midplist = 0x7f030024;
	public static int midplistitem = 0x7f030025;
	public static int midpstringitem = 0x7f030026;
	public static int scrollview = 0x7f030027;
	/**
	 * splash is 0x7f030028, and R$id has no field of this exact name, only splash_text.
	 */
	public static int splash = 0x7f030028;
	public static int textviewcontent = 0x7f030029;
}
