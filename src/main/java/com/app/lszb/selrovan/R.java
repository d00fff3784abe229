package com.app.lszb.selrovan;

public final class R {
    /**
     * Holds no attribute IDs, so nothing here can be referenced from code.
     */
    public static final class attr {
        public attr() {
        }
    }

    /**
     * Colour IDs use type byte 0x05, for example 2131034112 is 0x7F050000.
     */
    public static final class color {
        /**
         * The same name in R$drawable has a different ID, so the two are not interchangeable.
         */
        public static int selrovan_pay_transparent = 2131034112;
        public static int black = 2131034114;
        public static int blue = 2131034117;
        public static int light_gray = 2131034115;
        public static int red = 2131034113;
        public static int white = 2131034116;

        public color() {
        }
    }

    /**
     * Each ID packs package, type and entry as 0xPPTTEEEE. Here the package is 0x7F and the type is
     * 0x02, so every value lies between 0x7F020000 and 0x7F020086.
     */
    public static final class drawable {
        /**
         * 2130837504 is 0x7F020000, which is entry 0. Each following name adds one to the entry, in
         * alphabetical order.
         */
        public static int selrovan_charge_bg = 2130837504;
        public static int selrovan_pay_arrow_down = 2130837505;
        public static int selrovan_pay_arrow_up = 2130837506;
        public static int selrovan_pay_box_shape = 2130837507;
        public static int selrovan_pay_button_main_normal = 2130837508;
        public static int selrovan_pay_button_main_selected = 2130837509;
        public static int selrovan_pay_by_button = 2130837510;
        public static int selrovan_pay_by_button_on = 2130837511;
        public static int selrovan_pay_by_button_selector = 2130837512;
        public static int selrovan_pay_checkbox_btn = 2130837513;
        public static int selrovan_pay_checkbox_checked = 2130837514;
        public static int selrovan_pay_checkbox_unchecked = 2130837515;
        public static int selrovan_pay_consume_list_item_shape = 2130837516;
        public static int selrovan_pay_consume_list_item_shape_on = 2130837517;
        public static int selrovan_pay_cp_info = 2130837518;
        public static int selrovan_pay_dropdown_button = 2130837519;
        public static int selrovan_pay_edittext = 2130837520;
        public static int selrovan_pay_edittext_off = 2130837521;
        public static int selrovan_pay_edittext_on = 2130837522;
        public static int selrovan_pay_grid_item_selector = 2130837523;
        public static int selrovan_pay_icon = 2130837524;
        /**
         * This one breaks the alphabetical run. It is entry 0x86 (134), one past ump_tab_right_on, so
         * it cannot be located by its position in the list.
         */
        public static int selrovan_pay_link_text_on = 2130837638;
        public static int selrovan_pay_link_text_selector = 2130837525;
        public static int selrovan_pay_list_frame_shape = 2130837526;
        public static int selrovan_pay_list_item_selector = 2130837527;
        public static int selrovan_pay_list_line = 2130837528;
        public static int selrovan_pay_list_line_selector = 2130837529;
        public static int selrovan_pay_main_dropdown = 2130837530;
        public static int selrovan_pay_main_dropdown_on = 2130837531;
        public static int selrovan_pay_main_dropdown_selector = 2130837532;
        public static int selrovan_pay_main_shape = 2130837533;
        public static int selrovan_pay_menu1 = 2130837534;
        public static int selrovan_pay_menu1_on = 2130837535;
        public static int selrovan_pay_menu1_selector = 2130837536;
        public static int selrovan_pay_menu2 = 2130837537;
        public static int selrovan_pay_menu2_on = 2130837538;
        public static int selrovan_pay_menu2_selector = 2130837539;
        public static int selrovan_pay_menu3 = 2130837540;
        public static int selrovan_pay_menu3_on = 2130837541;
        public static int selrovan_pay_menu3_selector = 2130837542;
        public static int selrovan_pay_menu4 = 2130837543;
        public static int selrovan_pay_menu44 = 2130837544;
        public static int selrovan_pay_menu44_on = 2130837545;
        public static int selrovan_pay_menu44_selector = 2130837546;
        public static int selrovan_pay_menu4_on = 2130837547;
        public static int selrovan_pay_menu4_selector = 2130837548;
        public static int selrovan_pay_menu5 = 2130837549;
        public static int selrovan_pay_menu5_on = 2130837550;
        public static int selrovan_pay_menu5_selector = 2130837551;
        public static int selrovan_pay_menu_bg = 2130837552;
        public static int selrovan_pay_menu_text_selector = 2130837553;
        public static int selrovan_pay_off_user11 = 2130837554;
        public static int selrovan_pay_pay_button = 2130837555;
        public static int selrovan_pay_pay_button_on = 2130837556;
        public static int selrovan_pay_pay_button_selector = 2130837557;
        public static int selrovan_pay_progressbar = 2130837558;
        public static int selrovan_pay_spinner_black_48 = 2130837559;
        public static int selrovan_pay_title = 2130837560;
        public static int selrovan_pay_title_bg = 2130837561;
        public static int selrovan_pay_title_icon = 2130837562;
        /**
         * The entry is 0x3B (59). R$color.selrovan_pay_transparent is 0x7F050000, and passing that to
         * a drawable lookup resolves a different resource type or throws Resources.NotFoundException.
         */
        public static int selrovan_pay_transparent = 2130837563;
        public static int selrovan_pay_type_1 = 2130837564;
        public static int selrovan_pay_type_10 = 2130837565;
        public static int selrovan_pay_type_13 = 2130837566;
        public static int selrovan_pay_type_14 = 2130837567;
        public static int selrovan_pay_type_15 = 2130837568;
        public static int selrovan_pay_type_16 = 2130837569;
        public static int selrovan_pay_type_2 = 2130837570;
        public static int selrovan_pay_type_3 = 2130837571;
        public static int selrovan_pay_type_4 = 2130837572;
        public static int selrovan_pay_type_5 = 2130837573;
        public static int selrovan_pay_type_6 = 2130837574;
        public static int selrovan_pay_type_7 = 2130837575;
        public static int selrovan_pay_type_8 = 2130837576;
        public static int selrovan_pay_type_9 = 2130837577;
        public static int selrovan_pay_type_999 = 2130837578;
        public static int selrovan_pay_user = 2130837579;
        public static int selrovan_pay_warn_sharp = 2130837580;
        public static int b001 = 2130837581;
        public static int b002 = 2130837582;
        public static int b003 = 2130837583;
        public static int b004 = 2130837584;
        public static int b005 = 2130837585;
        public static int b006 = 2130837586;
        public static int b007 = 2130837587;
        public static int b008 = 2130837588;
        public static int b009 = 2130837589;
        public static int b010 = 2130837590;
        public static int b011 = 2130837591;
        public static int b012 = 2130837592;
        public static int b013 = 2130837593;
        public static int b014 = 2130837594;
        public static int b015 = 2130837595;
        public static int b041 = 2130837596;
        public static int ic_launcher = 2130837597;
        public static int icon = 2130837598;
        public static int ump_background = 2130837599;
        public static int ump_background_loading = 2130837600;
        public static int ump_background_loading_landscape = 2130837601;
        public static int ump_background_loading_portrait = 2130837602;
        public static int ump_background_popup = 2130837603;
        public static int ump_bg_pop1 = 2130837604;
        public static int ump_btn_default_normal = 2130837605;
        public static int ump_footer_bg = 2130837606;
        public static int ump_forward_btn_forcus = 2130837607;
        public static int ump_forward_btn_normal = 2130837608;
        public static int ump_header_back_btn_forcus = 2130837609;
        public static int ump_header_back_btn_normal = 2130837610;
        public static int ump_header_bg = 2130837611;
        public static int ump_header_help_btn_forcus = 2130837612;
        public static int ump_header_help_btn_normal = 2130837613;
        public static int ump_help_arrow_off = 2130837614;
        public static int ump_help_lable_on_bg = 2130837615;
        public static int ump_icon = 2130837616;
        public static int ump_icon_hlep_11 = 2130837617;
        public static int ump_icon_right = 2130837618;
        public static int ump_icon_wrong = 2130837619;
        public static int ump_img_help_cvn = 2130837620;
        public static int ump_input_edti_bg = 2130837621;
        public static int ump_line = 2130837622;
        public static int ump_line_1 = 2130837623;
        public static int ump_line_h = 2130837624;
        public static int ump_logo_loading_bottom = 2130837625;
        public static int ump_logo_loading_center = 2130837626;
        public static int ump_part_content_bg = 2130837627;
        public static int ump_result_face_error = 2130837628;
        public static int ump_result_face_success = 2130837629;
        public static int ump_tab_all_off = 2130837630;
        public static int ump_tab_all_on = 2130837631;
        public static int ump_tab_center_off = 2130837632;
        public static int ump_tab_center_on = 2130837633;
        public static int ump_tab_left_off = 2130837634;
        public static int ump_tab_left_on = 2130837635;
        public static int ump_tab_right_off = 2130837636;
        /**
         * This is the last alphabetical entry, 0x85 (133). New names take indices after 0x86, not in
         * this order.
         */
        public static int ump_tab_right_on = 2130837637;

