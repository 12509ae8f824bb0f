/*
 * Lays out child avatar views as an overlapping row anchored at the right edge, with size,
 * overlap, count limit and order read from XML attributes. onMeasure forces each child to a square
 * of twice avatarSize and sizes the row from at most maxCount children, and onLayout moves every
 * child by offset. During a swap, SwapUpdateListener feeds the animated value into offset and
 * cross-fades two views each frame. SwapAnimatorListener then resets offset and alpha, removes the
 * rightmost-placed child and notifies the listener.
 */
package com.dorvazo.client.widgets.avatarview;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.dorvazo.client.R;
import com.client.ytkorean.library_base.utils.DensityUtil;

public class DiscussionAvatarView extends ViewGroup {
    /**
     * Pixel shift added to every child's position in onLayout; the swap listeners set it each
     * frame and return it to 0 at the end.
     */
    public int offset;
    public int maxCount;
    /**
     * When true, child 0 is placed rightmost, otherwise the last child is; setMaxCount and the
     * swap end listener remove from that same end.
     */
    public boolean reverseOrder;
    public int avatarSize;
    public float overlapRatio;
    public Context context;
    public DiscussionAvatarListener listener;
    public DiscussionAvatarView(Context context) {
        this(context,null);
    }

    public DiscussionAvatarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DiscussionAvatarView(Context context, AttributeSet attrs,
                                int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(context, attrs);
    }

    public static int setOffset(DiscussionAvatarView view, int offset) {
        view.offset = offset;
        return offset;
    }

    public static boolean isReversed(DiscussionAvatarView view) {
        return view.reverseOrder;
    }

    public static DiscussionAvatarListener getListener(DiscussionAvatarView view) {
        return view.listener;
    }

    /**
     * Reads styleable values by index: 0 is reverseOrder (default true), 2 is maxCount (6), 3 is
     * size (13, passed through DensityUtil.dip2px into avatarSize) and 4 is overlapRatio (0.5).
     */
    public final void initAttributes(Context context, AttributeSet attrs) {
        this.context = context;
        LayoutInflater inflater = LayoutInflater.from(this.context);

        TypedArray ta = context.obtainStyledAttributes(attrs,R.styleable.DiscussionAvatarView);

        if (ta != null) {


            int size = ta.getInteger(3, 13);
            this.overlapRatio = ta.getFloat(4, 0.5f);
            maxCount = ta.getInteger(2, 6);
            reverseOrder = ta.getBoolean(0, true);
            boolean firstShown = ta.getBoolean(1, true);
            this.avatarSize = DensityUtil.dip2px(context, size);
            ta.recycle();
        }
    }

    // Children are placed from the right edge leftwards, each one overlapping the previous by overlapRatio.
    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        int count = this.getChildCount();

        if (count == 0) {
            return;
        }

        View firstView = this.getChildAt(0);
        int viewWidth = firstView.getMeasuredWidth();
        int viewHeight = firstView.getMeasuredHeight();

        // With width 300, offset 0, child width 80 and ratio 0.5, the children span 220 to 300,
        // 180 to 260 and 140 to 220; all of them use the first child's measured size.
        int startLeftPosition = this.getWidth() + offset - viewWidth;
        int startRightPosition = this.getWidth() + offset;

        int lastRightPosition = startRightPosition;
        int newLeftPosition = startLeftPosition;
        int newRightPosition = lastRightPosition;

        for (int i = 0; i < count; i++) {

            View childView = reverseOrder ? getChildAt(i) : getChildAt(count - i - 1);


            newRightPosition = i == 0 ? newRightPosition : (int) (newRightPosition - viewWidth * overlapRatio);
            childView.layout(newLeftPosition, 0, newRightPosition, viewHeight);
            newLeftPosition -= (viewWidth * overlapRatio);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);

        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int width = MeasureSpec.getSize(widthMeasureSpec);

        int count = this.getChildCount();
        int realHeight = 0;
        int realWidth = 0;

