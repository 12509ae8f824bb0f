/*
 * A NestedScrollView whose touch handling is gated by the public touchEnabled flag, which starts
 * false.
 */
package com.dorvazo.client.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

/**
 * description:可通过 touchEnabled 开关触摸事件的处理
 */
public class MyNestedScrollView extends NestedScrollView
{
    public boolean touchEnabled = false;

    public MyNestedScrollView(@NonNull Context context)
    {
        super(context);
    }

    public MyNestedScrollView(@NonNull Context context, @Nullable AttributeSet attrs)
    {
        super(context, attrs);
    }

    public MyNestedScrollView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev)
    {
        // While the flag is off, the short-circuit skips super, so the view neither intercepts nor
        // consumes touches and its drag state is left untouched; the events go on to children or
        // back to parents.
        return touchEnabled && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev)
    {
        return touchEnabled && super.onTouchEvent(ev);
    }
}
