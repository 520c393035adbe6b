/*
 * A ViewGroup that lays its first child at the left padding and its second over it, shifted right
 * by mainOffset. A ViewDragHelper drags that second view horizontally between 0 and the first
 * child's width. Release, open() and close() all settle at one of those two ends, and the listener
 * hears each state change once.
 */
package com.chauthai.swipereveallayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.view.ViewCompat;
import androidx.customview.widget.ViewDragHelper;

/**
 * Stand-in for SwipeRevealLayout (com.chauthai.swipereveallayout:swipe-reveal-layout, not on Maven
 * Central). Its first child is the secondary (back) view, its second the main (front) view. The
 * main view is dragged to the right to reveal the secondary view on the left edge; released past
 * half way (or flung) it opens, otherwise it closes. open()/close() do the same from code.
 */
public class SwipeRevealLayout extends ViewGroup {

    static final int STATE_CLOSE = 0;
    static final int STATE_CLOSING = 1;
    static final int STATE_OPEN = 2;
    static final int STATE_OPENING = 3;
    static final int STATE_DRAGGING = 4;

    /** Told each state change; used by ViewBinderHelper to remember a row's state. */
    interface DragStateChangeListener {
        void onDragStateChanged(int state);
    }

    private View mainView;
    private View secondaryView;
    /** How far the main view is moved right from its closed place. */
    private int mainOffset;
    private int state = STATE_CLOSE;
    private boolean lockDrag;
    private final int minFlingVelocity;
    private final ViewDragHelper dragHelper;
    private DragStateChangeListener dragStateChangeListener;

    public SwipeRevealLayout(Context context) {
        this(context, null);
    }

