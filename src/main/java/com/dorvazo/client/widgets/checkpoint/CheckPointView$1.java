package com.dorvazo.client.widgets.checkpoint;

import android.animation.ValueAnimator;

/**
 * Expands or shrinks the marker: scale follows the animated value, while the labels fade in and
 * the bottom address fades out over its upper half.
 */
public class CheckPointView$1 implements ValueAnimator.AnimatorUpdateListener {
    public CheckPointView pointView;

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The animated value must be a Float.
        float fat = (float) animation.getAnimatedValue();
        pointView.ivPoint.setScaleX(fat);
        pointView.ivPoint.setScaleY(fat);
        // Alpha 2*v - 1 runs 0 at v = 0.5 to 1 at v = 1; below 0.5 it goes negative.
        pointView.tvAdress.setAlpha(fat * 2 - 1);
        pointView.tvPointNum.setAlpha(fat * 2 - 1);
        pointView.rlBottomAdress.setAlpha((1 - (fat * 2 - 1)));
        pointView.invalidate();
    }
}
