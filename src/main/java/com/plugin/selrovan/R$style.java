/*
 * Maps style and theme names to IDs for Activity.setTheme, the theme argument of the Dialog
 * constructor and TextView.setTextAppearance. Value order does not follow field order here.
 */
package com.plugin.selrovan;

/**
 * Style and theme IDs, type byte 0x07, from 0x7f070000 (selrovan_pay_label_theme) to 0x7f07001a
 * (AppTheme). A theme passed to setTheme applies only to views inflated after the call.
 */
public final class R$style {
        /**
         * AppBaseTheme and AppTheme hold the two highest IDs, 0x7f070019 and 0x7f07001a, yet come
         * first in the list because capitals sort before lowercase.
         */
        public static int AppBaseTheme = 2131165209;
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
        /**
         * selrovan_pay_text_gray_14 (0x7f070008), text_gray_16 (0x7f070007) and text_14_gray
         * (0x7f070005) are three separate styles despite their similar names.
         */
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
    }