    /**
     * attrs only go to ViewGroup. The library also reads dragEdge, mode and flingVelocity from
     * them, but this stub always reveals from the left in normal mode and takes its fling
     * threshold from ViewConfiguration.
     */
    public SwipeRevealLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        dragHelper = ViewDragHelper.create(this, 1.0f, new DragCallback());
        minFlingVelocity = ViewConfiguration.get(context).getScaledMinimumFlingVelocity();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        findChildren();
    }

    private void findChildren() {
        if (getChildCount() >= 2) {
            secondaryView = getChildAt(0);
            mainView = getChildAt(1);
        } else if (getChildCount() == 1) {
            secondaryView = null;
            mainView = getChildAt(0);
        }
    }

    private int openOffset() {
        return secondaryView == null ? 0 : secondaryView.getWidth();
    }

    public void open(boolean animation) {
        moveTo(openOffset(), animation, STATE_OPENING, STATE_OPEN);
    }

    public void close(boolean animation) {
        moveTo(0, animation, STATE_CLOSING, STATE_CLOSE);
    }

    private void moveTo(int offset, boolean animation, int movingState, int restState) {
        if (mainView == null) {
            findChildren();
        }
        if (animation && mainView != null && isLaidOut()
                && dragHelper.smoothSlideViewTo(mainView, getPaddingLeft() + offset, mainView.getTop())) {
            setState(movingState);
            ViewCompat.postInvalidateOnAnimation(this);
        } else {
            dragHelper.abort();
            if (mainView != null) {
                mainView.offsetLeftAndRight(getPaddingLeft() + offset - mainView.getLeft());
            }
            mainOffset = offset;
            setState(restState);
            requestLayout();
        }
    }

    public boolean isOpened() {
        return state == STATE_OPEN;
    }

    public boolean isClosed() {
        return state == STATE_CLOSE;
    }

    public void setLockDrag(boolean lock) {
        this.lockDrag = lock;
    }

    public boolean isDragLocked() {
        return lockDrag;
    }

    void setDragStateChangeListener(DragStateChangeListener listener) {
        this.dragStateChangeListener = listener;
    }

    /** Stops a running open/close animation where it is. */
    void abortAnimation() {
        dragHelper.abort();
    }

    private void setState(int newState) {
        if (state != newState) {
            state = newState;
            if (dragStateChangeListener != null) {
                dragStateChangeListener.onDragStateChanged(newState);
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = 0;
        int height = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            width = Math.max(width, child.getMeasuredWidth());
            height = Math.max(height, child.getMeasuredHeight());
        }
        width += getPaddingLeft() + getPaddingRight();
        height += getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
        // children that fill the parent get its final size
        int innerWidth = getMeasuredWidth() - getPaddingLeft() - getPaddingRight();
        int innerHeight = getMeasuredHeight() - getPaddingTop() - getPaddingBottom();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            LayoutParams lp = child.getLayoutParams();
            if (lp.width == LayoutParams.MATCH_PARENT || lp.height == LayoutParams.MATCH_PARENT) {
                int w = lp.width == LayoutParams.MATCH_PARENT
                        ? MeasureSpec.makeMeasureSpec(innerWidth, MeasureSpec.EXACTLY)
                        : MeasureSpec.makeMeasureSpec(child.getMeasuredWidth(), MeasureSpec.EXACTLY);
                int h = lp.height == LayoutParams.MATCH_PARENT
                        ? MeasureSpec.makeMeasureSpec(innerHeight, MeasureSpec.EXACTLY)
                        : MeasureSpec.makeMeasureSpec(child.getMeasuredHeight(), MeasureSpec.EXACTLY);
                child.measure(w, h);
            }
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        if (mainView == null) {
            findChildren();
        }
        int left = getPaddingLeft();
        int top = getPaddingTop();
        if (secondaryView != null) {
            secondaryView.layout(left, top, left + secondaryView.getMeasuredWidth(),
                    top + secondaryView.getMeasuredHeight());
        }
        if (mainView != null) {
            if (state == STATE_OPEN) {
                mainOffset = openOffset();
            }
            mainView.layout(left + mainOffset, top, left + mainOffset + mainView.getMeasuredWidth(),
                    top + mainView.getMeasuredHeight());
        }
    }

    @Override
    public void computeScroll() {
        if (dragHelper.continueSettling(true)) {
            ViewCompat.postInvalidateOnAnimation(this);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (lockDrag) {
            return super.onInterceptTouchEvent(ev);
        }
        return dragHelper.shouldInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (lockDrag) {
            return super.onTouchEvent(event);
        }
        dragHelper.processTouchEvent(event);
        return true;
    }

    private class DragCallback extends ViewDragHelper.Callback {
        @Override
        public boolean tryCaptureView(@NonNull View child, int pointerId) {
            return !lockDrag && child == mainView;
        }

        @Override
        public int getViewHorizontalDragRange(@NonNull View child) {
            return openOffset();
        }

        @Override
        public int clampViewPositionHorizontal(@NonNull View child, int left, int dx) {
            return Math.max(getPaddingLeft(), Math.min(getPaddingLeft() + openOffset(), left));
        }

        @Override
        public int clampViewPositionVertical(@NonNull View child, int top, int dy) {
            return child.getTop();
        }

        @Override
        public void onViewPositionChanged(@NonNull View changedView, int left, int top, int dx, int dy) {
            mainOffset = left - getPaddingLeft();
            invalidate();
        }

        @Override
        public void onViewReleased(@NonNull View releasedChild, float xvel, float yvel) {
            boolean toOpen = xvel > minFlingVelocity
                    || (xvel > -minFlingVelocity && mainOffset > openOffset() / 2);
            int target = toOpen ? openOffset() : 0;
            setState(toOpen ? STATE_OPENING : STATE_CLOSING);
            if (dragHelper.settleCapturedViewAt(getPaddingLeft() + target, releasedChild.getTop())) {
                ViewCompat.postInvalidateOnAnimation(SwipeRevealLayout.this);
            }
        }

        @Override
        public void onViewDragStateChanged(int dragState) {
            if (dragState == ViewDragHelper.STATE_DRAGGING) {
                setState(STATE_DRAGGING);
            } else if (dragState == ViewDragHelper.STATE_IDLE) {
                setState(mainOffset == 0 ? STATE_CLOSE : STATE_OPEN);
            }
        }
    }
}