        /**
         * All members are static, so an instance carries no state.
         */
        public drawable() {
        }
    }

    /**
     * View IDs use type byte 0x08. title_ly is 2131230720, which is 0x7F080000, entry 0. The entries
     * are not in alphabetical order, so list position says nothing about the value.
     */
    public static final class id {
        /**
         * This name matches a widget class but is only an int ID. findViewById with it returns null
         * when the current layout has no view with this ID.
         */
        public static int EditText = 2131230792;
        public static int Spinner = 2131230748;
        public static int TextView = 2131230791;
        public static int active_ly1 = 2131230872;
        public static int active_ly2 = 2131230878;
        public static int activity_detail = 2131230724;
        public static int amount = 2131230734;
        public static int selrovan_pay_title1 = 2131230805;
        public static int selrovan_pay_title2 = 2131230861;
        public static int selrovan_pay_title3 = 2131230887;
        public static int selrovan_pay_title4 = 2131230721;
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
         * R$string.cancel has the same name but a different type byte (0x06). Passing this ID to
         * getString fails with Resources.NotFoundException unless the numbers happen to coincide, and
         * they do not here.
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
        /**
         * A field simply named id. It is still an ordinary view ID of type 0x08.
         */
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
         * R$layout.midpform is 2130903074 (0x7F030022), while this one is 2131230891 (0x7F0800AB).
         * Inflating with this value, or finding a view with the layout value, picks up the wrong
         * resource.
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
        /**
         * 2131230902 is 0x7F0800B6 (entry 182), the highest view ID apart from et_pwd.
         */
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
        public static int tx1 = 2131230882;
        public static int tx2 = 2131230883;
        public static int tx3 = 2131230884;
        public static int tx4 = 2131230885;
        public static int tx5 = 2131230886;
        public static int type = 2131230781;
        public static int user_login = 2131230873;
        public static int user_reg = 2131230874;
        public static int username = 2131230879;
        public static int warn_text = 2131230733;
        public static int warn_text2 = 2131230771;
        public static int warn_text3 = 2131230747;
        public static int warn_text4 = 2131230741;
        public static int xieyi = 2131230876;
        /**
         * Added after splash_text (0x7F0800B7) for selrovan_pay_confirm_loginpwd, which StartTask inflates.
         */
        public static int et_pwd = 2131230903;

