package com.dorvazo.client.widgets;

import android.view.View;
import android.view.animation.Animation;

/**
 * When the animation ends, the normal layer is hidden so only the blur layer under it stays
 * visible.
 */
public class AlphaBlurView$2 implements Animation.AnimationListener {
    public AlphaBlurView owner;

    @Override
    public void onAnimationStart(Animation animation) {}

    @Override
    public void onAnimationEnd(Animation animation) {
        AlphaBlurView.getNormalImageViewOf(owner).setVisibility(View.GONE);
        // Set only after the visibility change, so a check of the flag also sees the normal image
        // gone.
        AlphaBlurView.setAnimationFinished(owner, true);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {}
}
