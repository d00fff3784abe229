/*
 * Maps each drawable image name to an int identifier, one public static field per name, with every
 * value sharing the 0x7f02 prefix. The class has no methods, and callers read a field and pass its
 * number to whatever loader accepts an identifier. The fields are not final, so Java reads them at
 * run time instead of folding them into callers as constants, and they cannot appear as switch
 * case labels. Each entry is reached only by the exact spelling of its name.
 */
package com.fentenix.pay.mobile.iapppaysecservice.res;

public final class R$drawable {
	/**
	 * This is the lowest value in the class, and the low part of the identifiers climbs from
	 * 0x0000 here to 0x0086.
	 */
	public static int selrovan_charge_bg = 0x7f020000;
	public static int selrovan_pay_arrow_down = 0x7f020001;
	public static int selrovan_pay_arrow_up = 0x7f020002;
	public static int selrovan_pay_box_shape = 0x7f020003;
	public static int selrovan_pay_button_main_normal = 0x7f020004;
	public static int selrovan_pay_button_main_selected = 0x7f020005;
	public static int selrovan_pay_by_button = 0x7f020006;
	public static int selrovan_pay_by_button_on = 0x7f020007;
	/**
	 * The plain, _on and _selector entries of a family are three separate numbers, here 0x7f020006
	 * through 0x7f020008. The selector's identifier is not computed from the other two, so each
	 * must be referenced through its own field.
	 */
	public static int selrovan_pay_by_button_selector = 0x7f020008;
	public static int selrovan_pay_checkbox_btn = 0x7f020009;
	public static int selrovan_pay_checkbox_checked = 0x7f02000a;
	public static int selrovan_pay_checkbox_unchecked = 0x7f02000b;
	public static int selrovan_pay_consume_list_item_shape = 0x7f02000c;
	public static int selrovan_pay_consume_list_item_shape_on = 0x7f02000d;
	public static int selrovan_pay_cp_info = 0x7f02000e;
	public static int selrovan_pay_dropdown_button = 0x7f02000f;
	public static int selrovan_pay_edittext = 0x7f020010;
	public static int selrovan_pay_edittext_off = 0x7f020011;
	public static int selrovan_pay_edittext_on = 0x7f020012;
	public static int selrovan_pay_grid_item_selector = 0x7f020013;
	public static int selrovan_pay_icon = 0x7f020014;
	/**
	 * This entry is listed between selrovan_pay_icon (0x7f020014) and
	 * selrovan_pay_link_text_selector (0x7f020015), yet it holds 0x7f020086, one above
	 * ump_tab_right_on, the last field. Source order therefore says nothing about value order, and
	 * code must not step from one identifier to the next by adding one.
	 */
	public static int selrovan_pay_link_text_on = 0x7f020086;
	public static int selrovan_pay_link_text_selector = 0x7f020015;
	public static int selrovan_pay_list_frame_shape = 0x7f020016;
	public static int selrovan_pay_list_item_selector = 0x7f020017;
	public static int selrovan_pay_list_line = 0x7f020018;
	public static int selrovan_pay_list_line_selector = 0x7f020019;
	public static int selrovan_pay_main_dropdown = 0x7f02001a;
	public static int selrovan_pay_main_dropdown_on = 0x7f02001b;
	public static int selrovan_pay_main_dropdown_selector = 0x7f02001c;
	public static int selrovan_pay_main_shape = 0x7f02001d;
	public static int selrovan_pay_menu1 = 0x7f02001e;
	public static int selrovan_pay_menu1_on = 0x7f02001f;
	public static int selrovan_pay_menu1_selector = 0x7f020020;
	public static int selrovan_pay_menu2 = 0x7f020021;
	public static int selrovan_pay_menu2_on = 0x7f020022;
	public static int selrovan_pay_menu2_selector = 0x7f020023;
	public static int selrovan_pay_menu3 = 0x7f020024;
	public static int selrovan_pay_menu3_on = 0x7f020025;
	public static int selrovan_pay_menu3_selector = 0x7f020026;
	public static int selrovan_pay_menu4 = 0x7f020027;
	/**
	 * Apart from link_text_on, the selrovan_ values rise with the character order of the names,
	 * which puts the menu44 entries before menu4_on. For example, menu4 is 0x7f020027, menu44 is
	 * 0x7f020028, menu44_on is 0x7f020029 and menu44_selector is 0x7f02002a, then menu4_on is
	 * 0x7f02002b, because '4' sorts before '_'.
	 */
	public static int selrovan_pay_menu44 = 0x7f020028;
	public static int selrovan_pay_menu44_on = 0x7f020029;
	public static int selrovan_pay_menu44_selector = 0x7f02002a;
	public static int selrovan_pay_menu4_on = 0x7f02002b;
	public static int selrovan_pay_menu4_selector = 0x7f02002c;
	public static int selrovan_pay_menu5 = 0x7f02002d;
	public static int selrovan_pay_menu5_on = 0x7f02002e;
	public static int selrovan_pay_menu5_selector = 0x7f02002f;
	public static int selrovan_pay_menu_bg = 0x7f020030;
	public static int selrovan_pay_menu_text_selector = 0x7f020031;
	public static int selrovan_pay_off_user11 = 0x7f020032;
	public static int selrovan_pay_pay_button = 0x7f020033;
	public static int selrovan_pay_pay_button_on = 0x7f020034;
	public static int selrovan_pay_pay_button_selector = 0x7f020035;
	public static int selrovan_pay_progressbar = 0x7f020036;
	public static int selrovan_pay_spinner_black_48 = 0x7f020037;
	public static int selrovan_pay_title = 0x7f020038;
	public static int selrovan_pay_title_bg = 0x7f020039;
	public static int selrovan_pay_title_icon = 0x7f02003a;
	/**
	 * This has the same name as R$color.selrovan_pay_transparent (0x7f050000), but the drawable
	 * entry is 0x7f02003b, so the enclosing class decides which number a name yields.
	 */
	public static int selrovan_pay_transparent = 0x7f02003b;
	public static int selrovan_pay_type_1 = 0x7f02003c;
	/**
	 * Character ordering sorts type_10 through type_16 before type_2, so type_10 is 0x7f02003d
	 * while type_2 is 0x7f020042. A numeric suffix gives no hint of the value.
	 */
	public static int selrovan_pay_type_10 = 0x7f02003d;
	public static int selrovan_pay_type_13 = 0x7f02003e;
	public static int selrovan_pay_type_14 = 0x7f02003f;
	public static int selrovan_pay_type_15 = 0x7f020040;
	public static int selrovan_pay_type_16 = 0x7f020041;
	public static int selrovan_pay_type_2 = 0x7f020042;
	public static int selrovan_pay_type_3 = 0x7f020043;
	public static int selrovan_pay_type_4 = 0x7f020044;
	public static int selrovan_pay_type_5 = 0x7f020045;
	public static int selrovan_pay_type_6 = 0x7f020046;
	public static int selrovan_pay_type_7 = 0x7f020047;
	public static int selrovan_pay_type_8 = 0x7f020048;
	public static int selrovan_pay_type_9 = 0x7f020049;
	public static int selrovan_pay_type_999 = 0x7f02004a;
	public static int selrovan_pay_user = 0x7f02004b;
	public static int selrovan_pay_warn_sharp = 0x7f02004c;
	/**
	 * The b entries run without gaps in value from 0x7f02004d to 0x7f02005c even where the names
	 * skip, so b041 at 0x7f02005c directly follows b015 at 0x7f02005b.
	 */
	public static int b001 = 0x7f02004d;
	public static int b002 = 0x7f02004e;
	public static int b003 = 0x7f02004f;
	public static int b004 = 0x7f020050;
	public static int b005 = 0x7f020051;
	public static int b006 = 0x7f020052;
	public static int b007 = 0x7f020053;
	public static int b008 = 0x7f020054;
	public static int b009 = 0x7f020055;
	public static int b010 = 0x7f020056;
	public static int b011 = 0x7f020057;
	public static int b012 = 0x7f020058;
	public static int b013 = 0x7f020059;
	public static int b014 = 0x7f02005a;
	public static int b015 = 0x7f02005b;
	public static int b041 = 0x7f02005c;
	public static int ic_launcher = 0x7f02005d;
	public static int icon = 0x7f02005e;
	/**
	 * The ump_ entries take 0x7f02005f through 0x7f020085 in name order. The landscape and
	 * portrait loading backgrounds are two separate identifiers, and this class holds no rule that
	 * picks one by orientation.
	 */
	public static int ump_background = 0x7f02005f;
	public static int ump_background_loading = 0x7f020060;
	public static int ump_background_loading_landscape = 0x7f020061;
	public static int ump_background_loading_portrait = 0x7f020062;
	public static int ump_background_popup = 0x7f020063;
	public static int ump_bg_pop1 = 0x7f020064;
	public static int ump_btn_default_normal = 0x7f020065;
	public static int ump_footer_bg = 0x7f020066;
	public static int ump_forward_btn_forcus = 0x7f020067;
	public static int ump_forward_btn_normal = 0x7f020068;
	public static int ump_header_back_btn_forcus = 0x7f020069;
	public static int ump_header_back_btn_normal = 0x7f02006a;
	public static int ump_header_bg = 0x7f02006b;
	public static int ump_header_help_btn_forcus = 0x7f02006c;
	public static int ump_header_help_btn_normal = 0x7f02006d;
	public static int ump_help_arrow_off = 0x7f02006e;
	public static int ump_help_lable_on_bg = 0x7f02006f;
	public static int ump_icon = 0x7f020070;
	public static int ump_icon_hlep_11 = 0x7f020071;
	public static int ump_icon_right = 0x7f020072;
	public static int ump_icon_wrong = 0x7f020073;
	public static int ump_img_help_cvn = 0x7f020074;
	public static int ump_input_edti_bg = 0x7f020075;
	public static int ump_line = 0x7f020076;
	public static int ump_line_1 = 0x7f020077;
	public static int ump_line_h = 0x7f020078;
	public static int ump_logo_loading_bottom = 0x7f020079;
	public static int ump_logo_loading_center = 0x7f02007a;
	public static int ump_part_content_bg = 0x7f02007b;
	public static int ump_result_face_error = 0x7f02007c;
	public static int ump_result_face_success = 0x7f02007d;
	/**
	 * Each _off entry sits one below its _on partner, as with 0x7f02007e and 0x7f02007f for
	 * ump_tab_all. That spacing comes only from name order, so toggling should pick the field by
	 * name.
	 */
	public static int ump_tab_all_off = 0x7f02007e;
	public static int ump_tab_all_on = 0x7f02007f;
	public static int ump_tab_center_off = 0x7f020080;
	public static int ump_tab_center_on = 0x7f020081;
	public static int ump_tab_left_off = 0x7f020082;
	public static int ump_tab_left_on = 0x7f020083;
	public static int ump_tab_right_off = 0x7f020084;
	public static int ump_tab_right_on = 0x7f020085;
}