        /**
         * All members are static, so an instance carries no state.
         */
        public id() {
        }
    }

    /**
     * Layout IDs use type byte 0x03. absolutelayout is 0x7F030000 and textviewcontent is 0x7F030029,
     * which gives 42 entries, 0 to 41, in alphabetical order, plus selrovan_pay_confirm_loginpwd at 42.
     */
    public static final class layout {
        public static int absolutelayout = 2130903040;
        public static int selrovan_pay_activity_dialog = 2130903041;
        public static int selrovan_pay_btn_ly_item = 2130903042;
        public static int selrovan_pay_btn_no_img_ly_item = 2130903043;
        public static int selrovan_pay_charge_alipay = 2130903044;
        public static int selrovan_pay_charge_cmcc = 2130903045;
        public static int selrovan_pay_charge_gamecard = 2130903046;
        public static int selrovan_pay_charge_select = 2130903047;
        public static int selrovan_pay_charge_szf = 2130903048;
        public static int selrovan_pay_dianka_chargerinput = 2130903049;
        public static int selrovan_pay_dianka_confirm = 2130903050;
        public static int selrovan_pay_grid_item = 2130903051;
        public static int selrovan_pay_helpinfo = 2130903052;
        public static int selrovan_pay_item_edittext = 2130903053;
        public static int selrovan_pay_item_spinner = 2130903054;
        public static int selrovan_pay_liandong_tip = 2130903055;
        public static int selrovan_pay_liandong_tip2 = 2130903056;
        public static int selrovan_pay_listview_activity_item = 2130903057;
        public static int selrovan_pay_listview_consume_item = 2130903058;
        public static int selrovan_pay_main = 2130903059;
        public static int selrovan_pay_no_pay = 2130903060;
        public static int selrovan_pay_pay_spinner_selected_view = 2130903061;
        public static int selrovan_pay_payactivity = 2130903062;
        public static int selrovan_pay_query_list = 2130903063;
        public static int selrovan_pay_spinner_item_view = 2130903064;
        public static int selrovan_pay_spinner_selected_view = 2130903065;
        public static int selrovan_pay_szf_chargerinput = 2130903066;
        public static int selrovan_pay_user_active2 = 2130903067;
        public static int selrovan_pay_yeepayphone_chargerinput = 2130903068;
        public static int selrovan_pay_yingyongdou_btn_ly_item = 2130903069;
        public static int selrovan_pay_yingyongdou_dlg = 2130903070;
        public static int commandarea = 2130903071;
        public static int linearlayout = 2130903072;
        public static int main = 2130903073;
        /**
         * Shares its name with R$id.midpform, but the two values differ and must not be swapped.
         */
        public static int midpform = 2130903074;
        public static int midpgauge = 2130903075;
        public static int midplist = 2130903076;
        public static int midplistitem = 2130903077;
        public static int midpstringitem = 2130903078;
        public static int scrollview = 2130903079;
        public static int splash = 2130903080;
        public static int textviewcontent = 2130903081;
        /**
         * Added after textviewcontent (0x7F03002A): StartTask inflates it by name.
         */
        public static int selrovan_pay_confirm_loginpwd = 2130903082;

