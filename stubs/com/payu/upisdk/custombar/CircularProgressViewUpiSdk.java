package com.payu.upisdk.custombar;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

/**
 * Stand-in for the PayU UPI SDK's spinner (com.payu.upisdk, not on Maven Central): draws an arc
 * that starts at angle v plus the rotation offset o and sweeps n degrees (the field names the
 * SDK's animator listeners write). While attached it turns by itself.
 */
public class CircularProgressViewUpiSdk extends View {

    /** Sweep of the arc, in degrees. */
    public float n = 270f;
    /** Rotation offset, in degrees. */
    public float o;
    /** Start angle, in degrees. */
    public float v = -90f;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();
    private ValueAnimator rotation;

    public CircularProgressViewUpiSdk(Context context) {
        this(context, null);
    }

    public CircularProgressViewUpiSdk(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(4 * context.getResources().getDisplayMetrics().density);
        paint.setColor(Color.rgb(0x3F, 0x51, 0xB5));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = (int) (48 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        rotation = ValueAnimator.ofFloat(0f, 360f);
        rotation.setDuration(1200);
        rotation.setInterpolator(new LinearInterpolator());
        rotation.setRepeatCount(ValueAnimator.INFINITE);
        rotation.addUpdateListener(animation -> {
            o = (Float) animation.getAnimatedValue();
            invalidate();
        });
        rotation.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        if (rotation != null) {
            rotation.cancel();
            rotation = null;
        }
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float inset = paint.getStrokeWidth() / 2 + getPaddingLeft();
        bounds.set(inset, inset, getWidth() - inset, getHeight() - inset);
        canvas.drawArc(bounds, v + o, n, false, paint);
    }
}
