/*
 * When run, registers a scroll listener on the fragment's scroll view that plays the profile video
 * only at the top-left position and pauses it anywhere else.
 */
package app.teldetra.profile;

import android.view.ViewTreeObserver;

public class ScrollVideoRunnable implements Runnable {

    public final TeldetraProfileFragment fragment;

    public ScrollVideoRunnable(TeldetraProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        // Each run adds another listener, so it should run once per view.
        fragment.binding.scrollView.getViewTreeObserver().addOnScrollChangedListener(new ViewTreeObserver.OnScrollChangedListener() {
            @Override
            public void onScrollChanged() {
                // retryCount and tabIndex are reused here to hold the latest scroll X and Y; for
                // example a Y of 120 pauses the video.
                fragment.retryCount = fragment.binding.scrollView.getScrollX();
                fragment.tabIndex = fragment.binding.scrollView.getScrollY();
                // The video runs only while the scroll view is at its origin.
                boolean flay = (fragment.retryCount == 0);
                boolean f2 = (fragment.tabIndex == 0);
                if (flay & f2) {
                    fragment.binding.videoView.start();
                } else {
                    fragment.binding.videoView.pause();
                }
            }
        });
    }
}
