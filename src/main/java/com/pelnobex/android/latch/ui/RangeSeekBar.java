/*
 * Draws a horizontal two-thumb slider with lock and unlock bitmaps over a thin track marked with
 * thirteen ticks, and lets the user drag either thumb. Positions are kept as fractions from 0 to 1
 * in normalizedMin and normalizedMax. valueToPixel and pixelToNormalized map those fractions to
 * and from x, while normalize and denormalize map them to and from the typed range given at
 * construction. onTouchEvent picks a thumb with thumbAt, moves it through trackTouch and reports
 * both typed values to the listener. When max is at or left of min, the highlighted range is drawn
 * wrapping past the right end back to the left.
 */
package com.pelnobex.android.latch.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.appcompat.widget.AppCompatImageView;

import com.pelnobex.android.latch.R;

import java.math.BigDecimal;

/**
 * T fixes the type the selected values are returned as; NumberType, chosen from the min value,
 * builds them.
 */
public class RangeSeekBar<T extends Number> extends AppCompatImageView {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /**
     * Color of the highlighted track and thumbs' paint, read from resources in the constructor.
     */
    public final int activeColor;

    private final Bitmap lockBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.ic_program_lock);
    private final Bitmap lockPressedBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.ic_program_lock);
    private final Bitmap unlockBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.ic_program_unlock);
    private final Bitmap unlockPressedBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.ic_program_unlock);
    /**
     * All sizes come from the lock bitmap alone, so all four thumb images are placed as if they
     * had its dimensions.
     */
    private final float bitmapWidth = (lockBitmap.getWidth());
    private final float halfBitmapWidth = bitmapWidth * 0.5f;
    private final float halfBitmapHeight = (lockBitmap.getHeight()) * 0.5f;
    /**
     * Track heights are fractions of half the thumb height: the thick selected bar is 0.2 of it
     * and the thin base bar 0.1.
     */
    private final float thickTrackHeight = halfBitmapHeight * 0.2f;
    private final float thinTrackHeight = halfBitmapHeight * 0.1f;

    /**
     * Inset on both ends equal to half a thumb, so a thumb at 0 or 1 is drawn fully inside the
     * view.
     */
    private final float thumbPadding = halfBitmapWidth;

    /**
     * Range ends cached as doubles for the normalize and denormalize arithmetic.
     */
    private final double absoluteMinDouble, absoluteMaxDouble;
    private final T absoluteMax;
    private final T absoluteMin;

    /**
     * Decides which Number subclass denormalize builds; it is taken from the min value only.
     */
    private final NumberType numberType;

    /**
     * Thumb positions as fractions of the track, kept in 0..1 by the setters; nothing keeps min
     * below max.
     */
    private double normalizedMin = 0d;
    private double normalizedMax = 1d;

    /**
     * Thumb held by the current gesture, or null when the touch did not start on a thumb.
     */
    private Thumb pressedThumb = null;
    private boolean dragging;
    private boolean notifyWhileDragging = true;
    private OnRangeSeekBarChangeListener<T> listener;

    /**
     * Id of the pointer whose x drives trackTouch; it is replaced on ACTION_DOWN, on
     * ACTION_POINTER_DOWN and when that pointer lifts.
     */
    private int activePointerId = 255;

    private int touchSlop;
    /**
     * X of the active pointer when the gesture or pointer change began; moves are measured against
     * it before dragging starts.
     */
    private float lastTouchX;

    /**
     * Creates a new RangeSeekBar.
     * @param absoluteMinValue minimal value of the range
     * @param absoluteMaxValue maximal value of the range
     * @param context context
     * @throws IllegalArgumentException will be thrown if min is not an instance of one of these types:
     * Long, Double, Integer, Float, Short, Byte, BigDecimal.
     */
    public RangeSeekBar(final T absoluteMinValue,
                        final T absoluteMaxValue,
                        final Context context) {
        super(context);

        this.absoluteMin = absoluteMinValue;
        this.absoluteMax = absoluteMaxValue;
        absoluteMinDouble = this.absoluteMin.doubleValue();
        absoluteMaxDouble = this.absoluteMax.doubleValue();
        // An unsupported Number class makes this throw IllegalArgumentException, so construction
        // fails.
        numberType = NumberType.of(this.absoluteMin);
        activeColor = getResources().getColor(R.color.latchito_bg_on);

        // make RangeSeekBar focusable
        setFocusable(true);
        setFocusableInTouchMode(true);
        initTouchSlop();
    }

    /**
     * Maps a typed value to a fraction: for the range 10..30, the value 15 gives (15-10)/20 =
     * 0.25. A zero-width range yields 0 instead of dividing by zero. Values outside the range give
     * fractions outside 0..1, which the setters clamp.
     */
    private double normalize(final T value) {
        if (0 == absoluteMaxDouble - absoluteMinDouble) {
            return 0d;
        }
        return   (value.doubleValue() - absoluteMinDouble) / (absoluteMaxDouble - absoluteMinDouble);
    }

    /**
     * Overridden method so that we can draw all the elements
     *
     * @param canvas canvas
     */
    @Override
    protected synchronized void onDraw(final Canvas canvas) {
        super.onDraw(canvas);

        // The typeface is loaded from assets on every draw and set on the shared paint for the
        // tick labels.
        Typeface tf = Typeface.createFromAsset(getContext().getAssets(), "fonts/Telefonica-Regular.ttf");

        // Both bars span the track between the thumb insets and are centred vertically; the thick
        // one is later narrowed to the selection.
        final RectF thickRect = new RectF(thumbPadding, (getHeight() - thickTrackHeight) * 0.5f, getWidth() - thumbPadding, (getHeight() + thickTrackHeight) * 0.5f);
        final RectF thinRect = new RectF(thumbPadding, (getHeight() - thinTrackHeight) * 0.5f, getWidth() - thumbPadding, (getHeight() + thinTrackHeight) * 0.5f);

        paint.setTypeface(tf);
        paint.setStyle(Paint.Style.FILL);
        // This stroke width sets the thickness of the tick lines drawn by drawLine.
        paint.setStrokeWidth(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2, getContext().getResources().getDisplayMetrics()));
        paint.setColor(getContext().getResources().getColor(R.color.button_text_color));
        paint.setAntiAlias(true);

        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, getContext().getResources().getDisplayMetrics()));

        // The base track and ticks are drawn first in the text color, so the selection and thumbs
        // paint over them.
        drawTicks(canvas, thinRect);

        paint.setColor(activeColor);
        // draw tracker
        if (normalizedMax > normalizedMin) {
            // With min 0.2 and max 0.7, a single bar covers 0.2 to 0.7.
            thickRect.left = valueToPixel(normalizedMin);
            thickRect.right = valueToPixel(normalizedMax);
            canvas.drawRect(thickRect, paint);
        } else {
            // Otherwise the selection wraps: with min 0.8 and max 0.3, bars cover 0.8 to 1 and 0
            // to 0.3. Equal values also land here, and the two bars then fill the whole track.
            thickRect.left = valueToPixel(normalizedMin);
            thickRect.right = valueToPixel(1);
            canvas.drawRect(thickRect, paint);

            thickRect.left = valueToPixel(0);
            thickRect.right = valueToPixel(normalizedMax);
            canvas.drawRect(thickRect, paint);
        }

        // draw thumbs
        drawThumb(valueToPixel(normalizedMin), Thumb.MIN.equals(pressedThumb), canvas, true);
        // The max thumb is drawn last, so it lies on top when both share a spot.
        drawThumb(valueToPixel(normalizedMax), Thumb.MAX.equals(pressedThumb), canvas, false);
    }

    private void drawTicks(Canvas canvas, RectF thinRect) {
        // Twelve gaps for thirteen ticks across the thin bar, leaving a thinTrackHeight margin at
        // each end.
        float spaceTick = (thinRect.width() - thinTrackHeight - thinTrackHeight) / 12;

        float bigTickHeight = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 14, getContext().getResources().getDisplayMetrics());
        float smallTickHeight = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, getContext().getResources().getDisplayMetrics());

        float textHeight = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5, getContext().getResources().getDisplayMetrics());

        canvas.drawRect(thinRect, paint);

        for (int i = 0; i <= 12; i++) {
            float cx = thinRect.left + +thinTrackHeight + (i * spaceTick);
            float startY = thinRect.top;
            // Ticks rise upward from the top of the thin bar; even-numbered ticks use the taller
            // height and get a label.
            float endY =  startY - (i % 2 == 0 ? bigTickHeight : smallTickHeight);

            canvas.drawLine(cx, startY, cx,  endY, paint);

            if (i % 2 == 0) {
                // Labels step by 4: i = 0, 2, ..., 12 gives 0, 4, 8, 12, 16, 20 and, through % 24,
                // 0 again; zero is shown as 00.
                int tick = (((i * 2) % 24));
                String tickText = tick == 0 ? String.format("%02d", tick) : String.valueOf(tick);

                // The label baseline sits textHeight above the tip of a tall tick, centred on cx
                // by the CENTER alignment set in onDraw.
                canvas.drawText(tickText, cx, thinRect.top - bigTickHeight - textHeight,  paint);
            }
        }
    }

    private void drawThumb(final float screenCoord, final boolean pressed, final Canvas canvas, final boolean isLeft) {
        final Bitmap buttonToDraw;

        // The min thumb uses the lock images and the max thumb the unlock ones, with the pressed
        // variant while that thumb is held.
        if (isLeft) {
            buttonToDraw = pressed ? lockPressedBitmap : lockBitmap;
        } else {
            buttonToDraw = pressed ? unlockPressedBitmap : unlockBitmap;
        }

        // Offsets by half the bitmap so its centre falls on screenCoord and on the view's vertical
        // middle.
        canvas.drawBitmap(buttonToDraw, screenCoord - halfBitmapWidth, (getHeight() * 0.5f) - halfBitmapHeight, paint);
    }


    @Override
    protected void onRestoreInstanceState(final Parcelable parcel) {
        // Expects the Bundle built by onSaveInstanceState, so the SUPER, MIN and MAX keys must
        // match it. The fractions are assigned directly, not through the clamping setters.
        final Bundle bundle = (Bundle) parcel;
        super.onRestoreInstanceState(bundle.getParcelable("SUPER"));
        normalizedMin = bundle.getDouble("MIN");
        normalizedMax = bundle.getDouble("MAX");
    }

    @Override
    protected Parcelable onSaveInstanceState() {
        final Bundle bundle = new Bundle();
        // Superclass state is nested under SUPER so it can be handed back on restore.
        bundle.putParcelable("SUPER", super.onSaveInstanceState());
        bundle.putDouble("MIN", normalizedMin);
        bundle.putDouble("MAX", normalizedMax);
        return bundle;
    }

    @SuppressWarnings("SuspiciousNameCombination")
    @Override
    public boolean onTouchEvent(final MotionEvent event) {
        // A disabled bar ignores touches and returns false, so the event is not consumed.
        if (!isEnabled())
            return false;

        int pointerIndex;

        final int action = event.getAction();
        switch (action & MotionEvent.ACTION_MASK) {

            case MotionEvent.ACTION_DOWN:
                // Remember where the motion event started
                activePointerId = event.getPointerId(event.getPointerCount() - 1);
                lastTouchX = event.getX(event.findPointerIndex(activePointerId));
                // Only a touch within half a thumb width of a thumb starts a gesture; otherwise
                // the view's own click handling decides the result.
                pressedThumb = thumbAt(lastTouchX);
                if (pressedThumb == null) {
                    // Delegate to super-class in order to handle clicks event
                    return super.onTouchEvent(event);
                }
                setPressed(true);
                invalidate();
                // A touch on a thumb drags at once: the thumb moves to the finger, and the parent
                // is stopped from taking the gesture.
                startDragging();
                trackTouch(event);
                disallowParentIntercept();
                break;

            case MotionEvent.ACTION_POINTER_DOWN: {
                // The newest pointer takes over, and lastTouchX restarts at its position so the
                // next move is measured from there.
                final int index = event.getPointerCount() - 1;
                lastTouchX = event.getX(index);
                activePointerId = event.getPointerId(index);
                invalidate();
                break;
            }

            case MotionEvent.ACTION_MOVE:
                // Moves are ignored unless the gesture began on a thumb.
                if (pressedThumb != null) {

                    if (dragging) {
                        trackTouch(event);
                    } else {
                        // Scroll to follow the motion event
                        pointerIndex = event.findPointerIndex(activePointerId);
                        final float x = event.getX(pointerIndex);

                        // Until the finger travels more than touchSlop pixels from lastTouchX, the
                        // thumb stays put. For example, with a slop of 8 and a start x of 100, a
                        // move to 105 does nothing and a move to 110 starts dragging.
                        if (Math.abs(x - lastTouchX) > touchSlop) {
                            // Start scrolling
                            setPressed(true);
                            invalidate();
                            startDragging();
                            trackTouch(event);
                            disallowParentIntercept();
                        }
                    }

                    // Runs on every move of a held thumb, including moves still under the slop,
                    // when notifyWhileDragging is set.
                    if (notifyWhileDragging && listener != null) {
                        listener.onRangeSeekBarValuesChanged(this, getSelectedMinValue(), getSelectedMaxValue());
                    }
                }
                break;

            case MotionEvent.ACTION_UP: {
                if (dragging) {
                    trackTouch(event);
                    stopDragging();
                    setPressed(false);
                } else {
                    // Touch up when we never crossed the touch slop threshold should be interpreted as a tap-seek to that location.
                    startDragging();
                    trackTouch(event);
                    stopDragging();
                }
                // The listener is told on every ACTION_UP, even when no thumb was held and nothing
                // moved.
                pressedThumb = null;
                invalidate();
                if (listener != null) {
                    listener.onRangeSeekBarValuesChanged(this, getSelectedMinValue(), getSelectedMaxValue());
                }
                break;
            }
            case MotionEvent.ACTION_POINTER_UP:
                // Only the lifting of the active pointer changes state; see onPointerUp.
                onPointerUp(event);
                invalidate();
                break;

            case MotionEvent.ACTION_CANCEL:
                // Cancel ends dragging without moving a thumb or notifying the listener.
                if (dragging) {
                    stopDragging();
                    setPressed(false);
                }
                invalidate();
                break;
        }
        // Every other touch is consumed, so later events of the gesture keep arriving here.
        return true;
    }

    private final void onPointerUp(final MotionEvent event) {
        // Extracts the index of the pointer that went up from the action bits.
        final int pointerIndex = (event.getAction() & MotionEvent.ACTION_POINTER_INDEX_MASK) >> MotionEvent.ACTION_POINTER_INDEX_SHIFT;
        final int pointerId = event.getPointerId(pointerIndex);
        if (pointerId == activePointerId) {
            // This was our active pointer going up. Choose a new active pointer and adjust accordingly.
            final int newPointerIndex = pointerIndex == 0 ? 1 : 0;
            lastTouchX = event.getX(newPointerIndex);
            activePointerId = event.getPointerId(newPointerIndex);
        }
    }



    /**
     * If coordinate x is close to a thumb, then return that thumb
     *
     * @param x coordinate
     * @return the thumb close the touch gesture
     */
    private Thumb thumbAt(final float x) {
        // Both tests use the same hit width, half a thumb, so thumbs close together can both
        // match.
        final boolean minThumbPressed = isInThumbRange(x, normalizedMin);
        final boolean maxThumbPressed = isInThumbRange(x, normalizedMax);

        // For a 1000-pixel view, a shared hit at x = 700 returns MIN and one at x = 300 returns
        // MAX.
        if (minThumbPressed && maxThumbPressed) {
            // if both thumbs are pressed (they lie on top of each other), choose the one with more room to drag. this avoids "stealing" the touch event for
            // the smaller thumb
            return (x / getWidth() > 0.5f) ? Thumb.MIN : Thumb.MAX;
        } else if (minThumbPressed) {
            return Thumb.MIN;
        } else if (maxThumbPressed) {
            return Thumb.MAX;
        }

        return null;
    }

    private boolean isInThumbRange(final float touchX, final double normalizedThumbValue) {
        // Hit test in pixels: a touch counts if it is within halfBitmapWidth of the thumb centre.
        return Math.abs(touchX - valueToPixel(normalizedThumbValue)) <= halfBitmapWidth;
    }

    /**
     * Converts a value (0 -> 1) to a pixel position along the x-axis.
     *
     * @param normalizedValue - Value to convert.
     * @return float representing a pixel position.
     */
    private float valueToPixel(final double normalizedValue) {
        // Inverse of pixelToNormalized: for width 400 and padding 20, 0.5 gives 20 + 0.5 * 360 =
        // 200.
        return (float) (thumbPadding + normalizedValue * (getWidth() - 2 * thumbPadding));
    }

    /**
     * Converts a pixel position on the x-axis to a double value (0 -> 1).
     *
     * @param screenCoord - X value of a pixel position.
     * @return double between 0 and 1 respective to pixel position.
     */
    private double pixelToNormalized(final float screenCoord) {
        final int width = getWidth();
        if (width <= thumbPadding * 2) {
            // prevent division by zero, simply return 0.
            return 0d;
        }

        // Clamped to 0..1, so touches in the padding or outside the view pin the thumb to an end.
        // With the same sizes, x = 110 gives 90 / 360 = 0.25.
        final double result = Math.min(1d, Math.max(0d, (screenCoord - thumbPadding) / (width - 2 * thumbPadding)));
        return result;
    }

    /**
     * Normalized value -> absolute value
     *
     * @param value - Normalized value to convert.
     */
    private T denormalize(final double value) {
        // Scales back into the absolute range and converts to T. With the range 0..24, 0.99 gives
        // 23.76, which an Integer bar truncates to 23. The unchecked cast depends on numberType
        // matching T.
        return (T) numberType.convert(absoluteMinDouble + value * (absoluteMaxDouble - absoluteMinDouble));
    }

    /**
     * Tracks touch events for the selected thumbs.
     *
     * @param event - Motion event to be tracked.
     */
    private final void trackTouch(final MotionEvent event) {
        // Reads the active pointer, not necessarily the first one, so the thumb follows the finger
        // chosen in onTouchEvent and onPointerUp.
        final int pointerIndex = event.findPointerIndex(activePointerId);
        final float x = event.getX(pointerIndex);
        // Each thumb moves on its own with no check against the other, which is what lets the
        // range wrap.
        if (Thumb.MIN.equals(pressedThumb)) {
            setNormalizedMinValue(pixelToNormalized(x));
        } else if (Thumb.MAX.equals(pressedThumb)) {
            setNormalizedMaxValue(pixelToNormalized(x));
        }
    }

    private void disallowParentIntercept() {
        if (getParent() != null) {
            // Keeps the parent from intercepting the rest of this gesture once a thumb is held.
            getParent().requestDisallowInterceptTouchEvent(true);
        }
    }

    private final void initTouchSlop() {
        touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
    }

    /**
     * Only flips the flag that onTouchEvent uses to choose between tracking and the slop check.
     */
    void startDragging() {
        dragging = true;
    }

    void stopDragging() {
        dragging = false;
    }

    /**
     * Sets normalized min value, clamped to 0 <= value <= 1. The View will get invalidated when calling this method.
     *
     * @param value The new normalized min value to set.
     */
    public void setNormalizedMinValue(final double value) {
        normalizedMin = Math.max(0d, Math.min(1d, value));
        invalidate();
    }

    /**
     * Sets normalized max value, clamped to 0 <= value <= 1. The View will get invalidated when calling this method.
     *
     * @param value The new normalized max value to set.
     */
    public void setNormalizedMaxValue(final double value) {
        normalizedMax = Math.max(0d, Math.min(1d, value));
        invalidate();
    }

    /**
     * Registers given listener callback to notify about changed selected values.
     *
     * @param listener The listener to notify about changed selected values.
     */
    public void setOnRangeSeekBarChangeListener(final OnRangeSeekBarChangeListener<T> listener) {
        this.listener = listener;
    }


    public T getAbsoluteMaxValue() {
        return absoluteMax;
    }

    public T getAbsoluteMinValue() {
        return absoluteMin;
    }

    /**
     * Computed on each call from the fraction, so the result carries denormalize's truncation.
     */
    public T getSelectedMaxValue() {
        return denormalize(normalizedMax);
    }

    public T getSelectedMinValue() {
        return denormalize(normalizedMin);
    }

    public void setSelectedMaxValue(final T value) {
        // normalize would return 0 here; this branch puts the max thumb at the right end instead.
        if (0 == absoluteMaxDouble - absoluteMinDouble) {
            // prevent division by zero
            setNormalizedMaxValue(1d);
        } else {
            setNormalizedMaxValue(normalize(value));
        }
    }

    public void setSelectedMinValue(final T value) {
        // Same guard; min goes to 0, matching what normalize would return.
        if (0 == absoluteMaxDouble - absoluteMinDouble) {
            // prevent division by zero
            setNormalizedMinValue(0d);
        } else {
            setNormalizedMinValue(normalize(value));
        }
    }

    /**
     * When false, listeners are told only on ACTION_UP.
     */
    public void setNotifyWhileDragging(final boolean notifyWhileDragging) {
        this.notifyWhileDragging = notifyWhileDragging;
    }

    /**
     * Tags each supported boxed type so that values can be rebuilt from doubles.
     */
    enum NumberType {
        LONG, DOUBLE, INTEGER, FLOAT, SHORT, BYTE, BIG_DECIMAL;

        public static <E extends Number> NumberType of(final E number) {
            final NumberType result;

            // Checked in order; an unsupported type throws, and a null argument fails at getClass
            // with a NullPointerException.
            if (number instanceof Long) {
                result = LONG;
            } else if (number instanceof Double) {
                result = DOUBLE;
            } else if (number instanceof Integer) {
                result = INTEGER;
            } else if (number instanceof Float) {
                result = FLOAT;
            } else if (number instanceof Short) {
                result = SHORT;
            } else if (number instanceof Byte) {
                result = BYTE;
            } else if (number instanceof BigDecimal) {
                result = BIG_DECIMAL;
            } else {
                throw new IllegalArgumentException("Number class '"
                            + number.getClass().getName() + "' is not supported");
            }

            return result;
        }

        @SuppressWarnings("unchecked")
        public Number convert(final double value) {
            final Number result;

            // Casts truncate toward zero, so 3.9 becomes 3 and -3.9 becomes -3. Short and byte
            // narrow through int and wrap when out of range, while int and long saturate.
            switch (this) {
                case LONG:
                    result = (long)value;
                    break;
                case DOUBLE:
                    result = value;
                    break;
                case INTEGER:
                    result = (int)value;
                    break;
                case FLOAT:
                    result = (float)value;
                    break;
                case SHORT:
                    result = (short)value;
                    break;
                case BYTE:
                    result = (byte)value;
                    break;
                case BIG_DECIMAL:
                    // new BigDecimal(double) keeps the exact binary value, so 0.1 yields a long
                    // decimal expansion rather than 0.1.
                    result = new BigDecimal(value);
                    break;
                default:
                    // Unreached while every constant has a case.
                    throw new InstantiationError("can't convert " + this
                            + " to a Number object");
            }

            return result;
        }
    }

    private enum Thumb {
        MIN, MAX
    }

    /**
     * A callback listener interface that a class must implement to be notified of range slider events.
     */
    public interface OnRangeSeekBarChangeListener<T> {

        /**
         * Called with both current values on ACTION_UP and, when notifyWhileDragging is on, on
         * each move of a held thumb.
         */
        void onRangeSeekBarValuesChanged(RangeSeekBar<?> bar, T minValue, T maxValue);
    }

}
