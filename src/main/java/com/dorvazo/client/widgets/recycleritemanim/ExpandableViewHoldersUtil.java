/*
 * Helpers for animating expandable RecyclerView items. Expandable marks holders that can expand.
 * ArrowRotateListener copies an animator's current value onto an arrow's rotation.
 * HideOnEndOrCancelListener hides a view when its animation stops. The public fields must be set
 * before the animator starts.
 */
package com.dorvazo.client.widgets.recycleritemanim;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

public class ExpandableViewHoldersUtil {

    /**
     * 可展开的ViewHolder的标记接口
     */
    public interface Expandable {
    }

    /**
     * Being a non-static inner class, it can only be created through an ExpandableViewHoldersUtil
     * instance. VH must be a ViewHolder that also implements Expandable.
     */
    public class KeepOneHolder<VH extends RecyclerView.ViewHolder & Expandable> {

    }

    public static class ArrowRotateListener implements ValueAnimator.AnimatorUpdateListener {
        public ImageView arrow;
        public ValueAnimator animator;

        @Override
        public void onAnimationUpdate(ValueAnimator valueAnimator) {
            // Reads the stored animator rather than the argument, so the field must point to the
            // animator this listener is registered on. Its values must be Floats, as from ofFloat,
            // or the cast throws.
            this.arrow.setRotation((Float)this.animator.getAnimatedValue());
        }
    }

    public static class HideOnEndOrCancelListener extends AnimatorListenerAdapter {
        public View view;

        @Override
        public void onAnimationEnd(Animator animation) {
            // Ending and cancelling both leave the view gone and fully transparent, so a later
            // fade-in starts from alpha 0.
            this.view.setVisibility(View.GONE);
            this.view.setAlpha(0.0F);
        }

        @Override
        public void onAnimationCancel(Animator animation) {
            this.view.setVisibility(View.GONE);
            this.view.setAlpha(0.0F);
        }
    }
}
