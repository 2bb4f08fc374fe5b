/*
 * Image view that clips everything it draws to a rounded rectangle the size of the view, with a
 * corner radius given in dp and held in pixels.
 */
package com.pelnobex.android.latch.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatImageView;

public class RoundCornerImage extends AppCompatImageView {

    private Path clipPath;
    private RectF bounds;
    private float cornerRadius;

    public RoundCornerImage(Context context) {
        super(context);
        init();
    }

    public RoundCornerImage(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public RoundCornerImage(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        clipPath = new Path();
        setRadius(10);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Bounds and path are rebuilt on every draw, so the clip follows size changes without
        // extra hooks.
        bounds = new RectF(0, 0, getWidth(), getHeight());
        clipPath.reset();
        clipPath.addRoundRect(bounds, cornerRadius, cornerRadius, Path.Direction.CW);
        canvas.clipPath(clipPath);
        super.onDraw(canvas);
    }

    /**
     * Takes dp; at a density of 2.0 the default 10 becomes 20 px. No redraw is requested, so a new
     * radius shows on the next draw.
     */
    public void setRadius(float radius) {
        cornerRadius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                radius, getContext().getResources().getDisplayMetrics());
    }
}
