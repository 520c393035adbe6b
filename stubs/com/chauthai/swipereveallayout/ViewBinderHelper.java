package com.chauthai.swipereveallayout;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Stand-in for SwipeRevealLayout's ViewBinderHelper (swipe-reveal-layout, not on Maven Central):
 * remembers, per row id, whether a recycled SwipeRevealLayout was open, and restores that state
 * when the layout is bound to the id again.
 */
public class ViewBinderHelper {

    private final Map<String, Integer> mapStates = Collections.synchronizedMap(new HashMap<String, Integer>());
    private final Map<String, SwipeRevealLayout> mapLayouts = Collections.synchronizedMap(new HashMap<String, SwipeRevealLayout>());
    private final Set<String> lockedSwipeSet = Collections.synchronizedSet(new HashSet<String>());

    public void bind(final SwipeRevealLayout swipeLayout, final String id) {
        swipeLayout.requestLayout();
        // the recycled layout no longer belongs to the id it had before
        mapLayouts.values().remove(swipeLayout);
        mapLayouts.put(id, swipeLayout);
        swipeLayout.abortAnimation();
        swipeLayout.setDragStateChangeListener(new SwipeRevealLayout.DragStateChangeListener() {
            @Override
            public void onDragStateChanged(int state) {
                mapStates.put(id, state);
            }
        });
        Integer state = mapStates.get(id);
        if (state == null) {
            mapStates.put(id, SwipeRevealLayout.STATE_CLOSE);
            swipeLayout.close(false);
        } else if (state == SwipeRevealLayout.STATE_CLOSE || state == SwipeRevealLayout.STATE_CLOSING
                || state == SwipeRevealLayout.STATE_DRAGGING) {
            swipeLayout.close(false);
        } else {
            swipeLayout.open(false);
        }
        swipeLayout.setLockDrag(lockedSwipeSet.contains(id));
    }
}
