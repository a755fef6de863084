/*
 * Defines 63 named int constants that share the upper half 0x0107, with low 16 bits ranging from
 * 0x0000 to 0x0041. The class has no behavior or state of its own, and callers read these fields
 * by name.
 */
package com.cmcm.gl.ids;

/**
 * The values are inlined into callers at compile time, so renumbering a field here affects those
 * callers only after they are recompiled against this class.
 */
public final class StyleIds {
    /**
     * The low half can take 66 values, 0x00 through 0x41, and 63 fields are defined, so at least
     * three values in that range go unused here.
     */
    public static final int STYLE_1 = 0x01070026;

    public static final int STYLE_2 = 0x01070028;

    public static final int STYLE_3 = 0x01070011;

    public static final int STYLE_4 = 0x0107000d;

    public static final int STYLE_5 = 0x01070008;

    public static final int STYLE_6 = 0x01070029;

    public static final int STYLE_7 = 0x01070010;

    /**
     * 0x01070000 is the smallest value, with a low half of zero.
     */
    public static final int STYLE_8 = 0x01070000;

    public static final int STYLE_9 = 0x0107001e;

    /**
     * Names do not follow value order: STYLE_10 is 0x0107003f, near the top of the range, while
     * STYLE_8 is the lowest.
     */
    public static final int STYLE_10 = 0x0107003f;

    public static final int STYLE_11 = 0x0107002e;

    public static final int STYLE_12 = 0x01070009;

    public static final int STYLE_13 = 0x01070034;

    public static final int STYLE_14 = 0x01070002;

    public static final int STYLE_15 = 0x0107002d;

    public static final int STYLE_16 = 0x01070005;

    public static final int STYLE_17 = 0x01070013;

    public static final int STYLE_18 = 0x01070024;

    public static final int STYLE_19 = 0x01070027;

    public static final int STYLE_20 = 0x0107003d;

    public static final int STYLE_21 = 0x0107003c;

    public static final int STYLE_22 = 0x0107002f;

    public static final int STYLE_23 = 0x01070022;

    public static final int STYLE_24 = 0x0107001c;

    public static final int STYLE_25 = 0x01070033;

    public static final int STYLE_26 = 0x01070031;

    public static final int STYLE_27 = 0x01070017;

    public static final int STYLE_28 = 0x01070019;

    public static final int STYLE_29 = 0x01070004;

    public static final int STYLE_30 = 0x01070001;

    /**
     * 0x41 (65) is the largest low half in the class.
     */
    public static final int STYLE_31 = 0x01070041;

    public static final int STYLE_32 = 0x01070020;

    public static final int STYLE_33 = 0x0107002c;

    public static final int STYLE_34 = 0x0107001a;

    public static final int STYLE_35 = 0x01070007;

    public static final int STYLE_36 = 0x0107000e;

    public static final int STYLE_37 = 0x0107000c;

    public static final int STYLE_38 = 0x01070015;

    public static final int STYLE_39 = 0x01070025;

    public static final int STYLE_40 = 0x01070036;

    public static final int STYLE_41 = 0x01070032;

    public static final int STYLE_42 = 0x01070014;

    public static final int STYLE_43 = 0x01070038;

    public static final int STYLE_44 = 0x0107001b;

    public static final int STYLE_45 = 0x01070003;

    public static final int STYLE_46 = 0x0107000b;

    public static final int STYLE_47 = 0x0107002b;

    public static final int STYLE_48 = 0x01070018;

    public static final int STYLE_49 = 0x01070039;

    public static final int STYLE_50 = 0x01070037;

    public static final int STYLE_51 = 0x0107003e;

    public static final int STYLE_52 = 0x0107001d;

    public static final int STYLE_53 = 0x01070023;

    public static final int STYLE_54 = 0x01070035;

    public static final int STYLE_55 = 0x0107000f;

    public static final int STYLE_56 = 0x0107001f;

    public static final int STYLE_57 = 0x0107000a;

    public static final int STYLE_58 = 0x01070030;

    public static final int STYLE_59 = 0x01070016;

    public static final int STYLE_60 = 0x01070006;

    public static final int STYLE_61 = 0x0107002a;

    public static final int STYLE_62 = 0x0107003a;

    /**
     * STYLE_63 is the last field. A value added after it must repeat the 0x0107 prefix explicitly.
     */
    public static final int STYLE_63 = 0x0107003b;
}
