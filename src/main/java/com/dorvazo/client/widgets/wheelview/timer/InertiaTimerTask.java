/*
 * Timer task that animates a wheel's inertial scroll after a fling. Each run moves the scroll
 * offset by a slice of the velocity, decays the speed by 20 and asks the view's handler to redraw.
 * Once the speed drops to 20 or below, it calls cancelFuture on the view and requests a smooth
 * scroll.
 */
package com.dorvazo.client.widgets.wheelview.timer;

import com.dorvazo.client.widgets.wheelview.WheelView;

import java.util.TimerTask;

public final class InertiaTimerTask extends TimerTask {

    public float currentVelocity;
    public final float velocity;
    public final WheelView wheelView;

    public InertiaTimerTask(WheelView loopView, float initialVelocity) {
        super();
        this.wheelView = loopView;
        this.velocity = initialVelocity;
        // Integer.MAX_VALUE marks that the first run has not yet clamped the starting velocity.
        this.currentVelocity = Integer.MAX_VALUE;
    }

    @Override
    public final void run() {
        if (currentVelocity == Integer.MAX_VALUE) {
            // The first run caps the speed at 2000 and keeps its sign.
            if (Math.abs(velocity) > 2000F) {
                currentVelocity = velocity > 0.0F ? 2000F : -2000F;
            } else {
                currentVelocity = velocity;
            }
        }
        if (((Math.abs(this.currentVelocity) < 0.0F) || (Math.abs(this.currentVelocity) > 20F))) {
            // Each tick moves the scroll by a hundredth of the velocity, so 2000 moves 20 units. A
            // positive velocity lowers the total scroll.
            int velocityY = (int) (currentVelocity / 100F);
            wheelView.setTotalScrollY(wheelView.getTotalScrollY() - velocityY);
            if (!wheelView.isLoop()) {
                float itemHeight = wheelView.getItemHeight();
                float top = (-wheelView.getInitPosition()) * itemHeight;
                float bottom = (wheelView.getItemsCount() - 1 - wheelView.getInitPosition()) * itemHeight;
                if (wheelView.getTotalScrollY() - itemHeight * 0.25D < top) {
                    top = wheelView.getTotalScrollY() + velocityY;
                } else if (wheelView.getTotalScrollY() + itemHeight * 0.25D > bottom) {
                    bottom = wheelView.getTotalScrollY() + velocityY;
                }

                // Reaching a bound clamps the offset and sets the speed to ±40. The decay below
                // turns that into ±20, so the next tick ends the fling.
                if (wheelView.getTotalScrollY() <= top) {
                    currentVelocity = 40F;
                    wheelView.setTotalScrollY((int) top);
                } else if (wheelView.getTotalScrollY() >= bottom) {
                    wheelView.setTotalScrollY((int) bottom);
                    currentVelocity = -40F;
                }
            }
            if (currentVelocity < 0.0F) {
                currentVelocity = currentVelocity + 20F;
            } else {
                currentVelocity = currentVelocity - 20F;
            }
            wheelView.getHandler().sendEmptyMessage(1000);
        } else {
            wheelView.cancelFuture();
            wheelView.getHandler().sendEmptyMessage(2000);
        }
    }
}
