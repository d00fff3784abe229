/*
 * Maps sound and other raw file names to IDs with type byte 0x04, rising by one in field order
 * from 0x7f040000 (arrow) to 0x7f040012 (win). Each ID can be opened with
 * Resources.openRawResource, whose stream the caller must close, or with MediaPlayer.create, which
 * returns null when the resource cannot be played.
 */
package com.plugin.selrovan;

public final class R$raw {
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
         * R$string.login (0x7f06004b) also uses this name; this raw ID is 0x7f04000c, and
         * openRawResource needs this one.
         */
        public static int login = 2130968588;
        public static int lose = 2130968589;
        public static int move_house = 2130968590;
        public static int rock = 2130968591;
        public static int stage_switch = 2130968592;
        public static int town = 2130968593;
        public static int win = 2130968594;
    }
