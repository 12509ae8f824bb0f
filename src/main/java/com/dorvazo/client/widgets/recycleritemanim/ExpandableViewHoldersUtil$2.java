package com.dorvazo.client.widgets.recycleritemanim;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public class ExpandableViewHoldersUtil$2 extends AnimatorListenerAdapter {
    public View view;

    @Override
    public void onAnimationEnd(Animator animation) {
        // The view ends hidden and transparent whether the animation finishes or is cancelled.
        this.view.setVisibility(View.GONE);
        this.view.setAlpha(0.0F);
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        this.view.setVisibility(View.GONE);
        this.view.setAlpha(0.0F);
    }
}
