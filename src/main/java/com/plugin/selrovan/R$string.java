/*
 * Maps string resource names to int IDs that Context.getString, Resources.getText and
 * TextView.setText(int) turn into text for the device's current locale and configuration. Every R$
 * class holds plain ints, so passing a string method an ID of another type, or a view ID with the
 * same name, still compiles. The mistake shows up only at run time, as an exception or as wrong
 * text. Several names here also exist in R$id, R$drawable or R$raw with different numbers, so the
 * class prefix, not the name, picks the resource.
 */
package com.plugin.selrovan;

/**
 * String IDs, type byte 0x06, read with getString or getText. Values run from 0x7f060000
 * (selrovan_pay_fail, 2131099648) to 0x7f0600e8 (app_id, 2131099880). Entry order does not follow
 * the field order, which is alphabetical. The text behind each ID lives in the resource table, not
 * here, so changes to wording or translations need no edit to this class. Renaming a string
 * resource, however, requires renaming the matching field. Fields are not final, so they cannot be
 * case labels. They should not be assigned, because every later getString call would then see the
 * new number.
 */
public final class R$string {
        /**
         * A capital V sorts before every lowercase letter in ASCII, which puts Version first; its
         * ID is 0x7f06004d.
         */
        public static int Version = 2131099725;
        public static int account_charge = 2131099783;
        public static int activity = 2131099752;
        public static int alipay_warn = 2131099762;
        /**
         * app_id sits at the top of a block of seven consecutive entries, from app_name at
         * 0x7f0600e2 through wait_info, exit_title, exit_msg, confirm and cancel to app_id at
         * 0x7f0600e8.
         */
        public static int app_id = 2131099880;
        public static int app_name = 2131099874;
        public static int selrovan_account = 2131099834;
        public static int selrovan_accountamount = 2131099706;
        public static int selrovan_charge_charging = 2131099866;
        public static int selrovan_charge_failed = 2131099672;
        public static int selrovan_charge_success = 2131099767;
        public static int selrovan_charge_unreturn = 2131099856;
        public static int selrovan_pay_active_activing = 2131099668;
        public static int selrovan_pay_active_error_pws = 2131099872;
        public static int selrovan_pay_active_psw = 2131099784;
        public static int selrovan_pay_active_pwd_hint = 2131099654;
        public static int selrovan_pay_active_pwd_longer = 2131099845;
        public static int selrovan_pay_active_pwd_not_null = 2131099813;
        public static int selrovan_pay_active_reg = 2131099862;
        public static int selrovan_pay_active_reging = 2131099769;
        public static int selrovan_pay_active_username_hint = 2131099759;
        public static int selrovan_pay_active_username_longer = 2131099659;
        public static int selrovan_pay_active_username_not_null = 2131099824;
        public static int selrovan_pay_active_usr = 2131099670;
        public static int selrovan_pay_activity_detail = 2131099781;
        public static int selrovan_pay_bodyHint = 2131099867;
        public static int selrovan_pay_btn_back = 2131099749;
        /**
         * selrovan_pay_btn_cancel (0x7f0600b6) and the plain cancel (0x7f0600e7) are separate
         * strings, so editing one text leaves the other unchanged.
         */
        public static int selrovan_pay_btn_cancel = 2131099830;
        public static int selrovan_pay_btn_close = 2131099743;
        public static int selrovan_pay_btn_now = 2131099701;
        public static int selrovan_pay_btn_sure = 2131099710;
        public static int selrovan_pay_card_amout_tip = 2131099731;
        public static int selrovan_pay_card_charge_fail = 2131099662;
        public static int selrovan_pay_card_charge_no_status = 2131099707;
        public static int selrovan_pay_card_charge_succ = 2131099678;
        public static int selrovan_pay_card_charging = 2131099797;
        public static int selrovan_pay_card_input_error = 2131099713;
        public static int selrovan_pay_charge_res = 2131099825;
        public static int selrovan_pay_chargetip = 2131099760;
        public static int selrovan_pay_chargetotal = 2131099822;
        public static int selrovan_pay_charsetHint = 2131099826;
        public static int selrovan_pay_check_sign_failed = 2131099695;
        public static int selrovan_pay_client_title = 2131099803;
        public static int selrovan_pay_client_update = 2131099779;
        public static int selrovan_pay_confirm_install = 2131099656;
        public static int selrovan_pay_confirm_install_hint = 2131099789;
        public static int selrovan_pay_confirm_update = 2131099798;
        public static int selrovan_pay_cp_name = 2131099827;
        public static int selrovan_pay_dou_unit = 2131099788;
        public static int selrovan_pay_download_fail = 2131099819;
        public static int selrovan_pay_error = 2131099686;
        public static int selrovan_pay_error_cardno = 2131099848;
        public static int selrovan_pay_error_cardpassword = 2131099718;
        public static int selrovan_pay_error_password2 = 2131099817;
        public static int selrovan_pay_error_password4 = 2131099816;
        public static int selrovan_pay_error_psw_empty = 2131099818;
        public static int selrovan_pay_error_pwd_to_cardno = 2131099832;
        /**
         * This is entry 0, 0x7f060000; selrovan_pay_success is a separate entry at 0x7f060027.
         */
        public static int selrovan_pay_fail = 2131099648;
        public static int selrovan_pay_getting_chr_trans_id = 2131099841;
        public static int selrovan_pay_had_no_sd_card = 2131099693;
        public static int selrovan_pay_huajian_getting_product = 2131099652;
        public static int selrovan_pay_huajian_getting_trans_id = 2131099658;
        public static int selrovan_pay_important_update = 2131099868;
        public static int selrovan_pay_input_amount_big_error = 2131099812;
        public static int selrovan_pay_input_amount_format_error = 2131099730;
        public static int selrovan_pay_input_amount_null_error = 2131099735;
        public static int selrovan_pay_input_amount_small_error = 2131099840;
        public static int selrovan_pay_input_correct_deno = 2131099657;
        public static int selrovan_pay_input_deno_error = 2131099782;
        public static int selrovan_pay_insert_sim = 2131099728;
        public static int selrovan_pay_is_exit = 2131099837;
        public static int selrovan_pay_is_overdue = 2131099828;
        public static int selrovan_pay_liandong_cancel = 2131099691;
        public static int selrovan_pay_liandong_continue = 2131099704;
        public static int selrovan_pay_liandong_kefu = 2131099712;
        public static int selrovan_pay_liandong_send_sms_fail = 2131099853;
        public static int selrovan_pay_liandong_send_sms_time_out = 2131099863;
        public static int selrovan_pay_month = 2131099864;
        public static int selrovan_pay_network_unconnent = 2131099850;
        public static int selrovan_pay_networking = 2131099660;
        public static int selrovan_pay_no_activity_info = 2131099859;
        public static int selrovan_pay_no_charge_history = 2131099869;
        public static int selrovan_pay_no_charge_type = 2131099751;
        public static int selrovan_pay_no_consume_history = 2131099661;
        public static int selrovan_pay_no_help_info = 2131099721;
        public static int selrovan_pay_no_tip = 2131099871;
        public static int selrovan_pay_notify_urlHint = 2131099683;
        public static int selrovan_pay_order_time = 2131099673;
        public static int selrovan_pay_out_trade_noHint = 2131099729;
        public static int selrovan_pay_own = 2131099653;
        public static int selrovan_pay_pay_content = 2131099700;
        public static int selrovan_pay_pay_dou = 2131099671;
        public static int selrovan_pay_pay_fee = 2131099719;
        public static int selrovan_pay_pay_name = 2131099682;
        public static int selrovan_pay_pay_not_enough = 2131099711;
        public static int selrovan_pay_pay_price = 2131099748;
        public static int selrovan_pay_paying = 2131099849;
        public static int selrovan_pay_paying_confirm = 2131099815;
        public static int selrovan_pay_paytip = 2131099727;
        public static int selrovan_pay_paytip2 = 2131099650;
        public static int selrovan_pay_paytip3 = 2131099679;
        public static int selrovan_pay_pricing = 2131099799;
        public static int selrovan_pay_quering_charge_history = 2131099810;
        public static int selrovan_pay_quering_consume_history = 2131099705;
        public static int selrovan_pay_query_payresult_time_out = 2131099855;
        public static int selrovan_pay_querying_payresult = 2131099774;
        public static int selrovan_pay_regular_time = 2131099689;
        public static int selrovan_pay_remote_call_failed = 2131099806;
        public static int selrovan_pay_res_free = 2131099780;
        public static int selrovan_pay_sellerHint = 2131099746;
        public static int selrovan_pay_send_sms_tip = 2131099685;
        /**
         * The suffix order of the three titles differs from their value order: title1 is
         * 0x7f060078, title2 0x7f06007b and title3 0x7f06007a.
         */
        public static int selrovan_pay_shenzhoufu_charge_card_title1 = 2131099768;
        public static int selrovan_pay_shenzhoufu_charge_card_title2 = 2131099771;
        public static int selrovan_pay_shenzhoufu_charge_card_title3 = 2131099770;
        public static int selrovan_pay_signTypeHint = 2131099777;
        public static int selrovan_pay_spinner_promt_default = 2131099677;
        public static int selrovan_pay_subjectHint = 2131099766;
        public static int selrovan_pay_submit = 2131099805;
        public static int selrovan_pay_success = 2131099687;
        /**
         * The digits in the six tenpay_err_ names are part of the names only. In field order their
         * IDs are 0x7f060093, 0x7f060094, 0x7f060090, 0x7f0600a1, 0x7f06008b and 0x7f060080, which
         * follow no numeric pattern. To get from such a digit string to its text, map it to a
         * field explicitly or use Resources.getIdentifier, which returns 0 when no string of that
         * name exists.
         */
        public static int selrovan_pay_tenpay_err_66200000 = 2131099795;
        public static int selrovan_pay_tenpay_err_66200001 = 2131099796;
        public static int selrovan_pay_tenpay_err_66200002 = 2131099792;
        public static int selrovan_pay_tenpay_err_66210013 = 2131099809;
        public static int selrovan_pay_tenpay_err_66210020 = 2131099787;
        public static int selrovan_pay_tenpay_err_66210035 = 2131099776;
        public static int selrovan_pay_tenpay_err_data = 2131099793;
        public static int selrovan_pay_tenpay_init = 2131099720;
        public static int selrovan_pay_tenpay_title = 2131099734;
        public static int selrovan_pay_times = 2131099681;
        /**
         * This shares its name with R$drawable.selrovan_pay_title (0x7f020038) but is the string
         * 0x7f0600c4. selrovan_pay_title_icon likewise pairs 0x7f060055 here with drawable
         * 0x7f02003a.
         */
        public static int selrovan_pay_title = 2131099844;
        public static int selrovan_pay_title_default = 2131099669;
        public static int selrovan_pay_title_icon = 2131099733;
        public static int selrovan_pay_total_feeHint = 2131099775;
        /**
         * selrovan_pay_try_time (0x7f06005e) and selrovan_pay_try_times (0x7f060089) are two
         * distinct strings, though their names differ by one letter.
         */
        public static int selrovan_pay_try_time = 2131099742;
        public static int selrovan_pay_try_times = 2131099785;
        /**
         * This shares its name with R$drawable.selrovan_pay_type_7 (2130837575) but has the value
         * 2131099786 and is a different resource. Passing the drawable ID to getString does not
         * return this text.
         */
        public static int selrovan_pay_type_7 = 2131099786;
        /**
         * selrovan_pay_unit is entry 1, 0x7f060001, and selrovan_pay_unit2 is a separate text at
         * 0x7f0600ce.
         */
        public static int selrovan_pay_unit = 2131099649;
        public static int selrovan_pay_unit2 = 2131099854;
        public static int selrovan_pay_useractive_link = 2131099765;
        public static int selrovan_pay_usercharge = 2131099865;
        /**
         * usercharge_link, usercharge_link2 and usercharge_newlink are three separate entries
         * (0x7f060010, 0x7f06004c, 0x7f060013). userswitch_link and userswitch_newlink are
         * likewise separate (0x7f06007c, 0x7f060043), so updating one leaves the others as they
         * are.
         */
        public static int selrovan_pay_usercharge_link = 2131099664;
        public static int selrovan_pay_usercharge_link2 = 2131099724;
        public static int selrovan_pay_usercharge_newlink = 2131099667;
        public static int selrovan_pay_userswitch_link = 2131099772;
        public static int selrovan_pay_userswitch_newlink = 2131099715;
        public static int selrovan_pay_wait_query = 2131099857;
        public static int selrovan_pay_welcome_words = 2131099804;
        public static int selrovan_pay_yingyongdou_paytip = 2131099753;
        public static int selrovan_pay_yingyongdou_warn = 2131099846;
        public static int selrovan_pay_yinlian_geting = 2131099739;
        public static int selrovan_pay_your_month = 2131099757;
        public static int selrovan_pay_yuan = 2131099851;
        public static int selrovan_paying = 2131099726;
        /**
         * The unprefixed names resume here after the selrovan_ block and run in name order from
         * cancel to zero_dou; the first six unprefixed names sit above that block.
         */
        public static int cancel = 2131099879;
        public static int ch_type_dig = 2131099778;
        public static int ch_type_tip = 2131099745;
        public static int charge_card_amount = 2131099838;
        public static int charge_card_psw = 2131099791;
        public static int charge_card_type = 2131099737;
        public static int charge_tip = 2131099831;
        /**
         * This string is 0x7f060073, distinct from charge_tip at 0x7f0600b7 and from the view ID
         * R$id.charge_tipinfo at 0x7f08002f.
         */
        public static int charge_tipinfo = 2131099763;
        public static int charge_warn = 2131099858;
        public static int cmcc_warn = 2131099764;
        public static int confirm = 2131099878;
        public static int cpname = 2131099860;
        public static int enter_pay = 2131099811;
        public static int equal = 2131099758;
        public static int exit_msg = 2131099877;
        public static int exit_title = 2131099876;
        public static int fee = 2131099676;
        public static int gamecard_card_amount = 2131099747;
        public static int gamecard_charging = 2131099794;
        public static int gamecard_error = 2131099842;
        public static int gamecard_id = 2131099708;
        public static int gamecard_id_error = 2131099736;
        public static int gamecard_paying = 2131099722;
        public static int gamecard_pwd = 2131099716;
        public static int gamecard_pwd_error = 2131099755;
        public static int gamecard_tip = 2131099740;
        public static int gamecard_title = 2131099836;
        public static int gamecard_type = 2131099674;
        public static int gamecard_warn = 2131099833;
        public static int input_amout = 2131099694;
        public static int input_card_no = 2131099684;
        public static int input_card_no_3 = 2131099697;
        public static int input_card_psw2 = 2131099680;
        public static int input_cardamount = 2131099852;
        public static int input_cardamount2 = 2131099808;
        public static int input_chargeamount = 2131099698;
        public static int introduce = 2131099821;
        public static int lead_reg_tip = 2131099801;
        public static int left_bracket = 2131099744;
        /**
         * R$raw.login (0x7f04000c) shares this name; this string is 0x7f06004b.
         */
        public static int login = 2131099723;
        public static int mail = 2131099754;
        public static int one_yuan = 2131099835;
        public static int pay_cancel = 2131099651;
        public static int pay_confirm = 2131099690;
        public static int pay_exit = 2131099847;
        public static int pay_gamecard = 2131099829;
        public static int pay_his = 2131099714;
        public static int pay_hub_tips = 2131099732;
        /**
         * R$id.pay_method (0x7f08007f) shares this name; this string is 0x7f060071, and only this
         * field yields the text.
         */
        public static int pay_method = 2131099761;
        public static int pay_mobi_acc = 2131099663;
        public static int pay_mobi_acc_charge = 2131099873;
        public static int query_result = 2131099861;
        public static int quick_charge_tip_str = 2131099870;
        public static int quick_reg = 2131099800;
        public static int renminbi = 2131099773;
        public static int right_bracket = 2131099699;
        public static int select_warn = 2131099814;
        public static int service_time = 2131099790;
        public static int sms_tip = 2131099696;
        public static int szfcard_card_tip = 2131099709;
        public static int szfcard_charging = 2131099675;
        public static int szfcard_cmcc = 2131099807;
        public static int szfcard_paying = 2131099703;
        public static int szfcard_psw_tip = 2131099839;
        public static int szfcard_tel = 2131099688;
        public static int szfcard_tip = 2131099741;
        public static int szfcard_type = 2131099692;
        public static int szfcard_un = 2131099738;
        public static int szfcard_warn = 2131099802;
        public static int tel = 2131099820;
        public static int tel_service = 2131099655;
        public static int terms = 2131099717;
        public static int tip_cardamount2 = 2131099843;
        public static int tip_check_card = 2131099823;
        public static int transid = 2131099666;
        public static int wait_info = 2131099875;
        public static int waresname = 2131099665;
        public static int yeepayphone_paytip = 2131099702;
        public static int yeepayphone_title = 2131099756;
        /**
         * zero_dou (0x7f060066) is the last field but not the last entry; the highest ID belongs
         * to app_id.
         */
        public static int zero_dou = 2131099750;
    }
