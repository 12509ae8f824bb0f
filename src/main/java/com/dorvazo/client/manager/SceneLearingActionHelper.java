/*
 * Decides which numeric action types get animated, and supplies animation listeners that show,
 * hide or remove a view when an animation starts or ends. Each listener reads public fields that
 * the caller must set before the animation starts, and a null view is ignored. Removal goes
 * through removeViewSafely, which hides the view at once and posts the detach to mainHandler.
 */
package com.dorvazo.client.manager;

import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;

public class SceneLearingActionHelper {

    public static boolean isValidAction(int type) {
        return isSupportedActionType(type);
    }

    public interface OnActionAnimStartListener {
        void onStart();
    }

    /**
     * new Handler() binds to the Looper of the thread that first loads this class, so that thread
     * must have a Looper (normally the main thread) or class initialization throws.
     */
    public static Handler mainHandler = new Handler();

    //只支持以下action动画
    public static boolean isSupportedActionType(int action) {
        // Only 2 and 9 through 13 pass: for example 11 returns true, while 3 or 5 return false.
        switch (action) {
            case 9:
            case 10:
            case 11:
            case 12:
            case 13:
            case 2:
                return true;
            default:
                return false;
        }
    }

    public static void removeView(View contentView) {
        removeViewSafely(contentView);
    }

    public static void removeViewSafely(View view) {
        if (view == null) {
            return;
        }
        // Stopping the animation and hiding the view both take effect at once, so the view
        // disappears before it is detached.
        view.clearAnimation();
        view.setVisibility(View.GONE);
        // The detach is posted rather than done here, so it runs after the current callback, such
        // as an onAnimationEnd, has returned. The parent is read only then, so a view that was
        // already removed elsewhere is skipped.
        mainHandler.post(() -> {
            ViewGroup parent = ((ViewGroup) view.getParent());
            if (parent != null) {
                parent.removeView(view);
                String str = "removeView removeViewId ：" + view.getId() +
                        "__" + view.hashCode()
                        + "__" + parent.getChildCount();
            }
        });
    }

    public static final class ShowOnStartListener implements Animation.AnimationListener {
        public View view;

        @Override
        public void onAnimationEnd(Animation animation) {
        }

        @Override
        public void onAnimationRepeat(Animation animation) {
        }

        @Override
        public void onAnimationStart(Animation animation) {
            // Makes the view visible only when the animation begins, so it can stay hidden until
            // then.
            if(this.view != null) {
                this.view.setVisibility(View.VISIBLE);
            }
        }
    }

    public static final class HideOnEndListener implements Animation.AnimationListener {
        public View view;

        @Override
        public void onAnimationEnd(Animation animation) {
            if(this.view != null) {
                this.view.setVisibility(View.GONE);
            }
        }

        @Override
        public void onAnimationRepeat(Animation animation) {
        }

        @Override
        public void onAnimationStart(Animation animation) {
        }
    }

    public static final class RemoveIfSupportedOnEndListener implements Animation.AnimationListener {
        /**
         * Checked as an action type: a position of 9 removes the view when the animation ends,
         * while 3 leaves it in place.
         */
        public int position;
        public View view;

        @Override
        public void onAnimationEnd(Animation animation) {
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

    public static final class NotifyStartRemoveOnEndListener implements Animation.AnimationListener {
        public SceneLearingActionHelper.OnActionAnimStartListener listener;
        public int actionType;
        public View view;

        @Override
        public void onAnimationEnd(Animation animation) {
            // Types 3 and 5 are outside isSupportedActionType, so this removal is separate from the
            // check in RemoveIfSupportedOnEndListener.
            if((this.actionType == 3) || (this.actionType == 5)) {
                SceneLearingActionHelper.removeView(this.view);
            }
        }

        @Override
        public void onAnimationRepeat(Animation animation) {
        }

        @Override
        public void onAnimationStart(Animation animation) {
            // listener is optional; with none set, only the removal at the end happens.
            if(this.listener != null) {
                this.listener.onStart();
            }
        }
    }
}
