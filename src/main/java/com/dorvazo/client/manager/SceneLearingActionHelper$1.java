package com.dorvazo.client.manager;

import android.view.View;
import android.view.animation.Animation;

/**
 * Makes the view visible as soon as the animation starts, so it is not shown before the first
 * frame.
 */
public final class SceneLearingActionHelper$1 implements Animation.AnimationListener {
    public View view;

    @Override
    public void onAnimationEnd(Animation animation) {
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationStart(Animation animation) {
        if(this.view != null) {
            // 0 is View.VISIBLE.
            this.view.setVisibility(0);
        }
    }
}