        for (int i = 0; i < count; i++) {
            View child = this.getChildAt(i);
            ViewGroup.LayoutParams params = child.getLayoutParams();
            // Overrides any size the child was given, so each child is requested as a square of
            // twice avatarSize.
            params.width = this.avatarSize * 2;
            params.height = params.width;
            child.setLayoutParams(params);
            int specWidth = widthMeasureSpec;

            int specHeight = heightMeasureSpec;
            measureChild(child, specWidth, specHeight);


            int childWidth = child.getMeasuredWidth();
            int childHeight = child.getMeasuredHeight();

            // Children past maxCount add height but no width; four 80-pixel children at ratio 0.5
            // give 80 + 40 + 40 + 40 = 200.
            if (i < maxCount) {
                if (i == 0) {
                    realWidth += childWidth;
                } else {
                    realWidth = (int) (realWidth + childWidth * overlapRatio);
                }
            }

            realHeight = Math.max(realHeight, childHeight);
        }

        realWidth = widthMode == MeasureSpec.EXACTLY ? width : realWidth;

        realHeight = heightMode == MeasureSpec.EXACTLY ? height : realHeight;

        setMeasuredDimension(realWidth, realHeight);
    }

    public void setMaxCount(int maxCount) {
        this.maxCount = maxCount;

        int currentCount = this.getChildCount();
        if (currentCount > this.maxCount) {
            // Runs a fixed currentCount minus maxCount times because getChildCount shrinks as
            // views are removed; 8 children with maxCount 6 loses two.
            for (int i = 0; i < (currentCount - this.maxCount); i++) {
                if (reverseOrder) {
                    removeViewAt(0);
                } else {
                    removeViewAt(this.getChildCount() - 1);
                }
            }
        }
    }

    public static class SwapUpdateListener implements ValueAnimator.AnimatorUpdateListener {
        public DiscussionAvatarView avatarView;

        public ImageView fadeInImage;
        public View fadeOutView;

        @Override
        public void onAnimationUpdate(ValueAnimator animation) {
            DiscussionAvatarView.setOffset(avatarView, ((int) animation.getAnimatedValue()));


            long duration = animation.getDuration();
            long currentPlayTime = animation.getCurrentPlayTime();

            // The fraction is elapsed time over duration and ignores the interpolator; at 100 of
            // 400 ms the incoming image has alpha 0.25 and the outgoing view 0.75.
            float fraction = (float) currentPlayTime / duration;

            fadeInImage.setAlpha(fraction);
            fadeOutView.setAlpha(1 - fraction);
            // Needed because offset is applied only in onLayout.
            avatarView.requestLayout();

        }
    }

    public static class SwapAnimatorListener extends AnimatorListenerAdapter {

        public DiscussionAvatarView avatarView;

        @Override
        public void onAnimationEnd(Animator animation) {

            super.onAnimationEnd(animation);
            // Resets the shift and undoes the fade so the remaining row rests in place.
            DiscussionAvatarView.setOffset(avatarView, 0);
            int childCount = avatarView.getChildCount();
            for (int i = 0; i < childCount; i++) {
                avatarView.getChildAt(i).setAlpha(1);
            }


            // Uses the count taken before removal and removes the rightmost-placed child, as
            // setMaxCount does.
            if (DiscussionAvatarView.isReversed(avatarView)) {
                avatarView.removeViewAt(0);
            } else {
                avatarView.removeViewAt(childCount - 1);
            }


            // The listener is notified only after the removal, so it sees the trimmed row.
            if (DiscussionAvatarView.getListener(avatarView) != null) {

                DiscussionAvatarView.getListener(avatarView).onAnimationFinished();
            }
        }

        @Override
        public void onAnimationStart(Animator animation) {
            super.onAnimationStart(animation);
            if (DiscussionAvatarView.getListener(avatarView) != null) {

                DiscussionAvatarView.getListener(avatarView).onAnimationStarted();
            }
        }
    }

}
