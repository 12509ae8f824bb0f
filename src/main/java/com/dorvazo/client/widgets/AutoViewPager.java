/*
 * A ViewPager that advances one page at a time on a timer and wraps from the last page back to the
 * first. The timer is a main-looper Handler that holds the pager through a weak reference. Each
 * message moves the pager forward and then posts itself again after getScrollTime(). The countdown
 * restarts on attach, on setAdapter and on touch release, and stops on detach and while a finger
 * moves. The XML constructor reads the delay from the styleable and uses 3000 when it is missing.
 */
package com.dorvazo.client.widgets;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.dorvazo.client.R;
import com.client.ytkorean.library_base.utils.LogUtil;

import java.lang.ref.WeakReference;

/**
 * 自动播放轮播图
 */

@SuppressLint("ClickableViewAccessibility")
@SuppressWarnings("AlibabaClassMustHaveAuthor")
public class AutoViewPager extends ViewPager {

    /**
     * Only instances built with the single-argument constructor keep this 3500; the XML
     * constructor overwrites it.
     */
    public int scrollTime = 3500;
    public static final String TAG = AutoViewPager.class.getName();

    public MyHandler handler = new MyHandler(this);

    public static class MyHandler extends Handler {

        private final static int WHAT_AUTO_VIEW_PAGER = 10000001;

        /**
         * A queued delayed message does not hold a strong reference to the pager through this
         * field. If the pager has been collected, the message is ignored and the loop ends.
         */
        public final WeakReference<AutoViewPager> pagerRef;

        public int currentPosition;

        public MyHandler(AutoViewPager pager) {
            // Using the main looper means setCurrentItem always runs on the UI thread, whichever
            // thread created the pager.
            super(Looper.getMainLooper());
            this.pagerRef = new WeakReference<>(pager);
        }

        @Override
        public void handleMessage(Message msg) {
            if (msg.what == WHAT_AUTO_VIEW_PAGER) {
                LogUtil.d(getClassName(), "WHAT_AUTO_VIEW_PAGER");
                AutoViewPager pager = pagerRef.get();
                if (pager != null) {
                    currentPosition = pager.getCurrentItem();
                    // With no adapter the handler returns without posting again, so the loop stops
                    // until startAutoTimer is called.
                    if (pager.getAdapter() == null) return;

                    // Example: with 4 pages, index 3 wraps to 0, and any other index moves forward
                    // by one.
                    if (currentPosition == pager.getAdapter().getCount() - 1) {
                        currentPosition = 0;
                    } else {
                        currentPosition++;
                    }
                    pager.setCurrentItem(currentPosition);
                    // 避免重复发送消息
                    removeMessages(WHAT_AUTO_VIEW_PAGER);
                    // The delay is read again on each tick, so a change to scrollTime applies from
                    // the next page onward.
                    sendEmptyMessageDelayed(WHAT_AUTO_VIEW_PAGER, pager.getScrollTime());
                }
            }
        }

    }

    public static String getClassName() {
        return TAG;
    }

    public int getScrollTime() {
        return scrollTime;
    }

    public AutoViewPager(@NonNull Context context) {
        super(context);
        initTouchListener();
    }

    public AutoViewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initTouchListener();

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.AutoViewPager);
        // Index 0 is the first attribute in the AutoViewPager styleable. If the attribute is
        // absent, 3000 is used.
        scrollTime = typedArray.getInteger(0, 3000);
        typedArray.recycle();
    }

    public final void initTouchListener() {
        // Returning false lets the ViewPager still handle the swipe. A move stops the timer and a
        // release restarts the full delay, but a cancel falls into default and leaves the timer
        // stopped.
        setOnTouchListener((v, event) -> {
            //处理与ViewPager的滑动冲突
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    break;
                case MotionEvent.ACTION_UP:
                    startAutoTimer();
                    break;
                case MotionEvent.ACTION_MOVE:
                    stopAutoTimer();
                    break;
                default:
                    break;
            }
            return false;
        });


    }

    public void stopAutoTimer() {
        LogUtil.d(TAG, "onStop");
        handler.removeMessages(MyHandler.WHAT_AUTO_VIEW_PAGER);
    }

    public void startAutoTimer() {
        LogUtil.d(TAG, "startAutoTimer");
        // Stopping first keeps at most one pending tick, so back-to-back calls such as attach
        // followed by setAdapter do not double the speed.
        stopAutoTimer();
        handler.sendEmptyMessageDelayed(MyHandler.WHAT_AUTO_VIEW_PAGER, scrollTime);
    }

    @Override
    public void onAttachedToWindow() {
        startAutoTimer();
        super.onAttachedToWindow();
    }

    @Override
    public void onDetachedFromWindow() {
        // Removing pending ticks on detach keeps the pager from changing pages while it is off
        // screen.
        stopAutoTimer();
        super.onDetachedFromWindow();
    }

    @Override
    public void setAdapter(@Nullable PagerAdapter adapter) {
        super.setAdapter(adapter);
        // Each new adapter restarts the countdown. With a null adapter, the first tick returns
        // without posting again.
        startAutoTimer();
    }
}
