/*
 * Defines 68 named int constants whose values all share the upper half 0x0106 and differ only in
 * the lower 16 bits, which run from 0x0000 to 0x012c. There is no method or lookup table, so other
 * code reads these fields directly by name, and the class keeps no state and needs no call order.
 */
package com.cmcm.gl.ids;

/**
 * Every field is static final and set from a literal, so Java treats each one as a compile-time
 * constant. Its value is copied into any class that uses it, and a changed value reaches that
 * class only after it is recompiled.
 */
public final class DimenIds {
    /**
     * The numeric suffix does not follow value order: DIMEN_1 is 0x01060015 while DIMEN_24 is
     * 0x01060000, so no value can be computed from a suffix.
     */
    public static final int DIMEN_1 = 0x01060015;

    /**
     * The lower half here, 0x012c (300), is the largest in the class and the only one wider than a
     * byte, so code that masks these values must keep all 16 low bits, not just 8.
     */
    public static final int DIMEN_2 = 0x0106012c;

    public static final int DIMEN_3 = 0x01060062;

    public static final int DIMEN_4 = 0x01060009;

    public static final int DIMEN_5 = 0x0106004b;

    public static final int DIMEN_6 = 0x0106005f;

    public static final int DIMEN_7 = 0x01060002;

    public static final int DIMEN_8 = 0x01060058;

    public static final int DIMEN_9 = 0x010600eb;

    public static final int DIMEN_10 = 0x010600a2;

    public static final int DIMEN_11 = 0x0106000f;

    public static final int DIMEN_12 = 0x01060096;

    public static final int DIMEN_13 = 0x01060060;

    public static final int DIMEN_14 = 0x010600fb;

    public static final int DIMEN_15 = 0x0106000d;

    public static final int DIMEN_16 = 0x0106004c;

    public static final int DIMEN_17 = 0x01060013;

    public static final int DIMEN_18 = 0x01060006;

    public static final int DIMEN_19 = 0x01060059;

    public static final int DIMEN_20 = 0x01060005;

    public static final int DIMEN_21 = 0x010600ec;

    public static final int DIMEN_22 = 0x01060090;

    public static final int DIMEN_23 = 0x01060017;

    /**
     * 0x01060000 has a lower half of zero, the smallest in the class, so the whole value equals
     * the shared prefix 0x0106 shifted left by 16.
     */
    public static final int DIMEN_24 = 0x01060000;

    public static final int DIMEN_25 = 0x01060012;

    public static final int DIMEN_26 = 0x01060051;

    public static final int DIMEN_27 = 0x01060016;

    public static final int DIMEN_28 = 0x0106009c;

    public static final int DIMEN_29 = 0x01060052;

    public static final int DIMEN_30 = 0x0106005b;

    public static final int DIMEN_31 = 0x0106000a;

    public static final int DIMEN_32 = 0x01060094;

    public static final int DIMEN_33 = 0x0106000e;

    public static final int DIMEN_34 = 0x0106004f;

    public static final int DIMEN_35 = 0x0106001a;

    public static final int DIMEN_36 = 0x01060014;

    public static final int DIMEN_37 = 0x0106005c;

    public static final int DIMEN_38 = 0x0106005e;

    public static final int DIMEN_39 = 0x010600ed;

    public static final int DIMEN_40 = 0x01060018;

    public static final int DIMEN_41 = 0x0106000c;

    public static final int DIMEN_42 = 0x01060004;

    public static final int DIMEN_43 = 0x0106004a;

    public static final int DIMEN_44 = 0x01060007;

    public static final int DIMEN_45 = 0x010600ea;

    public static final int DIMEN_46 = 0x01060011;

    public static final int DIMEN_47 = 0x0106005a;

    public static final int DIMEN_48 = 0x01060019;

    public static final int DIMEN_49 = 0x01060032;

    public static final int DIMEN_50 = 0x01060010;

    public static final int DIMEN_51 = 0x0106001b;

    public static final int DIMEN_52 = 0x0106000b;

    public static final int DIMEN_53 = 0x010600f5;

    public static final int DIMEN_54 = 0x010600ee;

    public static final int DIMEN_55 = 0x01060098;

    public static final int DIMEN_56 = 0x010600ff;

    public static final int DIMEN_57 = 0x010600f3;

    public static final int DIMEN_58 = 0x010600f1;

    public static final int DIMEN_59 = 0x01060050;

    public static final int DIMEN_60 = 0x01060003;

    public static final int DIMEN_61 = 0x01060061;

    public static final int DIMEN_62 = 0x0106009a;

    public static final int DIMEN_63 = 0x01060008;

    public static final int DIMEN_64 = 0x01060063;

    public static final int DIMEN_65 = 0x0106005d;

    public static final int DIMEN_66 = 0x01060001;

    public static final int DIMEN_67 = 0x010600ef;

    public static final int DIMEN_68 = 0x01060092;
}
