/*
 * Makes a floating action button that can be dragged within its parent and still works as a button
 * on a tap. Touch down records the start point and offset, each move places the button under the
 * finger and clamps it inside the parent's bounds less the margins, and lifting after a small
 * movement counts as a click. Down, move and up all return true, so performClick is called
 * directly for taps.
 */
package com.galrara.utils;

import static java.lang.Math.abs;
import static java.lang.Math.max;
import static java.lang.Math.min;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class MovableFloatingActionButton extends FloatingActionButton implements View.OnTouchListener {

    /**
     * Raw screen coordinates of the last touch down, compared on touch up to tell a tap from a
     * drag.
     */
    public float touchStartRawX, touchStartRawY;
    /**
     * View position minus finger position at touch down; adding it to later raw coordinates keeps
     * the grab point under the finger, e.g. view x 300 and finger 350 give -50, so a finger at 400
     * puts the view at 350.
     */
    public float offsetX, offsetY;

    public MovableFloatingActionButton(Context context) {
        super(context);
        setOnTouchListener(this);
    }

    public MovableFloatingActionButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnTouchListener(this);
    }

    public MovableFloatingActionButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setOnTouchListener(this);
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // The view's layout params must be MarginLayoutParams, otherwise this cast throws.
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                touchStartRawX = event.getRawX();
                touchStartRawY = event.getRawY();
                offsetX = view.getX() - touchStartRawX;
                offsetY = view.getY() - touchStartRawY;
                break;
            case MotionEvent.ACTION_UP:
                float currentRawX = event.getRawX();
                float currentRawY = event.getRawY();
                // Movement under 10 pixels on both axes is a tap, e.g. 8 in x and 3 in y; larger
                // movement is treated as the end of a drag.
                if (abs(currentRawX - touchStartRawX) < 10 &&
                        abs(currentRawY - touchStartRawY) < 10) {
                    return performClick();
                }
                break;
            case MotionEvent.ACTION_MOVE:
                int viewWidth = view.getWidth();
                int viewHeight = view.getHeight();
                View viewParent = (View) view.getParent();
                int parentWidth = viewParent.getWidth();
                int parentHeight = viewParent.getHeight();
                float newX = event.getRawX() + offsetX;
                newX = max(layoutParams.leftMargin, newX);                 // Don't allow the FAB past the left hand side of the parent
                // For example, a parent 1080 wide, a button 168 wide and a right margin of 48
                // allow x up to 864.
                newX = min(parentWidth - viewWidth - layoutParams.rightMargin, newX);  // Don't allow the FAB past the right hand side of the parent
                float x = newX;
                float newY = event.getRawY() + offsetY;
                newY = max(layoutParams.topMargin, newY);                  // Don't allow the FAB past the top of the parent
                newY = min(parentHeight - viewHeight - layoutParams.bottomMargin, newY); // Don't allow the FAB past the bottom of the parent
                // A zero duration moves the button at once, so it tracks the finger without lag.
                view.animate()
                        .x(x)
                        .y(newY)
                        .setDuration(0)
                        .start();
                break;
            default:
               // Other actions, such as cancel, go to the button's own touch handling and return
               // its result.
               return super.onTouchEvent(event);
        }
        return true;
    }
}
