package com.dorvazo.client.widgets.avatarview;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/**
 * Finishes the swap animation: resets the shift and alphas, drops one child and notifies the
 * listener.
 */
public class DiscussionAvatarView$2 extends AnimatorListenerAdapter {

    public DiscussionAvatarView avatarView;

    @Override
    public void onAnimationEnd(Animator animation) {

        super.onAnimationEnd(animation);
        DiscussionAvatarView.setOffset(avatarView, 0);
        // The count is taken before removal, so childCount - 1 is still the last index below.
        int childCount = avatarView.getChildCount();
        for (int i = 0; i < childCount; i++) {
            avatarView.getChildAt(i).setAlpha(1);
        }


        // Removes the child on the side that layout draws leftmost, matching setMaxCount.
        if (DiscussionAvatarView.isReversed(avatarView)) {
            avatarView.removeViewAt(0);
        } else {
            avatarView.removeViewAt(childCount - 1);
        }


        if (DiscussionAvatarView.getListener(avatarView) != null) {

            DiscussionAvatarView.getListener(avatarView).onAnimationFinished();
        }
    }

    @Override
    public void onAnimationStart(Animator animation) {
        super.onAnimationStart(animation);
        if (DiscussionAvatarView.getListener(avatarView) != null) {

            DiscussionAvatarView.getListener(avatarView).onAnimationStarted();
        }
    }
}
