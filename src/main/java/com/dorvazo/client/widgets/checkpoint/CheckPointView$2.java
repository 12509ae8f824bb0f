package com.dorvazo.client.widgets.checkpoint;

import android.animation.ValueAnimator;

public class CheckPointView$2 implements ValueAnimator.AnimatorUpdateListener {
    public CheckPointView pointView;

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        float fat = (float) animation.getAnimatedValue();
        pointView.ivPoint.setScaleX(fat);
        pointView.ivPoint.setScaleY(fat);
        // Exact float match on the collapsed scale forces the labels fully hidden and the bottom
        // address fully shown.
        if (fat == 0.58f) {
            pointView.tvAdress.setAlpha(0);
            pointView.tvPointNum.setAlpha(0);
            pointView.rlBottomAdress.setAlpha(1);
        } else {
            pointView.tvAdress.setAlpha(fat * 2 - 1);
            pointView.tvPointNum.setAlpha(fat * 2 - 1);
            pointView.rlBottomAdress.setAlpha((1 - (fat * 2 - 1)));
        }
        pointView.invalidate();
    }
}
