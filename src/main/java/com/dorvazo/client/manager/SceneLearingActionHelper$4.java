package com.dorvazo.client.manager;

import android.view.View;
import android.view.animation.Animation;

/**
 * Notifies the listener at animation start; at the end the view is removed only for action types 3
 * and 5.
 */
public final class SceneLearingActionHelper$4 implements Animation.AnimationListener {
    public SceneLearingActionHelper.OnActionAnimStartListener listener;
    public int actionType;
    public View view;

    @Override
    public void onAnimationEnd(Animation animation) {
        // Types 3 and 5 are outside isSupportedActionType, so this removal is separate from the
        // check in SceneLearingActionHelper$3.
        if((this.actionType == 3) || (this.actionType == 5)) {
            SceneLearingActionHelper.removeView(this.view);
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationStart(Animation animation) {
        if(this.listener != null) {
            this.listener.onStart();
        }
    }
}
