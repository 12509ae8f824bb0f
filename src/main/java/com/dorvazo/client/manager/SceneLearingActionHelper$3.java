package com.dorvazo.client.manager;

import android.view.View;
import android.view.animation.Animation;

/**
 * After the animation, detaches the view only when position is a supported action type.
 */
public final class SceneLearingActionHelper$3 implements Animation.AnimationListener {
    public int position;
    public View view;

    @Override
    public void onAnimationEnd(Animation animation) {
        // position is checked as an action type, not as a list index.
        if(SceneLearingActionHelper.isValidAction(this.position)) {
            SceneLearingActionHelper.removeView(this.view);
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }
}
