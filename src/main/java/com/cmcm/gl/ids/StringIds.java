/*
 * Defines 63 named int constants whose values all have the upper 16 bits 0x0105, with low halves
 * between 0x0000 and 0x00e1. No code here runs or keeps state. Other classes read these static
 * final ints by name, and the compiler places each literal directly into those classes.
 */
package com.cmcm.gl.ids;

/**
 * A switch over an int can use these fields as case labels, because each is a compile-time
 * constant.
 */
public final class StringIds {
    /**
     * Extract the varying part with value & 0xFFFF: 0x0105008d & 0xFFFF is 0x8d (141).
     */
    public static final int STRING_1 = 0x0105008d;

    public static final int STRING_2 = 0x01050057;

    public static final int STRING_3 = 0x01050055;

    public static final int STRING_4 = 0x01050096;

    public static final int STRING_5 = 0x01050002;

    public static final int STRING_6 = 0x01050013;

    public static final int STRING_7 = 0x01050053;

    public static final int STRING_8 = 0x01050023;

    public static final int STRING_9 = 0x0105000d;

    public static final int STRING_10 = 0x01050050;

    public static final int STRING_11 = 0x0105008b;

    public static final int STRING_12 = 0x0105000f;

    public static final int STRING_13 = 0x0105000e;

    public static final int STRING_14 = 0x0105007c;

    public static final int STRING_15 = 0x01050049;

    public static final int STRING_16 = 0x0105008c;

    public static final int STRING_17 = 0x01050005;

    public static final int STRING_18 = 0x01050051;

    public static final int STRING_19 = 0x01050006;

    public static final int STRING_20 = 0x01050032;

    public static final int STRING_21 = 0x0105007a;

    public static final int STRING_22 = 0x01050046;

    public static final int STRING_23 = 0x01050098;

    public static final int STRING_24 = 0x0105008e;

    public static final int STRING_25 = 0x0105009b;

    public static final int STRING_26 = 0x01050003;

    /**
     * Suffix order and value order differ: STRING_26 is 0x01050003 but STRING_27 is 0x01050009.
     */
    public static final int STRING_27 = 0x01050009;

    public static final int STRING_28 = 0x01050011;

    public static final int STRING_29 = 0x0105009c;

    public static final int STRING_30 = 0x01050024;

    public static final int STRING_31 = 0x0105006e;

    public static final int STRING_32 = 0x0105009a;

    public static final int STRING_33 = 0x0105004c;

    public static final int STRING_34 = 0x0105004e;

    /**
     * 0xe1 (225) is the largest low half here and sits well past the next highest, 0x9c in
     * STRING_29.
     */
    public static final int STRING_35 = 0x010500e1;

    public static final int STRING_36 = 0x01050001;

    public static final int STRING_37 = 0x01050014;

    public static final int STRING_38 = 0x0105004d;

    public static final int STRING_39 = 0x01050033;

    public static final int STRING_40 = 0x01050059;

    public static final int STRING_41 = 0x01050047;

    public static final int STRING_42 = 0x01050054;

    public static final int STRING_43 = 0x0105007d;

    public static final int STRING_44 = 0x01050056;

    public static final int STRING_45 = 0x0105007b;

    public static final int STRING_46 = 0x0105004b;

    public static final int STRING_47 = 0x01050004;

    public static final int STRING_48 = 0x01050058;

    public static final int STRING_49 = 0x0105008a;

    public static final int STRING_50 = 0x0105000a;

    public static final int STRING_51 = 0x01050010;

    public static final int STRING_52 = 0x0105000c;

    /**
     * 0x01050000 carries a low half of zero, the smallest in the class.
     */
    public static final int STRING_53 = 0x01050000;

    public static final int STRING_54 = 0x01050088;

    public static final int STRING_55 = 0x0105000b;

    public static final int STRING_56 = 0x01050099;

    public static final int STRING_57 = 0x0105005a;

    public static final int STRING_58 = 0x01050089;

    public static final int STRING_59 = 0x01050052;

    public static final int STRING_60 = 0x0105004a;

    public static final int STRING_61 = 0x01050012;

    public static final int STRING_62 = 0x01050087;

    /**
     * STRING_63 closes the list. New fields must spell out the full value, as nothing derives it
     * from the name.
     */
    public static final int STRING_63 = 0x0105001a;
}
