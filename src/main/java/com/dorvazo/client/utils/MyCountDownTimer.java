package com.dorvazo.client.utils;

import android.os.CountDownTimer;

/**
 * Count-down with onTick every interval and onFinish at the end; start() and cancel() drive it.
 */
public abstract class MyCountDownTimer extends CountDownTimer {

    /**
     * Both values are in milliseconds; onTick fires every countDownInterval until millisInFuture
     * has run out.
     */
    public MyCountDownTimer(long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
    }
}
