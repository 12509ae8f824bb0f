package com.dorvazo.client.manager;

import android.view.View;
import android.view.animation.Animation;

/**
 * Hides the view once the animation finishes; the view stays attached to its parent.
 */
public final class SceneLearingActionHelper$2 implements Animation.AnimationListener {
    public View view;

    @Override
    public void onAnimationEnd(Animation animation) {
        if(this.view != null) {
            // 8 is View.GONE.
            this.view.setVisibility(8);
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }
}
