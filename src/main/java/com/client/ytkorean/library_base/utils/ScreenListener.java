/*
 * Tells a ScreenStateListener when the screen turns on, turns off or is unlocked. begin stores the
 * listener and registers one receiver for the three actions on the given context.
 * unregisterListener removes it from that same context. Broadcasts reach screenReceiver only after
 * begin, which also sets the listener.
 */
package com.client.ytkorean.library_base.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

/**
 * 监听屏幕开关和解锁
 */
public class ScreenListener {

    public Context context;
    public ScreenStateListener screenStateListener;
    /**
     * Each action goes to its own callback, and any other action is ignored.
     */
    public BroadcastReceiver screenReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (Intent.ACTION_SCREEN_ON.equals(action)) {
                screenStateListener.onScreenOn();
            } else if (Intent.ACTION_SCREEN_OFF.equals(action)) {
                screenStateListener.onScreenOff();
            } else if (Intent.ACTION_USER_PRESENT.equals(action)) {
                screenStateListener.onUserPresent();
            }
        }
    };

    public ScreenListener(Context context) {
        this.context = context;
    }

    public void begin(ScreenStateListener listener) {
        screenStateListener = listener;
        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_SCREEN_ON);
        filter.addAction(Intent.ACTION_SCREEN_OFF);
        filter.addAction(Intent.ACTION_USER_PRESENT);
        // Screen on and off are delivered only to receivers registered at runtime like this one,
        // not to receivers declared in the manifest.
        context.registerReceiver(screenReceiver, filter);
    }

    public void unregisterListener() {
        // Android throws IllegalArgumentException when the receiver is not registered, for example
        // before begin or on a second call.
        context.unregisterReceiver(screenReceiver);
    }

    public interface ScreenStateListener {
        void onScreenOn();

        void onScreenOff();

        void onUserPresent();
    }
}
