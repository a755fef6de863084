/*
 * Holds two int constants that differ only in their lowest bit.
 */
package com.cmcm.gl.ids;

public final class ColorIds {
    public static final int COLOR_1 = 0x010b0001;

    public static final int COLOR_2 = 0x010b0000;
}
