/*
 * Receives the wheel's timer messages on the thread whose looper the handler was created on, and
 * maps each code to a view call. Code 1000 redraws, 2000 starts a fling smooth scroll and 3000
 * reports the selected item, while unknown codes are ignored.
 */
package com.dorvazo.client.widgets.wheelview.timer;

import android.os.Handler;
import android.os.Message;

import com.dorvazo.client.widgets.wheelview.WheelView;

public final class MessageHandler extends Handler {

    public final WheelView wheelView;

    public MessageHandler(WheelView loopview) {
        this.wheelView = loopview;
    }

    @Override
    public final void handleMessage(Message message) {
        switch (message.what) {
            case MessageHandler.WHAT_INVALIDATE_LOOP_VIEW:
                wheelView.invalidate();
                break;

            case MessageHandler.WHAT_SMOOTH_SCROLL:
                wheelView.smoothScroll(WheelView.ACTION.FLING);
                break;

            case MessageHandler.WHAT_ITEM_SELECTED:
                wheelView.onItemSelected();
                break;
        }
    }

    /**
     * These values must match the literal codes that InertiaTimerTask sends.
     */
    public static final int WHAT_INVALIDATE_LOOP_VIEW = 1000;
    public static final int WHAT_SMOOTH_SCROLL = 2000;
    public static final int WHAT_ITEM_SELECTED = 3000;

}
