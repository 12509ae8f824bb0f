/*
 * Drives a view's height from an integer animator, one frame at a time.
 */
package com.dorvazo.client.widgets.recycleritemanim;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

public class LayoutAnimator {
    public static class LayoutHeightUpdateListener implements ValueAnimator.AnimatorUpdateListener {

        public View view;

        @Override
        public void onAnimationUpdate(ValueAnimator animation) {
            ViewGroup.LayoutParams params = view.getLayoutParams();
            // The animated value must be an Integer, as from ofInt, and the view must already have
            // layout params. Reapplying the params triggers a new layout each frame.
            params.height = (int) animation.getAnimatedValue();
            view.setLayoutParams(params);
        }
    }
}
