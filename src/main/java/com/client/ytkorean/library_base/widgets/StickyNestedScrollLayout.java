package com.client.ytkorean.library_base.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Vertical layout of, top to bottom: header views, the bar that sticks, and the scrolling list.
 * The list is sized to fill the layout below the bar. Scrolling up first moves the headers out of
 * view until the bar reaches the top (sticky); only then does the list scroll. Scrolling down, the
 * list returns to its top before the headers come back.
 */
public class StickyNestedScrollLayout extends LinearLayout {
    /**
     * Called only when the state changes; may be null.
     */
    public Function1<Boolean, Unit> onStickyChangeListener;
    public boolean sticky;
    public float lastY;
    public boolean dragging;
    public int touchSlop;

    public StickyNestedScrollLayout(Context context) {
        this(context, null);
    }

    public StickyNestedScrollLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setOnStickyChangeListener(Function1<Boolean, Unit> listener) {
        onStickyChangeListener = listener;
    }

    public boolean isAtTop() {
        return getScrollY() == 0;
    }

    /**
     * How far the headers can move: the height of every child above the bar.
     */
    public int getScrollRange() {
        int range = 0;
        // Every child but the last two (bar and list); with fewer than three children the range is
        // 0 and the layout never scrolls.
        for (int i = 0; i < getChildCount() - 2; i++) {
            range += getChildAt(i).getMeasuredHeight();
        }
        return range;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int count = getChildCount();
        if (count >= 2) {
            View list = getChildAt(count - 1);
            // Layout height minus the bar's, so with the headers scrolled out the bar and list
            // fill the view exactly. With fewer than two children nothing is resized.
            int height = getMeasuredHeight() - getChildAt(count - 2).getMeasuredHeight();
            // Layout places children by their measured heights, so this height is the one used.
            measureChild(list, widthMeasureSpec, MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        }
    }

    @Override
    public void scrollTo(int x, int y) {
        // Clamped to 0 up to the scroll range, so scrollBy and dragging can never over-scroll.
        super.scrollTo(x, Math.max(0, Math.min(y, getScrollRange())));
        // Sticky only when the headers are fully out; with no headers it is never sticky.
        boolean nowSticky = getScrollRange() > 0 && getScrollY() == getScrollRange();
        if (nowSticky != sticky) {
            sticky = nowSticky;
            if (onStickyChangeListener != null) {
                onStickyChangeListener.invoke(sticky);
            }
        }
    }

    @Override
    public boolean onStartNestedScroll(View child, View target, int axes) {
        // Takes part in every nested scroll that has a vertical axis.
        return (axes & SCROLL_AXIS_VERTICAL) != 0;
    }

    @Override
    public void onNestedPreScroll(View target, int dx, int dy, int[] consumed) {
        int scrollY = getScrollY();
        // Upward, the layout takes the scroll until the headers are gone; downward, only once the
        // list can go no further up. consumed holds only what really moved, so dy 50 with 20 left
        // consumes 20 and the list gets 30.
        boolean hideHeader = dy > 0 && scrollY < getScrollRange();
        boolean showHeader = dy < 0 && scrollY > 0 && !target.canScrollVertically(-1);
        if (hideHeader || showHeader) {
            scrollBy(0, dy);
            consumed[1] = getScrollY() - scrollY;
        }
    }

    // Drags that start on the headers or the bar move the layout itself.
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = ev.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                View list = getChildAt(getChildCount() - 1);
                // Adding scrollY turns the touch's view y into a content y, so it compares with
                // list.getTop(). Without a list every touch counts as on the headers.
                boolean onHeader = list == null || lastY + getScrollY() < list.getTop();
                if (onHeader && Math.abs(ev.getY() - lastY) > touchSlop) {
                    dragging = true;
                    // Resetting lastY keeps the slop distance out of the first scroll step.
                    lastY = ev.getY();
                }
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = ev.getY();
                // Taking the down keeps the moves that follow coming here when no child takes the
                // touch.
                return true;
            case MotionEvent.ACTION_MOVE:
                // A finger moving up gives a positive delta, which scrolls the content up.
                scrollBy(0, (int) (lastY - ev.getY()));
                lastY = ev.getY();
                return true;
            default:
                // Up, cancel and any other action end the drag, so the next gesture is tested
                // afresh.
                dragging = false;
                return super.onTouchEvent(ev);
        }
    }
}
