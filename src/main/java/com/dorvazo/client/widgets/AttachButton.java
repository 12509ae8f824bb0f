/*
 * A floating action button that the user can drag inside its parent and that springs to the left
 * or right edge on release. onTouchEvent stores the last accepted raw pointer position in
 * lastTouchX and lastTouchY. On each move it shifts the button by the pointer's change and clamps
 * the button within the parent's measured size. On release it animates x to 20dp from whichever
 * side the last pointer position was nearer. dispatchTouchEvent asks the parent not to intercept,
 * and the dragging flag decides whether the gesture is consumed or handled as a normal click.
 */
package com.dorvazo.client.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.view.animation.BounceInterpolator;

import com.client.ytkorean.library_base.utils.DensityUtil;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * 可拖动的悬浮按钮，松手后吸附到左侧或右侧
 */


public class AttachButton extends FloatingActionButton {
    /**
     * Raw screen coordinates of the last accepted pointer position, updated on press and on each
     * in-range move.
     */
    public float lastTouchX, lastTouchY;
    /**
     * Taken from the parent's measured width; it stays 0 until the first move or release.
     */
    public int parentWidth;
    public boolean dragging = false;

    public AttachButton(Context context) {
        this(context, null);
    }

    public AttachButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AttachButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // This assumes the view is attached. It runs before the event is dispatched, so a
        // scrolling parent cannot take over the drag.
        getParent().requestDisallowInterceptTouchEvent(true);
        return super.dispatchTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        final float rawX = event.getRawX();
        final float rawY = event.getRawY();

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Every gesture starts as not dragging, so a plain tap still reaches the button's
                // normal click handling.
                dragging = false;
                lastTouchX = rawX;
                lastTouchY = rawY;
                break;

            case MotionEvent.ACTION_MOVE:

                // 获取到父布局
                ViewGroup viewGroup = (ViewGroup) getParent();
                // While detached, move events are ignored.
                if (viewGroup == null) break;

                // 获取父的坐标
                int[] location = new int[2];
                viewGroup.getLocationInWindow(location);
                final int mHeight = viewGroup.getMeasuredHeight();
                parentWidth = viewGroup.getMeasuredWidth();
                final int mTop = location[1];


                //检测按钮是否出界
                boolean isOutRange = rawX < 0 || rawX > parentWidth
                        || rawY < mTop || rawY > mTop + mHeight;

                // A move outside the parent area is dropped without updating the last position, so
                // the next in-range move's offset includes the whole distance that was skipped.
                if (!isOutRange) {
                    final float offsetX = rawX - lastTouchX;
                    final float offsetY = rawY - lastTouchY;


                    // Once set, dragging stays true until the next press. For example, offsets of
                    // 1 and 1 give about 1.41, which is below the 2px threshold.
                    if (!dragging) {
                        final double distance = Math.sqrt(offsetX * offsetX + offsetY * offsetY);
                        // 判断button是否在拖动
                        dragging = distance >= 2;
                    }

                    // 原始坐标xy + 偏移值 计算按钮最终的位置
                    final float originalX = getX();
                    final float originalY = getY();
                    float newX = originalX + offsetX;
                    float newY = originalY + offsetY;

                    // 避免出圈,处理出边界的情况
                    final float bottomX = parentWidth - getWidth();
                    final float bottomY = mHeight - getHeight();

                    // Clamps the button so it never leaves the parent. For example, with a parent
                    // 1080 wide and a button 150 wide, bottomX is 930, so a newX of 1000 becomes
                    // 930.
                    if (newX < 0) {
                        newX = 0;
                    } else if (newX > bottomX) {
                        newX = bottomX;
                    }
                    if (newY < 0) {
                        newY = 0;
                    } else if (newY > bottomY) {
                        newY = bottomY;
                    }
                    setX(newX);
                    setY(newY);
                    lastTouchX = rawX;
                    lastTouchY = rawY;
                }
                break;

            case MotionEvent.ACTION_UP:
                // A touch may end with no accepted move, so the parent width is read again here.
                ViewGroup parentGroup = (ViewGroup) getParent();
                if (parentGroup != null) {
                    parentWidth = parentGroup.getMeasuredWidth();
                }
                // With a width of 1080, half is 540, and a last position of exactly 540 snaps to
                // the left.
                int half = parentWidth / 2;
                if (lastTouchX <= half) {
                    // Only x is animated, so the button keeps the height where the drag left it,
                    // with a 20dp margin from the chosen edge.
                    animate()
                            .setInterpolator(new BounceInterpolator())
                            .setDuration(500)
                            .x(DensityUtil.dip2px(getContext(), 20))
                            .start();
                } else {
                    animate().
                            setInterpolator(new BounceInterpolator())
                            .setDuration(500)
                            .x(parentWidth - getWidth() - DensityUtil.dip2px(getContext(), 20))
                            .start();
                }

                break;
        }
        // While dragging, the event is consumed without calling super, so releasing after a drag
        // does not count as a click.
        return dragging || super.onTouchEvent(event);
    }

}
