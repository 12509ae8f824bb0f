/*
 * Turns a fling gesture into wheel scrolling by passing its vertical velocity to the wheel view.
 * Returning true marks the fling as consumed.
 */
package com.dorvazo.client.widgets.wheelview.listener;

import android.view.GestureDetector;
import android.view.MotionEvent;

import com.dorvazo.client.widgets.wheelview.WheelView;

public final class LoopViewGestureListener extends GestureDetector.SimpleOnGestureListener {

        public final WheelView wheelView;

        public LoopViewGestureListener(WheelView loopview) {
            this.wheelView = loopview;
        }

        @Override
        public final boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            wheelView.scrollBy(velocityY);
            return true;
        }
    }
