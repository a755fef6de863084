/*
 * Renders a TextProgressBar with native graphics at progress 0 and 40 onto 200 by 40 bitmaps and
 * compares them pixel by pixel. Right of the filled part the two renders must match. Inside it,
 * each pixel must be the half-transparent light grey blended over what was there. Enough red text
 * pixels must lie under the fill to show it is drawn over the text.
 */
package com.telbenex.launcher.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TextProgressBarTest {

    @Test
    public void fillsFortyPercentOverTheText() {
        TextProgressBar bar = new TextProgressBar(RuntimeEnvironment.getApplication());
        bar.setBackgroundColor(Color.BLACK);
        bar.setTextColor(Color.RED);
        bar.setTextSize(TypedValue.COMPLEX_UNIT_PX, 36);
        // Wide letters fill the bar so that red text lies under the filled region.
        bar.setText("MMMMMMMMMMMM");
        bar.measure(View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(40, View.MeasureSpec.EXACTLY));
        bar.layout(0, 0, 200, 40);
        Bitmap empty = render(bar, 0);
        Bitmap filled = render(bar, 40);
        int redCovered = 0;
        for (int y = 0; y < 40; y++) {
            for (int x = 0; x < 200; x++) {
                int before = empty.getPixel(x, y);
                int after = filled.getPixel(x, y);
                // The bar spans 1.5..198.5 px, so 40% ends near x 79; its rounded left end reaches x 20.
                if (x > 81) {
                    assertEquals(before, after);
                } else if (x > 20 && x < 79 && y > 2 && y < 37) {
                    // 0x80EEEEEE blends half its 0xEE with half of what lies below: black or red text.
                    assertEquals(0x77, Color.green(after), 3);
                    // For red, 0xEE * 128 / 255 is about 0x77, plus half the old red: 0 over
                    // black, about 127 over red text.
                    assertEquals(0x77 + Color.red(before) * 127 / 255.0, Color.red(after), 3);
                    redCovered += before == Color.RED ? 1 : 0;
                }
            }
        }
        // More than 50 red pixels under the fill show that text was actually covered, not just
        // background.
        assertTrue(redCovered > 50);
    }

    private static Bitmap render(TextProgressBar bar, int progress) {
        // Each render sets progress and then draws onto a fresh bitmap, so the two bitmaps differ
        // only in progress.
        bar.setProgress(progress);
        Bitmap bitmap = Bitmap.createBitmap(200, 40, Bitmap.Config.ARGB_8888);
        bar.draw(new Canvas(bitmap));
        return bitmap;
    }
}
