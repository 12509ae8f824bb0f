package com.dorvazo.client.widgets;

import android.view.animation.Animation;

/**
 * Only marks the owner's animation as finished and changes no visibility.
 */
public class AlphaBlurView$3 implements Animation.AnimationListener {
    public AlphaBlurView owner;

    @Override
    public void onAnimationStart(Animation animation) {}

    @Override
    public void onAnimationEnd(Animation animation) {
        AlphaBlurView.setAnimationFinished(owner, true);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {}
}
