/*
 * Holds sixteen int constants whose values share the high half 0x010C and take each low half from
 * 0x0000 to 0x000F exactly once. Each name spells its own hex value, so distinct names force
 * distinct values. The lowest, 0x010C0000, is 268 × 65536 = 17563648.
 */
package com.cmcm.gl.ids;

//
// TOP SYSTEM LEVEL IDS *
//
public final class FrameworkLayoutIds {
    public static final int ID_010C000A = 0x010C000A;
    public static final int ID_010C0006 = 0x010C0006;
    public static final int ID_010C000D = 0x010C000D;
    public static final int ID_010C000C = 0x010C000C;
    public static final int ID_010C0000 = 0x010C0000;
    public static final int ID_010C0009 = 0x010C0009;
    public static final int ID_010C0003 = 0x010C0003;
    public static final int ID_010C0002 = 0x010C0002;
    public static final int ID_010C0004 = 0x010C0004;
    public static final int ID_010C0001 = 0x010C0001;
    public static final int ID_010C0005 = 0x010C0005;
    public static final int ID_010C0007 = 0x010C0007;
    public static final int ID_010C0008 = 0x010C0008;
    public static final int ID_010C000F = 0x010C000F;
    public static final int ID_010C000E = 0x010C000E;
    public static final int ID_010C000B = 0x010C000B;
}
