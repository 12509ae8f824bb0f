package com.dorvazo.client.widgets.recycleritemanim;

import android.animation.ValueAnimator;
import android.widget.ImageView;

/**
 * Rotates the arrow in step with the animator it observes.
 */
public class ExpandableViewHoldersUtil$1 implements ValueAnimator.AnimatorUpdateListener {
    public ImageView arrow;
    public ValueAnimator animator;

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        // The animated value must be a Float, or the unboxing cast fails.
        this.arrow.setRotation((Float)this.animator.getAnimatedValue());
    }
}
