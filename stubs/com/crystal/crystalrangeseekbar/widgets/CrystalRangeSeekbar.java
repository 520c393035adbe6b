package com.crystal.crystalrangeseekbar.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.crystal.crystalrangeseekbar.interfaces.OnRangeSeekbarChangeListener;
import com.crystal.crystalrangeseekbar.interfaces.OnRangeSeekbarFinalValueListener;

/**
 * Stand-in for CrystalRangeSeekbar (com.crystal:crystalrangeseekbar, not on Maven Central): a bar
 * with two thumbs that selects a whole-number range between a minimum and a maximum. Dragging a
 * thumb reports the range to the change listener, lifting the finger to the final-value listener;
 * apply() moves the thumbs to the start values.
 */
public class CrystalRangeSeekbar extends View {

    private float minValue = 0f;
    private float maxValue = 100f;
    private float minStartValue = 0f;
    private float maxStartValue = 100f;
    private float selectedMin = 0f;
    private float selectedMax = 100f;
    /** 0 = none, 1 = the minimum thumb, 2 = the maximum thumb. */
    private int pressedThumb;

    private OnRangeSeekbarChangeListener changeListener;
    private OnRangeSeekbarFinalValueListener finalValueListener;

    private final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint rangePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint thumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float thumbRadius;
    private final float barHeight;

    public CrystalRangeSeekbar(Context context) {
        this(context, null);
    }

    public CrystalRangeSeekbar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Layout attributes such as the range, steps or colours are not read here, unlike the library,
     * which takes them from the XML; the range comes only from the setters and the colours are
     * fixed.
     */
    public CrystalRangeSeekbar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = context.getResources().getDisplayMetrics().density;
        thumbRadius = 10 * density;
        barHeight = 4 * density;
        barPaint.setColor(Color.LTGRAY);
        rangePaint.setColor(Color.rgb(0x3F, 0x51, 0xB5));
        thumbPaint.setColor(Color.rgb(0x3F, 0x51, 0xB5));
    }

    public CrystalRangeSeekbar setMinValue(float minValue) {
        this.minValue = minValue;
        invalidate();
        return this;
    }

    public CrystalRangeSeekbar setMaxValue(float maxValue) {
        this.maxValue = maxValue;
        invalidate();
        return this;
    }

    public CrystalRangeSeekbar setMinStartValue(float minStartValue) {
        this.minStartValue = minStartValue;
        return this;
    }

    public CrystalRangeSeekbar setMaxStartValue(float maxStartValue) {
        this.maxStartValue = maxStartValue;
        return this;
    }

    /** Moves the thumbs to the start values, kept inside the range, and reports the new range. */
    public void apply() {
        selectedMin = clamp(minStartValue);
        selectedMax = Math.max(selectedMin, clamp(maxStartValue));
        invalidate();
        notifyChange();
    }

    public void setOnRangeSeekbarChangeListener(OnRangeSeekbarChangeListener listener) {
        this.changeListener = listener;
    }

    public void setOnRangeSeekbarFinalValueListener(OnRangeSeekbarFinalValueListener listener) {
        this.finalValueListener = listener;
    }

    private float clamp(float value) {
        float low = Math.min(minValue, maxValue);
        float high = Math.max(minValue, maxValue);
        return Math.max(low, Math.min(high, value));
    }

    private Number reportedMin() {
        return Math.round(clamp(selectedMin));
    }

    private Number reportedMax() {
        return Math.round(clamp(selectedMax));
    }

    private void notifyChange() {
        if (changeListener != null) {
            changeListener.valueChanged(reportedMin(), reportedMax());
        }
    }

    private float left() {
        return getPaddingLeft() + thumbRadius;
    }

    private float right() {
        return getWidth() - getPaddingRight() - thumbRadius;
    }

    private float valueToX(float value) {
        float span = maxValue - minValue;
        float fraction = span == 0 ? 0 : (clamp(value) - minValue) / span;
        return left() + fraction * (right() - left());
    }

    private float xToValue(float x) {
        float width = right() - left();
        float fraction = width <= 0 ? 0 : (x - left()) / width;
        fraction = Math.max(0f, Math.min(1f, fraction));
        return minValue + fraction * (maxValue - minValue);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int wanted = (int) Math.ceil(thumbRadius * 2) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(wanted, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cy = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        canvas.drawRect(left(), cy - barHeight / 2, right(), cy + barHeight / 2, barPaint);
        float minX = valueToX(selectedMin);
        float maxX = valueToX(selectedMax);
        canvas.drawRect(minX, cy - barHeight / 2, maxX, cy + barHeight / 2, rangePaint);
        canvas.drawCircle(minX, cy, thumbRadius, thumbPaint);
        canvas.drawCircle(maxX, cy, thumbRadius, thumbPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        float x = event.getX();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                float toMin = Math.abs(x - valueToX(selectedMin));
                float toMax = Math.abs(x - valueToX(selectedMax));
                // On a tie the thumb on the side of the touch moves, so both stay reachable.
                if (toMin < toMax || (toMin == toMax && x < valueToX(selectedMin))) {
                    pressedThumb = 1;
                } else {
                    pressedThumb = 2;
                }
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                moveThumb(x);
                return true;
            case MotionEvent.ACTION_MOVE:
                if (pressedThumb != 0) {
                    moveThumb(x);
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (pressedThumb != 0) {
                    moveThumb(x);
                    pressedThumb = 0;
                    if (finalValueListener != null) {
                        finalValueListener.finalValue(reportedMin(), reportedMax());
                    }
                    performClick();
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                pressedThumb = 0;
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    private void moveThumb(float x) {
        float value = xToValue(x);
        if (pressedThumb == 1) {
            selectedMin = Math.min(value, selectedMax);
        } else {
            selectedMax = Math.max(value, selectedMin);
        }
        invalidate();
        notifyChange();
    }
}
