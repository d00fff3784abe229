package com.fentenix.pay.mobile.iapppaysecservice.res;

/**
 * Maps nineteen raw resource names to int identifiers running consecutively in name order, from
 * 0x7f040000 (arrow) to 0x7f040012 (win).
 */
public final class R$raw {
	public static int arrow = 0x7f040000;
	public static int attack1 = 0x7f040001;
	public static int battle = 0x7f040002;
	public static int big_arrow = 0x7f040003;
	public static int box = 0x7f040004;
	public static int building_complete = 0x7f040005;
	public static int building_construction = 0x7f040006;
	public static int click = 0x7f040007;
	public static int dead_house = 0x7f040008;
	public static int effect1 = 0x7f040009;
	public static int equip_up = 0x7f04000a;
	public static int fight = 0x7f04000b;
	/**
	 * login here is 0x7f04000c, while R$string.login is 0x7f06004b, a different entry under the
	 * same name.
	 */
	public static int login = 0x7f04000c;
	public static int lose = 0x7f04000d;
	public static int move_house = 0x7f04000e;
	public static int rock = 0x7f04000f;
	public static int stage_switch = 0x7f040010;
	public static int town = 0x7f040011;
	public static int win = 0x7f040012;
}
