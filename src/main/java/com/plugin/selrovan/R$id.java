/*
 * Maps view names to ID numbers with type byte 0x08, used with findViewById and as android:id
 * targets in layouts. They run from 0x7f080000 (title_ly) to 0x7f0800b6 (splash_text), and the
 * field list is not in value order, so a field's place says nothing about its number. The same ID
 * may appear in several layouts. findViewById returns the first matching view in the hierarchy it
 * searches, or null when none has that ID. These fields are not compile-time constants, so a
 * switch over v.getId() cannot use them as case labels.
 */
package com.plugin.selrovan;

public final class R$id {
        /**
         * EditText, Spinner and TextView share names with android.widget classes but are plain
         * ints. R$id.EditText, for example, is 0x7f080048.
         */
        public static int EditText = 2131230792;
        public static int Spinner = 2131230748;
        public static int TextView = 2131230791;
        public static int active_ly1 = 2131230872;
        public static int active_ly2 = 2131230878;
        public static int activity_detail = 2131230724;
        public static int amount = 2131230734;
        /**
         * selrovan_pay_title1 to title4 have unrelated values: title1 is 0x7f080055, title2
         * 0x7f08008d, title3 0x7f0800a7 and title4 0x7f080001, so the suffix gives no order.
         */
        public static int selrovan_pay_title1 = 2131230805;
        public static int selrovan_pay_title2 = 2131230861;
        public static int selrovan_pay_title3 = 2131230887;
        public static int selrovan_pay_title4 = 2131230721;
        /**
         * back, back1, back3 and back4 are four distinct IDs (0x7f08009d, 0x7f080011, 0x7f080021,
         * 0x7f080018), so a click handler that treats them alike must compare against each one.
         */
        public static int back = 2131230877;
        public static int back1 = 2131230737;
        public static int back3 = 2131230753;
        public static int back4 = 2131230744;
        public static int btn = 2131230723;
        public static int btn_ly = 2131230770;
        public static int btn_ly2 = 2131230732;
        public static int btn_ly4 = 2131230740;
        public static int btn_sure = 2131230864;
        /**
         * This shares its name with R$string.cancel (2131099879) but is the view ID 0x7f080025.
         * findViewById needs this field, and passing it to getString does not return the cancel
         * text.
         */
        public static int cancel = 2131230757;
        public static int cancel2 = 2131230777;
        public static int cardid = 2131230750;
        public static int cardpsd = 2131230751;
        public static int charge_content = 2131230800;
        public static int charge_cp = 2131230803;
        public static int charge_date = 2131230799;
        public static int charge_grid = 2131230766;
        public static int charge_ly = 2131230849;
        public static int charge_ly1 = 2131230755;
        public static int charge_ly2 = 2131230731;
        public static int charge_ly3 = 2131230769;
        public static int charge_ly4 = 2131230746;
        public static int charge_ly5 = 2131230739;
        /**
         * R$string.charge_tipinfo (0x7f060073) shares this name; this view ID is 0x7f08002f, so
         * setText needs the string field and findViewById needs this one.
         */
        public static int charge_tipinfo = 2131230767;
        public static int charge_transid = 2131230801;
        public static int charge_ware = 2131230802;
        public static int content = 2131230867;
        public static int cp_help = 2131230790;
        public static int cv = 2131230787;
        public static int deno = 2131230782;
        public static int denomination = 2131230749;
        public static int detail = 2131230798;
        public static int dianka_title = 2131230778;
        public static int dlg_cancel = 2131230890;
        public static int dlg_sure = 2131230889;
        public static int dlg_tip = 2131230888;
        public static int dou_ly = 2131230842;
        public static int enter_pay_btn = 2131230865;
        public static int fuwu = 2131230875;
        public static int id = 2131230785;
        public static int image = 2131230866;
        public static int info = 2131230726;
        public static int ld_cancel = 2131230796;
        public static int ld_kefu = 2131230794;
        public static int ld_replayed = 2131230797;
        public static int ld_sure = 2131230795;
        public static int ld_tip = 2131230765;
        public static int ld_tip_title = 2131230763;
        public static int link = 2131230868;
        public static int main_1 = 2131230804;
        public static int main_2 = 2131230860;
        public static int main_arrow = 2131230825;
        public static int main_arrow_down = 2131230829;
        public static int main_box = 2131230820;
        public static int main_chargepoint_ly = 2131230830;
        public static int main_content_ly = 2131230826;
        public static int main_cp_email = 2131230856;
        public static int main_cp_email_text = 2131230857;
        public static int main_cp_ly = 2131230833;
        public static int main_cp_phone = 2131230854;
        public static int main_cp_phone_text = 2131230855;
        public static int main_cp_time = 2131230858;
        public static int main_cp_time_text = 2131230859;
        public static int main_cpinfo = 2131230853;
        public static int main_fee_ly = 2131230821;
        public static int main_info_ly = 2131230816;
        public static int main_menu = 2131230806;
        public static int main_menu1 = 2131230807;
        public static int main_menu2 = 2131230808;
        public static int main_menu3 = 2131230809;
        public static int main_menu4 = 2131230810;
        public static int main_menu4_bg1 = 2131230811;
        public static int main_menu4_bg2 = 2131230812;
        public static int main_menu4_text = 2131230813;
        public static int main_menu5 = 2131230814;
        public static int main_more_info = 2131230836;
        public static int main_pay_ly = 2131230837;
        public static int main_title_ly = 2131230793;
        public static int main_user_ly = 2131230758;
        public static int main_user_off_img = 2131230817;
        /**
         * This shares its name with R$layout.midpform (0x7f030022) but is the view ID 0x7f0800ab.
         * The midp IDs from here down to midpstringitem_value fill 0x7f0800ab to 0x7f0800b5 in
         * field order, and splash_text follows at 0x7f0800b6.
         */
        public static int midpform = 2131230891;
        public static int midpgauge = 2131230892;
        public static int midpgauge_label = 2131230893;
        public static int midpgauge_progressbar = 2131230894;
        public static int midplist = 2131230895;
        public static int midplistitem = 2131230896;
        public static int midplistitem_image = 2131230897;
        public static int midplistitem_text = 2131230898;
        public static int midpstringitem = 2131230899;
        public static int midpstringitem_label = 2131230900;
        public static int midpstringitem_value = 2131230901;
        public static int money_ly = 2131230838;
        public static int password = 2131230880;
        public static int pay_back_btn = 2131230788;
        public static int pay_btn = 2131230727;
        public static int pay_btn_img = 2131230728;
        public static int pay_btn_ly = 2131230846;
        public static int pay_btn_text = 2131230729;
        public static int pay_fee_text = 2131230822;
        public static int pay_grid = 2131230848;
        public static int pay_list = 2131230869;
        public static int pay_list_null = 2131230870;
        /**
         * R$string.pay_method (0x7f060071) also uses this name. Passing this view ID, 0x7f08007f,
         * to setText(int) would look up a string under that number instead of showing the
         * pay_method text.
         */
        public static int pay_method = 2131230847;
        public static int pay_user_charge = 2131230819;
        public static int price = 2131230784;
        public static int price_ly = 2131230783;
        public static int pwd = 2131230786;
        public static int qiehuan = 2131230818;
        public static int quick_charge = 2131230851;
        public static int quick_charge_tip = 2131230850;
        public static int rb_tip = 2131230863;
        public static int scroll = 2131230722;
        public static int select_sroll = 2131230756;
        public static int select_tip = 2131230764;
        public static int sp_fee = 2131230823;
        public static int sp_mobacc = 2131230742;
        public static int splash_text = 2131230902;
        public static int submit = 2131230780;
        public static int submit1 = 2131230736;
        public static int submit2 = 2131230776;
        public static int submit3 = 2131230752;
        public static int submit4 = 2131230743;
        public static int sure = 2131230881;
        public static int sys_help = 2131230789;
        public static int szf_card_deno = 2131230773;
        public static int szf_card_no = 2131230774;
        public static int szf_card_psd = 2131230775;
        public static int szf_card_type = 2131230772;
        public static int szf_title = 2131230871;
        public static int tab1_ly = 2131230815;
        public static int tab2_ly = 2131230852;
        public static int tip = 2131230779;
        public static int title = 2131230725;
        public static int title1 = 2131230754;
        public static int title2 = 2131230730;
        public static int title3 = 2131230768;
        public static int title4 = 2131230745;
        public static int title5 = 2131230738;
        public static int title_ly = 2131230720;
        public static int total = 2131230735;
        public static int tv_account = 2131230759;
        public static int tv_account_amount = 2131230761;
        public static int tv_balance = 2131230762;
        public static int tv_content = 2131230828;
        public static int tv_content_text = 2131230827;
        public static int tv_cpname = 2131230835;
        public static int tv_cpname_text = 2131230834;
        public static int tv_dou = 2131230845;
        public static int tv_fee = 2131230824;
        public static int tv_msg = 2131230862;
        public static int tv_pay_name = 2131230832;
        public static int tv_pay_name_text = 2131230831;
        public static int tv_pname = 2131230839;
        public static int tv_pname1 = 2131230843;
        public static int tv_price = 2131230840;
        public static int tv_price1 = 2131230844;
        public static int tv_renminbi = 2131230841;
        public static int tv_username = 2131230760;
        /**
         * tx1 to tx5 are consecutive, 0x7f0800a2 to 0x7f0800a6. The next numbers belong to
         * selrovan_pay_title3 (0xa7) and then dlg_tip, dlg_sure and dlg_cancel (0xa8 to 0xaa), so
         * tx5 plus one is not a tx field.
         */
        public static int tx1 = 2131230882;
        public static int tx2 = 2131230883;
        public static int tx3 = 2131230884;
        public static int tx4 = 2131230885;
        public static int tx5 = 2131230886;
        public static int type = 2131230781;
        public static int user_login = 2131230873;
        public static int user_reg = 2131230874;
        public static int username = 2131230879;
        /**
         * warn_text to warn_text4 are scattered: warn_text is 0x7f08000d, warn_text2 0x7f080033,
         * warn_text3 0x7f08001b and warn_text4 0x7f080015.
         */
        public static int warn_text = 2131230733;
        public static int warn_text2 = 2131230771;
        public static int warn_text3 = 2131230747;
        public static int warn_text4 = 2131230741;
        public static int xieyi = 2131230876;
    }
