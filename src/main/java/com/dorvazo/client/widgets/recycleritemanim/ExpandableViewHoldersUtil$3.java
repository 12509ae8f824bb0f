package com.dorvazo.client.widgets.recycleritemanim;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public class ExpandableViewHoldersUtil$3 extends AnimatorListenerAdapter {
    public View view;

    @Override
    public void onAnimationEnd(Animator animation) {
        // Same end state on both finish and cancel, so an interrupted animation never leaves the
        // view half visible.
        this.view.setVisibility(View.GONE);
        this.view.setAlpha(0.0F);
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        this.view.setVisibility(View.GONE);
        this.view.setAlpha(0.0F);
    }
}