        /**
         * All members are static, so an instance carries no state.
         */
        public layout() {
        }
    }

    /**
     * Raw resource IDs use type byte 0x04. There are 19 entries, from arrow at 0x7F040000 to win at
     * 0x7F040012. Resources.openRawResource takes these values.
     */
    public static final class raw {
        public static int arrow = 2130968576;
        public static int attack1 = 2130968577;
        public static int battle = 2130968578;
        public static int big_arrow = 2130968579;
        public static int box = 2130968580;
        public static int building_complete = 2130968581;
        public static int building_construction = 2130968582;
        public static int click = 2130968583;
        public static int dead_house = 2130968584;
        public static int effect1 = 2130968585;
        public static int equip_up = 2130968586;
        public static int fight = 2130968587;
        /**
         * R$string.login is a different resource with ID 0x7F0600B3.
         */
        public static int login = 2130968588;
        public static int lose = 2130968589;
        public static int move_house = 2130968590;
        public static int rock = 2130968591;
        public static int stage_switch = 2130968592;
        public static int town = 2130968593;
        public static int win = 2130968594;

        public raw() {
        }
    }

    /**
     * String IDs use type byte 0x06 and run from 0x7F060000 to 0x7F0600EA, 235 entries. The values
     * follow no name order, so each one must be read from its own field.
     */
    public static final class string {
        public static int Version = 2131099725;
        public static int account_charge = 2131099783;
        public static int activity = 2131099752;
        public static int alipay_warn = 2131099762;
        /**
         * This field holds the resource ID, not the text. The string itself comes from
         * Resources.getString or Context.getString with this value.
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
         * 2131099648 is 0x7F060000, entry 0 of the string type.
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
        public static int selrovan_pay_shenzhoufu_charge_card_title1 = 2131099768;
        public static int selrovan_pay_shenzhoufu_charge_card_title2 = 2131099771;
        public static int selrovan_pay_shenzhoufu_charge_card_title3 = 2131099770;
        public static int selrovan_pay_signTypeHint = 2131099777;
        public static int selrovan_pay_spinner_promt_default = 2131099677;
        public static int selrovan_pay_subjectHint = 2131099766;
        public static int selrovan_pay_submit = 2131099805;
        public static int selrovan_pay_success = 2131099687;
        /**
         * The digits belong to the name only. The ID 2131099795 (0x7F060093) bears no numeric relation
         * to them.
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
        public static int selrovan_pay_title = 2131099844;
        public static int selrovan_pay_title_default = 2131099669;
        public static int selrovan_pay_title_icon = 2131099733;
        public static int selrovan_pay_total_feeHint = 2131099775;
        public static int selrovan_pay_try_time = 2131099742;
        public static int selrovan_pay_try_times = 2131099785;
        public static int selrovan_pay_type_7 = 2131099786;
        public static int selrovan_pay_unit = 2131099649;
        public static int selrovan_pay_unit2 = 2131099854;
        public static int selrovan_pay_useractive_link = 2131099765;
        public static int selrovan_pay_usercharge = 2131099865;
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
         * Added at 0x7F0600E9 and 0x7F0600EA: the card submit listeners read them by name.
         */
        public static int selrovan_pay_pleast_input_id = 2131099881;
        public static int selrovan_pay_pleast_input_pwd = 2131099882;
        /**
         * R$id.cancel shares this name, but it is a view ID (0x7F080025) and fails as a string lookup.
         */
        public static int cancel = 2131099879;
        public static int ch_type_dig = 2131099778;
        public static int ch_type_tip = 2131099745;
        public static int charge_card_amount = 2131099838;
        public static int charge_card_psw = 2131099791;
        public static int charge_card_type = 2131099737;
        public static int charge_tip = 2131099831;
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
         * R$raw.login has the same name with type 0x04. Opening it yields audio data, not this text.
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
         * 2131099750 is 0x7F060066, entry 102, even though it is listed last.
         */
        public static int zero_dou = 2131099750;

