/*
 * Callbacks fired by DiscussionAvatarView.SwapAnimatorListener when a swap animation starts and
 * after it finishes.
 */
package com.dorvazo.client.widgets.avatarview;

public interface DiscussionAvatarListener {

    void onAnimationStarted();
    void onAnimationFinished();

}
