/*
 * Gates all of a ViewPager's touch handling on the pagingEnabled flag.
 */
package com.client.ytkorean.library_base.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * ViewPager whose pages turn by swiping only after setPagingEnabled(true); setCurrentItem always
 * works.
 */
public class CustomViewPager extends ViewPager {
    /**
     * Starts false, so a new pager ignores swipes until enabled.
     */
    public boolean pagingEnabled = false;

    public CustomViewPager(Context context) {
        super(context);
    }

    public CustomViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPagingEnabled(boolean enabled) {
        pagingEnabled = enabled;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Not intercepting leaves touches to the page's own views, so taps and scrolls inside a
        // page still work.
        return pagingEnabled && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // With paging off the pager reports the event unhandled and never starts a drag of its
        // own.
        return pagingEnabled && super.onTouchEvent(ev);
    }
}