        /**
         * All members are static, so an instance carries no state.
         */
        public string() {
        }
    }

    /**
     * Style IDs use type byte 0x07. selrovan_pay_label_theme is 0x7F070000, entry 0, and AppTheme is
     * 0x7F07001A, the highest at 26.
     */
    public static final class style {
        public static int AppBaseTheme = 2131165209;
        /**
         * Theme lookups such as setTheme expect a style ID. Giving them a value from another R$ class
         * resolves the wrong resource type.
         */
        public static int AppTheme = 2131165210;
        public static int selrovan_pay_AlertDialog = 2131165185;
        public static int selrovan_pay_Animation = 2131165207;
        public static int selrovan_pay_EmptyTheme = 2131165206;
        public static int selrovan_pay_MySpinner = 2131165186;
        public static int selrovan_pay_Theme = 2131165187;
        public static int selrovan_pay_Theme_Translucent = 2131165208;
        public static int selrovan_pay_Transparent = 2131165205;
        public static int selrovan_pay_button_text_14 = 2131165194;
        public static int selrovan_pay_button_text_16 = 2131165193;
        public static int selrovan_pay_label_theme = 2131165184;
        public static int selrovan_pay_listview_line = 2131165204;
        public static int selrovan_pay_text_14 = 2131165188;
        public static int selrovan_pay_text_14_gray = 2131165189;
        public static int selrovan_pay_text_16 = 2131165190;
        public static int selrovan_pay_text_18 = 2131165195;
        public static int selrovan_pay_text_gray_14 = 2131165192;
        public static int selrovan_pay_text_gray_16 = 2131165191;
        public static int selrovan_pay_text_green_16 = 2131165202;
        public static int selrovan_pay_text_green_18 = 2131165203;
        public static int selrovan_pay_text_highlight = 2131165197;
        public static int selrovan_pay_text_highlight_14 = 2131165198;
        public static int selrovan_pay_text_highlight_16 = 2131165199;
        public static int selrovan_pay_text_highlight_18 = 2131165200;
        public static int selrovan_pay_text_highlight_24 = 2131165201;
        public static int selrovan_pay_text_input = 2131165196;

        /**
         * All members are static, so an instance carries no state.
         */
        public style() {
        }
    }
}
