/*
 * Stand-in for the GL 3D engine's CoordinateConverter. It converts a screen point into the GL
 * scene's coordinates: origin at the screen's centre, y pointing up, one unit a pixel.
 */
package com.cmcm.gl.engine.c3dengine.util;

import android.content.res.Resources;
import android.util.DisplayMetrics;

public class CoordinateConverter {

    public static float[] conversionCoordinatesSG(float x, float y) {
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        return new float[] {x - metrics.widthPixels / 2f, metrics.heightPixels / 2f - y};
    }
}
