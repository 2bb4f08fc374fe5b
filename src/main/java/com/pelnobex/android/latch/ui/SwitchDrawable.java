/*
 * Paints a SwitchCompat's track as a rounded rectangle coloured by checked state, with the
 * switch's on or off label drawn over it. The constructor registers an InvalidateOnCheckListener
 * on the switch, so each check change invalidates the drawable and draw reads isChecked again. The
 * switch's own text display is turned off, so only these labels show.
 */
package com.pelnobex.android.latch.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;

import androidx.appcompat.widget.SwitchCompat;

import com.pelnobex.android.latch.R;

public class SwitchDrawable extends Drawable {

    private final Context context;
    private final Paint textPaint;
    private final String onText;
    private final String offText;
    private final SwitchCompat switchView;
    private final float radiusY;
    private final float radiusX;

    public SwitchDrawable(Context context, SwitchCompat switchView) {
        this.context = context;
        this.switchView = switchView;
        // setOnCheckedChangeListener keeps one listener per button, so this replaces any earlier
        // one, and a later registration would stop the automatic redraws.
        listenToSwitch();

        // An 18dp corner radius converted to pixels, e.g. 54 px at a display density of 3.0.
        radiusX = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 18.0f, this.context.getResources().getDisplayMetrics());
        radiusY = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 18.0f, this.context.getResources().getDisplayMetrics());

        // Both labels are read once here, so later changes to the switch's text are not picked up.
        this.onText = switchView.getTextOn().toString();
        this.textPaint = createTextPaint();
        this.offText = switchView.getTextOff().toString();

        // Stops the switch drawing its own on/off text on top of these labels.
        this.switchView.setShowText(false);
    }

    /**
     * Built anew on every draw so the colour matches the switch's current checked state.
     */
    private Paint createBackgroundPaint() {
        Paint bgPaint = new Paint();
        bgPaint.setColor(switchView.isChecked() ?
                context.getResources().getColor(R.color.latchito_bg_on) :
                context.getResources().getColor(R.color.latchito_bg_off)
        );
        return bgPaint;
    }

    private Paint createTextPaint() {
        Typeface tf = Typeface.createFromAsset(context.getAssets(), "fonts/Telefonica-Regular.ttf");
        Paint txPaint =  new Paint();
        txPaint.setColor(context.getResources().getColor(android.R.color.white));
        txPaint.setTypeface(tf);
        txPaint.setAntiAlias(true);
        txPaint.setStyle(Paint.Style.FILL);
        txPaint.setTextAlign(Paint.Align.CENTER);
        // Specified in sp, so the label scales with the user's font-size setting.
        txPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP,
                12, context.getResources().getDisplayMetrics()));
        return txPaint;
    }

    private void drawOn(Canvas canvas) {
        // Sizing comes from the canvas clip bounds, not from getBounds.
        RectF boundingRect = new RectF(canvas.getClipBounds());
        canvas.drawRoundRect(boundingRect, radiusX, radiusY, createBackgroundPaint());
        if (onText != null && !onText.isEmpty()) {
            Rect bounds = new Rect();
            textPaint.getTextBounds(onText, 0, onText.length(), bounds);
            // The baseline sits at half the height plus half the text height, e.g. a 40 px tall
            // clip and 12 px tall text give y = 26.
            int y = canvas.getClipBounds().height() /2 + bounds.height()/2;
            // With centred alignment the on label is centred at one third of the width, e.g. x =
            // 30 for a 90 px width.
            int x = canvas.getClipBounds().width() / 3;
            canvas.drawText(onText, 0, onText.length(), x, y, textPaint);
        }
    }

    private void drawOff(Canvas canvas) {
        RectF boundingRect = new RectF(canvas.getClipBounds());
        canvas.drawRoundRect(boundingRect, radiusX, radiusY, createBackgroundPaint());
        if (offText != null && !offText.isEmpty()) {
            Rect bounds = new Rect();
            textPaint.getTextBounds(offText, 0, offText.length(), bounds);
            int y = canvas.getClipBounds().height() /2 + bounds.height()/2;
            int x = canvas.getClipBounds().width() / 3;
            // The off label is centred at two thirds of the width, e.g. 60 for a 90 px width.
            canvas.drawText(offText, 0, offText.length(), x * 2, y, textPaint);
        }
    }

    @Override
    public void draw(Canvas canvas) {
        if (switchView.isChecked()) {
            drawOn(canvas);
        } else {
            drawOff(canvas);
        }
    }

    @Override
    public void setAlpha(int i) {
        // not used
    }
    @Override
    public void setColorFilter(ColorFilter c) {
        // not used
    }
    /**
     * Reported as translucent because the corners outside the rounded rectangle are left
     * unpainted.
     */
    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    private void listenToSwitch() {
        switchView.setOnCheckedChangeListener(new InvalidateOnCheckListener(this));
    }
}
