package com.app.lszb.selrovan;

/**
 * Each ID packs package, type and entry as 0xPPTTEEEE. Here the package is 0x7F and the type is
 * 0x02, so every value lies between 0x7F020000 and 0x7F020086.
 */
public final class R$drawable {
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
    public R$drawable() {
    }
}
