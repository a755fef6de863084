/*
 * Defines 113 named int constants, ITEM_1 to ITEM_113, whose values all carry the upper 16 bits
 * 0x0112 and vary only in the low bits. Nothing here computes anything or stores state, and
 * callers read the fields by name. Every low half fits in one byte, from 0x04 to 0x7b.
 */
package com.cmcm.gl.ids;

/**
 * Each field is a literal-initialized static final int, so it is a compile-time constant. It can
 * serve as a case label in a switch on an int, and Java inlines its value into callers, so an edit
 * here reaches a caller only once that caller is rebuilt.
 */
public final class ItemIds {
    /**
     * To split a value, shift right by 16 to get the shared upper half and mask with 0xFFFF to get
     * the rest: 0x0112005b gives 0x0112 and 0x005b (91).
     */
    public static final int ITEM_1 = 0x0112005b;

    public static final int ITEM_2 = 0x01120038;

    public static final int ITEM_3 = 0x0112000d;

    public static final int ITEM_4 = 0x01120033;

    public static final int ITEM_5 = 0x01120057;

    public static final int ITEM_6 = 0x01120027;

    public static final int ITEM_7 = 0x0112003d;

    public static final int ITEM_8 = 0x01120013;

    public static final int ITEM_9 = 0x01120021;

    public static final int ITEM_10 = 0x01120008;

    public static final int ITEM_11 = 0x01120024;

    public static final int ITEM_12 = 0x01120069;

    public static final int ITEM_13 = 0x01120023;

    public static final int ITEM_14 = 0x01120005;

    public static final int ITEM_15 = 0x01120045;

    public static final int ITEM_16 = 0x0112001b;

    public static final int ITEM_17 = 0x01120061;

    public static final int ITEM_18 = 0x01120017;

    public static final int ITEM_19 = 0x01120020;

    public static final int ITEM_20 = 0x01120043;

    public static final int ITEM_21 = 0x01120075;

    public static final int ITEM_22 = 0x01120056;

    public static final int ITEM_23 = 0x0112002a;

    public static final int ITEM_24 = 0x0112006a;

    /**
     * 0x7b (123) is the largest low half in the class, so every ITEM value lies between 0x01120004
     * and 0x0112007b.
     */
    public static final int ITEM_25 = 0x0112007b;

    public static final int ITEM_26 = 0x01120070;

    public static final int ITEM_27 = 0x01120032;

    public static final int ITEM_28 = 0x01120009;

    public static final int ITEM_29 = 0x01120031;

    public static final int ITEM_30 = 0x0112006d;

    public static final int ITEM_31 = 0x01120028;

    public static final int ITEM_32 = 0x01120064;

    public static final int ITEM_33 = 0x0112006c;

    public static final int ITEM_34 = 0x01120052;

    public static final int ITEM_35 = 0x0112004d;

    public static final int ITEM_36 = 0x01120074;

    public static final int ITEM_37 = 0x0112003e;

    public static final int ITEM_38 = 0x01120044;

    public static final int ITEM_39 = 0x01120058;

    public static final int ITEM_40 = 0x01120022;

    public static final int ITEM_41 = 0x01120018;

    public static final int ITEM_42 = 0x0112004a;

    public static final int ITEM_43 = 0x01120077;

    public static final int ITEM_44 = 0x0112003a;

    public static final int ITEM_45 = 0x0112005a;

    public static final int ITEM_46 = 0x0112004f;

    public static final int ITEM_47 = 0x0112006b;

    public static final int ITEM_48 = 0x01120010;

    /**
     * 0x01120004 holds the smallest low half, 4, so no constant here uses low halves 0 through 3.
     */
    public static final int ITEM_49 = 0x01120004;

    public static final int ITEM_50 = 0x01120007;

    public static final int ITEM_51 = 0x0112004e;

    public static final int ITEM_52 = 0x0112005e;

    public static final int ITEM_53 = 0x01120029;

    public static final int ITEM_54 = 0x01120066;

    public static final int ITEM_55 = 0x01120079;

    public static final int ITEM_56 = 0x0112002d;

    public static final int ITEM_57 = 0x0112007a;

    public static final int ITEM_58 = 0x0112002e;

    public static final int ITEM_59 = 0x0112002f;

    public static final int ITEM_60 = 0x01120051;

    public static final int ITEM_61 = 0x01120030;

    public static final int ITEM_62 = 0x0112004b;

    public static final int ITEM_63 = 0x01120054;

    public static final int ITEM_64 = 0x0112005d;

    public static final int ITEM_65 = 0x0112004c;

    public static final int ITEM_66 = 0x01120062;

    public static final int ITEM_67 = 0x01120072;

    public static final int ITEM_68 = 0x0112001e;

    public static final int ITEM_69 = 0x01120036;

    public static final int ITEM_70 = 0x01120059;

    public static final int ITEM_71 = 0x01120073;

    public static final int ITEM_72 = 0x01120078;

    public static final int ITEM_73 = 0x01120055;

    public static final int ITEM_74 = 0x0112005f;

    public static final int ITEM_75 = 0x01120063;

    public static final int ITEM_76 = 0x01120067;

    /**
     * Suffix order and value order differ: ITEM_77 is 0x01120019 while ITEM_78 is 0x01120049, so
     * consecutive names are not consecutive values.
     */
    public static final int ITEM_77 = 0x01120019;

    public static final int ITEM_78 = 0x01120049;

    public static final int ITEM_79 = 0x0112001f;

    public static final int ITEM_80 = 0x01120034;

    public static final int ITEM_81 = 0x01120068;

    public static final int ITEM_82 = 0x01120015;

    public static final int ITEM_83 = 0x01120011;

    public static final int ITEM_84 = 0x01120026;

    public static final int ITEM_85 = 0x01120037;

    public static final int ITEM_86 = 0x0112000a;

    public static final int ITEM_87 = 0x01120047;

    public static final int ITEM_88 = 0x0112001d;

    public static final int ITEM_89 = 0x01120076;

    public static final int ITEM_90 = 0x01120041;

    public static final int ITEM_91 = 0x01120053;

    public static final int ITEM_92 = 0x0112003b;

    public static final int ITEM_93 = 0x01120012;

    /**
     * The 113 fields sit within the 120 low values from 0x04 to 0x7b.
     */
    public static final int ITEM_94 = 0x0112006f;

    public static final int ITEM_95 = 0x0112001a;

    public static final int ITEM_96 = 0x0112003f;

    public static final int ITEM_97 = 0x01120071;

    public static final int ITEM_98 = 0x01120006;

    public static final int ITEM_99 = 0x01120060;

    public static final int ITEM_100 = 0x0112006e;

    public static final int ITEM_101 = 0x0112001c;

    public static final int ITEM_102 = 0x01120039;

    public static final int ITEM_103 = 0x0112000f;

    public static final int ITEM_104 = 0x01120065;

    public static final int ITEM_105 = 0x01120048;

    public static final int ITEM_106 = 0x01120025;

    public static final int ITEM_107 = 0x0112005c;

    public static final int ITEM_108 = 0x0112003c;

    public static final int ITEM_109 = 0x01120016;

    public static final int ITEM_110 = 0x0112002b;

    public static final int ITEM_111 = 0x01120042;

    public static final int ITEM_112 = 0x01120035;

    /**
     * ITEM_113 is the last constant. A field appended after it keeps the 0x0112 upper half only if
     * it is written out that way, since nothing here derives or checks it.
     */
    public static final int ITEM_113 = 0x01120046;
}
