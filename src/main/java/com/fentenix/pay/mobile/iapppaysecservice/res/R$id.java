/*
 * Maps view identifier names to int values sharing the 0x7f08 prefix, one public static non-final
 * field each, with no methods or other state. Unlike R$drawable, values here do not follow name
 * order, so neither neighbouring fields nor similar names predict a number, and each identifier is
 * reached only through its exact field. Several names reappear in other classes with other values,
 * and only the class qualifier keeps them apart.
 */
package com.fentenix.pay.mobile.iapppaysecservice.res;

public final class R$id {
	/**
	 * The capitalized names EditText, Spinner and TextView are ordinary int entries (0x7f080048,
	 * 0x7f08001c and 0x7f080047), not widget classes.
	 */
	public static int EditText = 0x7f080048;
	public static int Spinner = 0x7f08001c;
	public static int TextView = 0x7f080047;
	public static int active_ly1 = 0x7f080098;
	public static int active_ly2 = 0x7f08009e;
	public static int activity_detail = 0x7f080004;
	public static int amount = 0x7f08000e;
	/**
	 * The numbered titles do not ascend: title1 is 0x7f080055, title2 is 0x7f08008d, title3 is
	 * 0x7f0800a7, and title4 is 0x7f080001, near the bottom of the range.
	 */
	public static int selrovan_pay_title1 = 0x7f080055;
	public static int selrovan_pay_title2 = 0x7f08008d;
	public static int selrovan_pay_title3 = 0x7f0800a7;
	public static int selrovan_pay_title4 = 0x7f080001;
	/**
	 * back, back1, back3 and back4 are four separate identifiers (0x7f08009d, 0x7f080011,
	 * 0x7f080021 and 0x7f080018). There is no back2, so a name built by appending a digit may not
	 * exist.
	 */
	public static int back = 0x7f08009d;
	public static int back1 = 0x7f080011;
	public static int back3 = 0x7f080021;
	public static int back4 = 0x7f080018;
	public static int btn = 0x7f080003;
	public static int btn_ly = 0x7f080032;
	public static int btn_ly2 = 0x7f08000c;
	public static int btn_ly4 = 0x7f080014;
	public static int btn_sure = 0x7f080090;
	/**
	 * cancel here is 0x7f080025, while R$string.cancel is 0x7f0600e7, so the two are not
	 * interchangeable even though the names match.
	 */
	public static int cancel = 0x7f080025;
	public static int cancel2 = 0x7f080039;
	public static int cardid = 0x7f08001e;
	public static int cardpsd = 0x7f08001f;
	public static int charge_content = 0x7f080050;
	public static int charge_cp = 0x7f080053;
	public static int charge_date = 0x7f08004f;
	public static int charge_grid = 0x7f08002e;
	public static int charge_ly = 0x7f080081;
	public static int charge_ly1 = 0x7f080023;
	public static int charge_ly2 = 0x7f08000b;
	public static int charge_ly3 = 0x7f080031;
	public static int charge_ly4 = 0x7f08001a;
	public static int charge_ly5 = 0x7f080013;
	public static int charge_tipinfo = 0x7f08002f;
	public static int charge_transid = 0x7f080051;
	public static int charge_ware = 0x7f080052;
	public static int content = 0x7f080093;
	public static int cp_help = 0x7f080046;
	public static int cv = 0x7f080043;
	public static int deno = 0x7f08003e;
	public static int denomination = 0x7f08001d;
	public static int detail = 0x7f08004e;
	public static int dianka_title = 0x7f08003a;
	/**
	 * The dlg_ entries sit at consecutive values 0x7f0800a8 to 0x7f0800aa, in the reverse of their
	 * listing: tip is lowest and cancel is highest.
	 */
	public static int dlg_cancel = 0x7f0800aa;
	public static int dlg_sure = 0x7f0800a9;
	public static int dlg_tip = 0x7f0800a8;
	public static int dou_ly = 0x7f08007a;
	public static int enter_pay_btn = 0x7f080091;
	public static int fuwu = 0x7f08009b;
	/**
	 * This entry is literally named id, with the value 0x7f080041, and it is referenced as R$id.id
	 * like any other field.
	 */
	public static int id = 0x7f080041;
	public static int image = 0x7f080092;
	public static int info = 0x7f080006;
	public static int ld_cancel = 0x7f08004c;
	public static int ld_kefu = 0x7f08004a;
	public static int ld_replayed = 0x7f08004d;
	public static int ld_sure = 0x7f08004b;
	public static int ld_tip = 0x7f08002d;
	public static int ld_tip_title = 0x7f08002b;
	public static int link = 0x7f080094;
	public static int main_1 = 0x7f080054;
	public static int main_2 = 0x7f08008c;
	public static int main_arrow = 0x7f080069;
	public static int main_arrow_down = 0x7f08006d;
	public static int main_box = 0x7f080064;
	public static int main_chargepoint_ly = 0x7f08006e;
	public static int main_content_ly = 0x7f08006a;
	public static int main_cp_email = 0x7f080088;
	public static int main_cp_email_text = 0x7f080089;
	public static int main_cp_ly = 0x7f080071;
	public static int main_cp_phone = 0x7f080086;
	public static int main_cp_phone_text = 0x7f080087;
	public static int main_cp_time = 0x7f08008a;
	public static int main_cp_time_text = 0x7f08008b;
	public static int main_cpinfo = 0x7f080085;
	public static int main_fee_ly = 0x7f080065;
	public static int main_info_ly = 0x7f080060;
	public static int main_menu = 0x7f080056;
	public static int main_menu1 = 0x7f080057;
	public static int main_menu2 = 0x7f080058;
	public static int main_menu3 = 0x7f080059;
	public static int main_menu4 = 0x7f08005a;
	public static int main_menu4_bg1 = 0x7f08005b;
	public static int main_menu4_bg2 = 0x7f08005c;
	public static int main_menu4_text = 0x7f08005d;
	public static int main_menu5 = 0x7f08005e;
	public static int main_more_info = 0x7f080074;
	public static int main_pay_ly = 0x7f080075;
	public static int main_title_ly = 0x7f080049;
	public static int main_user_ly = 0x7f080026;
	public static int main_user_off_img = 0x7f080061;
	/**
	 * midpform also names R$layout.midpform (0x7f030022), but this view entry is 0x7f0800ab. The
	 * midp group continues upward to midpstringitem_value at 0x7f0800b5.
	 */
	public static int midpform = 0x7f0800ab;
	public static int midpgauge = 0x7f0800ac;
	public static int midpgauge_label = 0x7f0800ad;
	public static int midpgauge_progressbar = 0x7f0800ae;
	public static int midplist = 0x7f0800af;
	public static int midplistitem = 0x7f0800b0;
	public static int midplistitem_image = 0x7f0800b1;
	public static int midplistitem_text = 0x7f0800b2;
	public static int midpstringitem = 0x7f0800b3;
	public static int midpstringitem_label = 0x7f0800b4;
	public static int midpstringitem_value = 0x7f0800b5;
	public static int money_ly = 0x7f080076;
	/**
	 * password (0x7f0800a0) lies between username (0x7f08009f) and sure (0x7f0800a1) in value,
	 * though not in the listing.
	 */
	public static int password = 0x7f0800a0;
	public static int pay_back_btn = 0x7f080044;
	public static int pay_btn = 0x7f080007;
	public static int pay_btn_img = 0x7f080008;
	public static int pay_btn_ly = 0x7f08007e;
	public static int pay_btn_text = 0x7f080009;
	public static int pay_fee_text = 0x7f080066;
	public static int pay_grid = 0x7f080080;
	public static int pay_list = 0x7f080095;
	public static int pay_list_null = 0x7f080096;
	public static int pay_method = 0x7f08007f;
	public static int pay_user_charge = 0x7f080063;
	public static int price = 0x7f080040;
	public static int price_ly = 0x7f08003f;
	public static int pwd = 0x7f080042;
	public static int qiehuan = 0x7f080062;
	public static int quick_charge = 0x7f080083;
	public static int quick_charge_tip = 0x7f080082;
	public static int rb_tip = 0x7f08008f;
	public static int scroll = 0x7f080002;
	public static int select_sroll = 0x7f080024;
	public static int select_tip = 0x7f08002c;
	public static int sp_fee = 0x7f080067;
	public static int sp_mobacc = 0x7f080016;
	/**
	 * splash_text holds 0x7f0800b6, the highest value in this class, and is distinct from
	 * R$layout.splash at 0x7f030028.
	 */
	public static int splash_text = 0x7f0800b6;
	public static int submit = 0x7f08003c;
	public static int submit1 = 0x7f080010;
	public static int submit2 = 0x7f080038;
	public static int submit3 = 0x7f080020;
	public static int submit4 = 0x7f080017;
	public static int sure = 0x7f0800a1;
	public static int sys_help = 0x7f080045;
	public static int szf_card_deno = 0x7f080035;
	public static int szf_card_no = 0x7f080036;
	public static int szf_card_psd = 0x7f080037;
	public static int szf_card_type = 0x7f080034;
	public static int szf_title = 0x7f080097;
	public static int tab1_ly = 0x7f08005f;
	public static int tab2_ly = 0x7f080084;
	public static int tip = 0x7f08003b;
	public static int title = 0x7f080005;
	public static int title1 = 0x7f080022;
	public static int title2 = 0x7f08000a;
	public static int title3 = 0x7f080030;
	public static int title4 = 0x7f080019;
	public static int title5 = 0x7f080012;
	/**
	 * title_ly holds 0x7f080000, the lowest value, even though it appears near the end of the
	 * list.
	 */
	public static int title_ly = 0x7f080000;
	public static int total = 0x7f08000f;
	public static int tv_account = 0x7f080027;
	public static int tv_account_amount = 0x7f080029;
	public static int tv_balance = 0x7f08002a;
	public static int tv_content = 0x7f08006c;
	public static int tv_content_text = 0x7f08006b;
	public static int tv_cpname = 0x7f080073;
	public static int tv_cpname_text = 0x7f080072;
	public static int tv_dou = 0x7f08007d;
	public static int tv_fee = 0x7f080068;
	public static int tv_msg = 0x7f08008e;
	public static int tv_pay_name = 0x7f080070;
	public static int tv_pay_name_text = 0x7f08006f;
	public static int tv_pname = 0x7f080077;
	public static int tv_pname1 = 0x7f08007b;
	public static int tv_price = 0x7f080078;
	public static int tv_price1 = 0x7f08007c;
	public static int tv_renminbi = 0x7f080079;
	public static int tv_username = 0x7f080028;
	/**
	 * tx1 through tx5 are consecutive, from 0x7f0800a2 to 0x7f0800a6, one of the few runs where
	 * suffix order matches value order.
	 */
	public static int tx1 = 0x7f0800a2;
	public static int tx2 = 0x7f0800a3;
	public static int tx3 = 0x7f0800a4;
	public static int tx4 = 0x7f0800a5;
	public static int tx5 = 0x7f0800a6;
	public static int type = 0x7f08003d;
	public static int user_login = 0x7f080099;
	public static int user_reg = 0x7f08009a;
	public static int username = 0x7f08009f;
	/**
	 * The warn_text variants are unrelated in value: 0x7f08000d, 0x7f080033, 0x7f08001b and
	 * 0x7f080015 for no suffix, 2, 3 and 4.
	 */
	public static int warn_text = 0x7f08000d;
	public static int warn_text2 = 0x7f080033;
	public static int warn_text3 = 0x7f08001b;
	public static int warn_text4 = 0x7f080015;
	public static int xieyi = 0x7f08009c;
}
