package com.dorvazo.client.widgets.avatarview;

import android.animation.ValueAnimator;
import android.view.View;
import android.widget.ImageView;

/**
 * Per frame of the swap animation: slides the row by the animated offset and cross-fades one image
 * in and another view out.
 */
public class DiscussionAvatarView$1 implements ValueAnimator.AnimatorUpdateListener {
    public DiscussionAvatarView avatarView;

    public ImageView fadeInImage;
    public View fadeOutView;

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The animated value must be an Integer, or the cast fails.
        DiscussionAvatarView.setOffset(avatarView, ((int) animation.getAnimatedValue()));


        long duration = animation.getDuration();
        long currentPlayTime = animation.getCurrentPlayTime();

        // Linear time fraction from 0 to 1, independent of any interpolator on the animator; a
        // zero duration gives a non-finite alpha.
        float fraction = (float) currentPlayTime / duration;

        fadeInImage.setAlpha(fraction);
        fadeOutView.setAlpha(1 - fraction);
        // Layout has to run again for the new offset to move the children.
        avatarView.requestLayout();

    }
}
