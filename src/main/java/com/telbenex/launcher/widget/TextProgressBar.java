/*
 * Shows text with a semi-transparent rounded bar painted over it, filled from the left to the
 * fraction given to setProgress; onSizeChanged sets the bar rectangle inside an inset, and onDraw
 * clips it to that fraction.
 */
package com.telbenex.launcher.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.cmcm.gl.widget.GLTextView;

public class TextProgressBar extends GLTextView {
    private int maxProgress = 100;
    private float inset;
    private float progress;
    private Paint paint;
    private RectF bounds;

    public TextProgressBar(Context context) {
        this(context, null);
    }

    public TextProgressBar(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public TextProgressBar(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        initView();
    }

    private void initView() {
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(0x80EEEEEE);
        // 1.5dp in pixels, e.g. 3px at density 2, kept clear on every side of the bar.
        inset = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1.5f, getResources().getDisplayMetrics());
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int h = getMeasuredHeight();
        int saveCount = canvas.save();
        // The clip's right edge is bounds.right scaled by the fraction, e.g. 197 * 0.5 = 98.5 for
        // a 200px-wide view with a 3px inset.
        canvas.clipRect(bounds.left, bounds.top, bounds.right * progress, bounds.bottom);
        canvas.drawRoundRect(bounds, h / 2.f, h / 2.f, paint);
        canvas.restoreToCount(saveCount);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        bounds = new RectF();
        bounds.left = inset;
        bounds.top = inset;
        bounds.right = w - inset;
        bounds.bottom = h - inset;
    }

    public void setProgress(int progress) {
        // Multiplying by 1.f forces float division, so 45 gives 0.45 rather than 0; the value is
        // not clamped.
        this.progress = 1.f * progress / maxProgress;
        invalidate();
    }
}
