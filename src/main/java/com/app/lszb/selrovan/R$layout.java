package com.app.lszb.selrovan;

/**
 * Layout IDs use type byte 0x03. absolutelayout is 0x7F030000 and textviewcontent is 0x7F030029,
 * which gives 42 entries, 0 to 41, in alphabetical order.
 */
public final class R$layout {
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
     * All members are static, so an instance carries no state.
     */
    public R$layout() {
    }
}
