package com.fentenix.pay.mobile.iapppaysecservice.res;

/**
 * Maps text entry names to int identifiers sharing the 0x7f06 prefix, one non-final public static
 * field per name, with no methods or shared state. Values follow neither source order nor name
 * order: selrovan_pay_fail holds the lowest, 0x7f060000, and app_id holds the highest, 0x7f0600e8.
 * Names that also appear in R$id, R$raw or R$drawable carry unrelated numbers here, so the class
 * qualifier, not the name, fixes which entry a caller gets.
 */
public final class R$string {
	/**
	 * Version is capitalized, and Java field names are case-sensitive, so it must be written
	 * exactly so to reach 0x7f06004d.
	 */
	public static int Version = 0x7f06004d;
	public static int account_charge = 0x7f060087;
	public static int activity = 0x7f060068;
	public static int alipay_warn = 0x7f060072;
	public static int app_id = 0x7f0600e8;
	public static int app_name = 0x7f0600e2;
	/**
	 * selrovan_account (0x7f0600ba) and selrovan_accountamount (0x7f06003a) differ only by a
	 * suffix yet are unrelated in value, as are the charge entries that follow.
	 */
	public static int selrovan_account = 0x7f0600ba;
	public static int selrovan_accountamount = 0x7f06003a;
	public static int selrovan_charge_charging = 0x7f0600da;
	public static int selrovan_charge_failed = 0x7f060018;
	public static int selrovan_charge_success = 0x7f060077;
	public static int selrovan_charge_unreturn = 0x7f0600d0;
	public static int selrovan_pay_active_activing = 0x7f060014;
	/**
	 * The active_ entries are not in value order: active_error_pws is 0x7f0600e0, while
	 * active_activing just above it is 0x7f060014.
	 */
	public static int selrovan_pay_active_error_pws = 0x7f0600e0;
	public static int selrovan_pay_active_psw = 0x7f060088;
	public static int selrovan_pay_active_pwd_hint = 0x7f060006;
	public static int selrovan_pay_active_pwd_longer = 0x7f0600c5;
	public static int selrovan_pay_active_pwd_not_null = 0x7f0600a5;
	public static int selrovan_pay_active_reg = 0x7f0600d6;
	public static int selrovan_pay_active_reging = 0x7f060079;
	public static int selrovan_pay_active_username_hint = 0x7f06006f;
	public static int selrovan_pay_active_username_longer = 0x7f06000b;
	public static int selrovan_pay_active_username_not_null = 0x7f0600b0;
	public static int selrovan_pay_active_usr = 0x7f060016;
	public static int selrovan_pay_activity_detail = 0x7f060085;
	public static int selrovan_pay_bodyHint = 0x7f0600db;
	public static int selrovan_pay_btn_back = 0x7f060065;
	public static int selrovan_pay_btn_cancel = 0x7f0600b6;
	public static int selrovan_pay_btn_close = 0x7f06005f;
	public static int selrovan_pay_btn_now = 0x7f060035;
	/**
	 * selrovan_pay_btn_sure is 0x7f06003e, unrelated to the plain confirm entry at 0x7f0600e6 and
	 * to R$id.sure at 0x7f0800a1.
	 */
	public static int selrovan_pay_btn_sure = 0x7f06003e;
	public static int selrovan_pay_card_amout_tip = 0x7f060053;
	public static int selrovan_pay_card_charge_fail = 0x7f06000e;
	public static int selrovan_pay_card_charge_no_status = 0x7f06003b;
	public static int selrovan_pay_card_charge_succ = 0x7f06001e;
	public static int selrovan_pay_card_charging = 0x7f060095;
	public static int selrovan_pay_card_input_error = 0x7f060041;
	public static int selrovan_pay_charge_res = 0x7f0600b1;
	public static int selrovan_pay_chargetip = 0x7f060070;
	public static int selrovan_pay_chargetotal = 0x7f0600ae;
	public static int selrovan_pay_charsetHint = 0x7f0600b2;
	public static int selrovan_pay_check_sign_failed = 0x7f06002f;
	public static int selrovan_pay_client_title = 0x7f06009b;
	public static int selrovan_pay_client_update = 0x7f060083;
	/**
	 * confirm_install, confirm_install_hint and confirm_update are three entries, at 0x7f060008,
	 * 0x7f06008d and 0x7f060096.
	 */
	public static int selrovan_pay_confirm_install = 0x7f060008;
	public static int selrovan_pay_confirm_install_hint = 0x7f06008d;
	public static int selrovan_pay_confirm_update = 0x7f060096;
	public static int selrovan_pay_cp_name = 0x7f0600b3;
	public static int selrovan_pay_dou_unit = 0x7f06008c;
	public static int selrovan_pay_download_fail = 0x7f0600ab;
	public static int selrovan_pay_error = 0x7f060026;
	public static int selrovan_pay_error_cardno = 0x7f0600c8;
	public static int selrovan_pay_error_cardpassword = 0x7f060046;
	public static int selrovan_pay_error_password2 = 0x7f0600a9;
	public static int selrovan_pay_error_password4 = 0x7f0600a8;
	public static int selrovan_pay_error_psw_empty = 0x7f0600aa;
	public static int selrovan_pay_error_pwd_to_cardno = 0x7f0600b8;
	public static int selrovan_pay_fail = 0x7f060000;
	public static int selrovan_pay_getting_chr_trans_id = 0x7f0600c1;
	public static int selrovan_pay_had_no_sd_card = 0x7f06002d;
	public static int selrovan_pay_huajian_getting_product = 0x7f060004;
	public static int selrovan_pay_huajian_getting_trans_id = 0x7f06000a;
	public static int selrovan_pay_important_update = 0x7f0600dc;
	/**
	 * The four input_amount entries (big, format, null and small) resolve to 0x7f0600a4,
	 * 0x7f060052, 0x7f060057 and 0x7f0600c0, so each case a caller reports needs its own field.
	 */
	public static int selrovan_pay_input_amount_big_error = 0x7f0600a4;
	public static int selrovan_pay_input_amount_format_error = 0x7f060052;
	public static int selrovan_pay_input_amount_null_error = 0x7f060057;
	public static int selrovan_pay_input_amount_small_error = 0x7f0600c0;
	public static int selrovan_pay_input_correct_deno = 0x7f060009;
	public static int selrovan_pay_input_deno_error = 0x7f060086;
	public static int selrovan_pay_insert_sim = 0x7f060050;
	public static int selrovan_pay_is_exit = 0x7f0600bd;
	public static int selrovan_pay_is_overdue = 0x7f0600b4;
	/**
	 * The five liandong entries are scattered: cancel is 0x7f06002b, continue is 0x7f060038, kefu
	 * is 0x7f060040, send_sms_fail is 0x7f0600cd, and send_sms_time_out is 0x7f0600d7.
	 */
	public static int selrovan_pay_liandong_cancel = 0x7f06002b;
	public static int selrovan_pay_liandong_continue = 0x7f060038;
	public static int selrovan_pay_liandong_kefu = 0x7f060040;
	public static int selrovan_pay_liandong_send_sms_fail = 0x7f0600cd;
	public static int selrovan_pay_liandong_send_sms_time_out = 0x7f0600d7;
	public static int selrovan_pay_month = 0x7f0600d8;
	public static int selrovan_pay_network_unconnent = 0x7f0600ca;
	public static int selrovan_pay_networking = 0x7f06000c;
	public static int selrovan_pay_no_activity_info = 0x7f0600d3;
	public static int selrovan_pay_no_charge_history = 0x7f0600dd;
	public static int selrovan_pay_no_charge_type = 0x7f060067;
	public static int selrovan_pay_no_consume_history = 0x7f06000d;
	public static int selrovan_pay_no_help_info = 0x7f060049;
	public static int selrovan_pay_no_tip = 0x7f0600df;
	public static int selrovan_pay_notify_urlHint = 0x7f060023;
	public static int selrovan_pay_order_time = 0x7f060019;
	public static int selrovan_pay_out_trade_noHint = 0x7f060051;
	public static int selrovan_pay_own = 0x7f060005;
	public static int selrovan_pay_pay_content = 0x7f060034;
	public static int selrovan_pay_pay_dou = 0x7f060017;
	public static int selrovan_pay_pay_fee = 0x7f060047;
	public static int selrovan_pay_pay_name = 0x7f060022;
	public static int selrovan_pay_pay_not_enough = 0x7f06003f;
	public static int selrovan_pay_pay_price = 0x7f060064;
	public static int selrovan_pay_paying = 0x7f0600c9;
	public static int selrovan_pay_paying_confirm = 0x7f0600a7;
	/**
	 * paytip, paytip2 and paytip3 resolve to 0x7f06004f, 0x7f060002 and 0x7f06001f, so a caller
	 * choosing among them by number must map each suffix to its field.
	 */
	public static int selrovan_pay_paytip = 0x7f06004f;
	public static int selrovan_pay_paytip2 = 0x7f060002;
	public static int selrovan_pay_paytip3 = 0x7f06001f;
	public static int selrovan_pay_pricing = 0x7f060097;
	public static int selrovan_pay_quering_charge_history = 0x7f0600a2;
	public static int selrovan_pay_quering_consume_history = 0x7f060039;
	public static int selrovan_pay_query_payresult_time_out = 0x7f0600cf;
	public static int selrovan_pay_querying_payresult = 0x7f06007e;
	public static int selrovan_pay_regular_time = 0x7f060029;
	public static int selrovan_pay_remote_call_failed = 0x7f06009e;
	public static int selrovan_pay_res_free = 0x7f060084;
	/**
	 * The Hint entries, such as sellerHint, subjectHint and total_feeHint, use mixed case inside
	 * the name. Field names are case-sensitive, so a lowercased spelling would not compile.
	 */
	public static int selrovan_pay_sellerHint = 0x7f060062;
	public static int selrovan_pay_send_sms_tip = 0x7f060025;
	/**
	 * The numbered titles do not ascend with their suffix: title1 is 0x7f060078, title2 is
	 * 0x7f06007b, and title3 is 0x7f06007a.
	 */
	public static int selrovan_pay_shenzhoufu_charge_card_title1 = 0x7f060078;
	public static int selrovan_pay_shenzhoufu_charge_card_title2 = 0x7f06007b;
	public static int selrovan_pay_shenzhoufu_charge_card_title3 = 0x7f06007a;
	public static int selrovan_pay_signTypeHint = 0x7f060081;
	public static int selrovan_pay_spinner_promt_default = 0x7f06001d;
	public static int selrovan_pay_subjectHint = 0x7f060076;
	public static int selrovan_pay_submit = 0x7f06009d;
	public static int selrovan_pay_success = 0x7f060027;
	/**
	 * The digit suffixes are part of the names only. err_66200002 holds 0x7f060090, below
	 * err_66200000 at 0x7f060093, so neither the suffix nor the listing predicts the identifier.
	 */
	public static int selrovan_pay_tenpay_err_66200000 = 0x7f060093;
	public static int selrovan_pay_tenpay_err_66200001 = 0x7f060094;
	public static int selrovan_pay_tenpay_err_66200002 = 0x7f060090;
	public static int selrovan_pay_tenpay_err_66210013 = 0x7f0600a1;
	public static int selrovan_pay_tenpay_err_66210020 = 0x7f06008b;
	public static int selrovan_pay_tenpay_err_66210035 = 0x7f060080;
	public static int selrovan_pay_tenpay_err_data = 0x7f060091;
	public static int selrovan_pay_tenpay_init = 0x7f060048;
	public static int selrovan_pay_tenpay_title = 0x7f060056;
	public static int selrovan_pay_times = 0x7f060021;
	public static int selrovan_pay_title = 0x7f0600c4;
	public static int selrovan_pay_title_default = 0x7f060015;
	public static int selrovan_pay_title_icon = 0x7f060055;
	public static int selrovan_pay_total_feeHint = 0x7f06007f;
	/**
	 * try_time (0x7f06005e) and try_times (0x7f060089) differ by one letter but are separate
	 * entries.
	 */
	public static int selrovan_pay_try_time = 0x7f06005e;
	public static int selrovan_pay_try_times = 0x7f060089;
	/**
	 * This shares its suffix with R$drawable.selrovan_pay_type_7 (0x7f020047), but this text entry
	 * is 0x7f06008a, so the class qualifier decides which is passed.
	 */
	public static int selrovan_pay_type_7 = 0x7f06008a;
	/**
	 * unit and unit2 are separate entries, at 0x7f060001 and 0x7f0600ce.
	 */
	public static int selrovan_pay_unit = 0x7f060001;
	public static int selrovan_pay_unit2 = 0x7f0600ce;
	public static int selrovan_pay_useractive_link = 0x7f060075;
	public static int selrovan_pay_usercharge = 0x7f0600d9;
	/**
	 * The usercharge link entries (link, link2 and newlink) sit at 0x7f060010, 0x7f06004c and
	 * 0x7f060013, and the userswitch links are at 0x7f06007c and 0x7f060043.
	 */
	public static int selrovan_pay_usercharge_link = 0x7f060010;
	public static int selrovan_pay_usercharge_link2 = 0x7f06004c;
	public static int selrovan_pay_usercharge_newlink = 0x7f060013;
	public static int selrovan_pay_userswitch_link = 0x7f06007c;
	public static int selrovan_pay_userswitch_newlink = 0x7f060043;
	public static int selrovan_pay_wait_query = 0x7f0600d1;
	public static int selrovan_pay_welcome_words = 0x7f06009c;
	public static int selrovan_pay_yingyongdou_paytip = 0x7f060069;
	public static int selrovan_pay_yingyongdou_warn = 0x7f0600c6;
	public static int selrovan_pay_yinlian_geting = 0x7f06005b;
	public static int selrovan_pay_your_month = 0x7f06006d;
	/**
	 * selrovan_pay_yuan (0x7f0600cb), one_yuan (0x7f0600bb) and renminbi (0x7f06007d) are three
	 * distinct entries.
	 */
	public static int selrovan_pay_yuan = 0x7f0600cb;
	public static int selrovan_paying = 0x7f06004e;
	/**
	 * cancel here is 0x7f0600e7, unrelated to R$id.cancel (0x7f080025) and to
	 * selrovan_pay_btn_cancel (0x7f0600b6) in this same class.
	 */
	public static int cancel = 0x7f0600e7;
	public static int ch_type_dig = 0x7f060082;
	public static int ch_type_tip = 0x7f060061;
	public static int charge_card_amount = 0x7f0600be;
	public static int charge_card_psw = 0x7f06008f;
	public static int charge_card_type = 0x7f060059;
	public static int charge_tip = 0x7f0600b7;
	/**
	 * charge_tipinfo is 0x7f060073 here and 0x7f08002f in R$id, so the names match but the entries
	 * differ.
	 */
	public static int charge_tipinfo = 0x7f060073;
	public static int charge_warn = 0x7f0600d2;
	public static int cmcc_warn = 0x7f060074;
	public static int confirm = 0x7f0600e6;
	public static int cpname = 0x7f0600d4;
	public static int enter_pay = 0x7f0600a3;
	public static int equal = 0x7f06006e;
	/**
	 * exit_msg and exit_title are adjacent, at 0x7f0600e5 and 0x7f0600e4, with the title one below
	 * the message. selrovan_pay_is_exit is a third entry, at 0x7f0600bd.
	 */
	public static int exit_msg = 0x7f0600e5;
	public static int exit_title = 0x7f0600e4;
	public static int fee = 0x7f06001c;
	/**
	 * The gamecard_ group spans 0x7f06001a (type) to 0x7f0600c2 (error). id and id_error, and pwd
	 * and pwd_error, come in pairs with independent values.
	 */
	public static int gamecard_card_amount = 0x7f060063;
	public static int gamecard_charging = 0x7f060092;
	public static int gamecard_error = 0x7f0600c2;
	public static int gamecard_id = 0x7f06003c;
	public static int gamecard_id_error = 0x7f060058;
	public static int gamecard_paying = 0x7f06004a;
	public static int gamecard_pwd = 0x7f060044;
	public static int gamecard_pwd_error = 0x7f06006b;
	public static int gamecard_tip = 0x7f06005c;
	public static int gamecard_title = 0x7f0600bc;
	public static int gamecard_type = 0x7f06001a;
	public static int gamecard_warn = 0x7f0600b9;
	public static int input_amout = 0x7f06002e;
	public static int input_card_no = 0x7f060024;
	public static int input_card_no_3 = 0x7f060031;
	public static int input_card_psw2 = 0x7f060020;
	public static int input_cardamount = 0x7f0600cc;
	public static int input_cardamount2 = 0x7f0600a0;
	public static int input_chargeamount = 0x7f060032;
	public static int introduce = 0x7f0600ad;
	public static int lead_reg_tip = 0x7f060099;
	/**
	 * left_bracket (0x7f060060) and right_bracket (0x7f060033) are two separate entries, far apart
	 * in value.
	 */
	public static int left_bracket = 0x7f060060;
	public static int login = 0x7f06004b;
	public static int mail = 0x7f06006a;
	public static int one_yuan = 0x7f0600bb;
	public static int pay_cancel = 0x7f060003;
	public static int pay_confirm = 0x7f06002a;
	public static int pay_exit = 0x7f0600c7;
	public static int pay_gamecard = 0x7f0600b5;
	public static int pay_his = 0x7f060042;
	public static int pay_hub_tips = 0x7f060054;
	public static int pay_method = 0x7f060071;
	/**
	 * pay_mobi_acc (0x7f06000f) and pay_mobi_acc_charge (0x7f0600e1) are separate entries, and
	 * R$id.sp_mobacc is a view entry with its own number.
	 */
	public static int pay_mobi_acc = 0x7f06000f;
	public static int pay_mobi_acc_charge = 0x7f0600e1;
	public static int query_result = 0x7f0600d5;
	public static int quick_charge_tip_str = 0x7f0600de;
	public static int quick_reg = 0x7f060098;
	public static int renminbi = 0x7f06007d;
	public static int right_bracket = 0x7f060033;
	public static int select_warn = 0x7f0600a6;
	public static int service_time = 0x7f06008e;
	public static int sms_tip = 0x7f060030;
	public static int szfcard_card_tip = 0x7f06003d;
	/**
	 * The szfcard_ entries also scatter, from 0x7f06001b (charging) to 0x7f0600bf (psw_tip).
	 */
	public static int szfcard_charging = 0x7f06001b;
	public static int szfcard_cmcc = 0x7f06009f;
	public static int szfcard_paying = 0x7f060037;
	public static int szfcard_psw_tip = 0x7f0600bf;
	public static int szfcard_tel = 0x7f060028;
	public static int szfcard_tip = 0x7f06005d;
	public static int szfcard_type = 0x7f06002c;
	public static int szfcard_un = 0x7f06005a;
	public static int szfcard_warn = 0x7f06009a;
	public static int tel = 0x7f0600ac;
	public static int tel_service = 0x7f060007;
	public static int terms = 0x7f060045;
	/**
	 * tip_cardamount2 (0x7f0600c3) pairs by name with input_cardamount2 (0x7f0600a0), but the two
	 * are independent numbers.
	 */
	public static int tip_cardamount2 = 0x7f0600c3;
	public static int tip_check_card = 0x7f0600af;
	public static int transid = 0x7f060012;
	public static int wait_info = 0x7f0600e3;
	public static int waresname = 0x7f060011;
	public static int yeepayphone_paytip = 0x7f060036;
	public static int yeepayphone_title = 0x7f06006c;
	/**
	 * zero_dou is 0x7f060066, separate from selrovan_pay_dou_unit at 0x7f06008c and
	 * selrovan_pay_pay_dou at 0x7f060017.
	 */
	public static int zero_dou = 0x7f060066;
}
