/*
 * Animator listeners for RecyclerView items. One applies a final width and height when an
 * animation ends. The other keeps a view holder from being recycled while its animation runs.
 */
package com.dorvazo.client.widgets.recycleritemanim;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public class ViewHolderAnimator {

    public  static class LayoutParamsAnimatorListener extends AnimatorListenerAdapter {
        public View view;
        public int width;
        public int height;

        /**
         * Writes the stored target size so the view keeps it after the animation. The values can
         * also be layout constants such as MATCH_PARENT.
         */
        @Override
        public void onAnimationEnd(Animator animation) {
            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            layoutParams.width = width;
            layoutParams.height = height;
            view.setLayoutParams(layoutParams);
        }
    }

    public static class ViewHolderAnimatorListener extends AnimatorListenerAdapter {
        public RecyclerView.ViewHolder viewHolder;

        /**
         * Blocking recycling stops RecyclerView from reusing the holder's view partway through the
         * animation. End and cancel both restore it, so every start gets a matching release.
         */
        @Override
        public void onAnimationStart(Animator animation) {
            viewHolder.setIsRecyclable(false);
        }

        @Override
        public void onAnimationEnd(Animator animation) {
            viewHolder.setIsRecyclable(true);
        }

        @Override
        public void onAnimationCancel(Animator animation) {
            viewHolder.setIsRecyclable(true);
        }
    }
}
