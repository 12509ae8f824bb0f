/*
 * Draws a horizontal bar as two stroked lines, left and right, split by a gap, and animates both
 * growing toward the gap. onMeasure takes the view width, divides it by percent into leftLength
 * and rightLength, and on the first measure with a nonzero width calls startProgressAnimation.
 * That method builds one straight path per side and measures it, then drives progress from 0 to 1
 * over 500 ms, redrawing on each frame. onDraw cuts the first progress fraction of each path and
 * strokes it with its paint.
 */
package com.dorvazo.client.widgets;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.util.AttributeSet;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * @description 左右两段的进度条
 */
public class BannerBar extends FrameLayout {
    /**
     * Built in initPaints from the strokeWidth and color fields as they are at construction, so
     * later changes to those fields do not reach the paints.
     */
    public Paint leftPaint;
    public Paint rightPaint;

    //percent of the width taken by the left part
    public int percent = 0;
    /**
     * Set in onMeasure from the size part of the measure spec, whatever its mode.
     */
    public float viewWidth;
    public float leftLength;
    public float rightLength;
    public int viewHeight;
    //画笔宽度
    public float strokeWidth = 4f;
    //left paint color
    public int leftColor = Color.parseColor("#f5546e");
    //right paint color
    public int rightColor = Color.parseColor("#549cf5");
    //间隙
    public float gap = 8f;

    /**
     * Built only in startProgressAnimation, so a percent changed afterwards does not move the
     * drawn lines until that method runs again.
     */
    public Path leftPath;
    public Path rightPath;
    /**
     * Reused on every frame and reset in onDraw before each new cut.
     */
    public Path leftSegment;
    public Path rightSegment;

    public float leftPathLength;
    public float rightPathLength;
    public PathMeasure leftMeasure;
    public PathMeasure rightMeasure;
    /**
     * Animated value from 0 to 1, the fraction of each path that onDraw strokes.
     */
    public float progress;
    /**
     * Set once the animation starts, so later measure passes do not start it again.
     */
    public boolean animating = false;


    public BannerBar(@NonNull Context context) {
        super(context);
        initPaints();
        // A FrameLayout skips onDraw by default, so this is needed for the bar to draw at all.
        setWillNotDraw(false);
    }

    public BannerBar(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initPaints();
        setWillNotDraw(false);
    }

    public BannerBar(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaints();
        setWillNotDraw(false);
    }

    public void setPercent(int percent, int duration) {
        this.percent = percent;
    }

    public final void initPaints() {
        leftPaint = new Paint();
        leftPaint.setAntiAlias(true);
        leftPaint.setStyle(Paint.Style.STROKE);
        leftPaint.setStrokeWidth(strokeWidth);
        leftPaint.setColor(leftColor);
        // Round caps reach half the stroke width past each end, 2 px at the default 4f; the paths
        // start 2 px in from the edges and sit at y = 2.
        leftPaint.setStrokeCap(Paint.Cap.ROUND);

        rightPaint = new Paint();
        rightPaint.setAntiAlias(true);
        rightPaint.setStyle(Paint.Style.STROKE);
        rightPaint.setStrokeWidth(strokeWidth);
        rightPaint.setColor(rightColor);
        rightPaint.setStrokeCap(Paint.Cap.ROUND);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        viewWidth = MeasureSpec.getSize(widthMeasureSpec);
        viewHeight = MeasureSpec.getSize(heightMeasureSpec);
        setMeasuredDimension((int) viewWidth, viewHeight);
        // Example: width 408, gap 8, percent 25 gives leftLength 400 / 100 * 25 = 100 and
        // rightLength 408 - 100 - 8 = 300.
        leftLength = (viewWidth - gap) / 100 * percent;
        rightLength = viewWidth - leftLength - gap;

        if (viewWidth != 0 && !animating) {
            startProgressAnimation();
        }
    }

    /**
     * 开始运动动画
     */
    public void startProgressAnimation() {
        leftPath = new Path();
        rightPath = new Path();
        leftPath.moveTo(2, 2);
        leftPath.lineTo(leftLength, 2);
        // The right path runs from the right edge leftward to just past the gap, so its visible
        // part grows toward the left; with the numbers above the paths are 98 and 298 long.
        rightPath.moveTo(viewWidth - 2, 2);
        rightPath.lineTo(leftLength + gap, 2);

        leftSegment = new Path();
        rightSegment = new Path();

        leftMeasure = new PathMeasure();
        rightMeasure = new PathMeasure();
        leftMeasure.setPath(leftPath, false);
        rightMeasure.setPath(rightPath, false);
        leftPathLength = leftMeasure.getLength();
        rightPathLength = rightMeasure.getLength();

        ValueAnimator valueAnimator = ValueAnimator.ofFloat(0f, 1f);
        valueAnimator.setDuration(500);
        valueAnimator.setInterpolator(new LinearInterpolator());
        valueAnimator.setRepeatCount(0);

        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // postInvalidate makes onDraw run again with the new progress.
                progress = (float) animation.getAnimatedValue();
                BannerBar.this.postInvalidate();
            }
        });

        valueAnimator.start();
        animating = true;
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Returns before the paths exist, that is, before the first measure with a nonzero width.
        if (leftLength == 0 && rightLength == 0) {
            return;
        }
        if (leftPath == null) {
            return;
        }

        //segment reset
        leftSegment.reset();
        rightSegment.reset();

        //segment exact
        float length1 = leftPathLength * progress;
        // Both cuts start at distance 1; at progress 0 the end becomes 1 too, so nothing is drawn.
        length1 = length1 > 0 ? length1 : 1;
        leftMeasure.getSegment(1, length1, leftSegment, true);
        float length2 = rightPathLength * progress;
        length2 = length2 > 0 ? length2 : 1;
        rightMeasure.getSegment(1, length2, rightSegment, true);

        // The left part is drawn last, so it lies on top wherever the two overlap.
        canvas.drawPath(rightSegment, rightPaint);
        canvas.drawPath(leftSegment, leftPaint);
    }
}
