/*
 * Draws a horizontal page indicator of pageCount dots, with the dot at currentPosition widened
 * into a rounded bar. initPaints fixes the sizes and two fill paints at construction. onMeasure
 * sizes the view to hold one bar plus the other dots, and drawIndicators lays them out left to
 * right, pushing every dot after the current one right by the bar's extra width. Callers set
 * pageCount and currentPosition directly on the public fields.
 */
package com.dorvazo.client.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.client.ytkorean.library_base.utils.DensityUtil;

public class NewSplashIndicatorView extends View
{
    public Paint activePaint, inactivePaint;
    // 指示器大小
    public float dotSize;
    public float dotSpacing;
    public float strokeWidth;
    public float activeWidth;

    public Context context;
    public int pageCount = 0;
    public float currentPosition = 0;

    public NewSplashIndicatorView(Context context)
    {
        this(context, null);
    }

    public NewSplashIndicatorView(Context context, @Nullable AttributeSet attrs)
    {
        this(context, attrs, 0);
    }

    public NewSplashIndicatorView(Context context, @Nullable AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initPaints();
    }

    public final void initPaints()
    {
        dotSize = DensityUtil.dip2px(context, 8.0F);
        dotSpacing = DensityUtil.dip2px(context, 5.0F);
        strokeWidth = DensityUtil.dip2px(context, 1.0F);
        activeWidth = DensityUtil.dip2px(context, 16.0F);

        inactivePaint = new Paint();
        inactivePaint.setStrokeWidth(strokeWidth);
        inactivePaint.setAntiAlias(true);
        inactivePaint.setColor(Color.parseColor("#e6e6e6"));
        inactivePaint.setStyle(Paint.Style.FILL);

        activePaint = new Paint();
        activePaint.setAntiAlias(true);
        activePaint.setColor(Color.parseColor("#ffba00"));
        activePaint.setStyle(Paint.Style.FILL);
    }


    @Override
    public void onDraw(Canvas canvas)
    {
        super.onDraw(canvas);
        drawIndicators(canvas);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
    {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The result replaces whatever super.onMeasure set, so the parent's measure specs are
        // ignored. Width is (pageCount - 1) steps of dot plus spacing, one bar, and a stroke
        // margin on each side; with sizes 8, 5, 16 and 1 and three pages this gives 2 * 13 + 16 +
        // 2 = 44.
        float width = dotSize * (pageCount - 1) + dotSpacing * (pageCount - 1) + activeWidth + strokeWidth * 2;
        float height = dotSize + strokeWidth * 2;
        setMeasuredDimension((int) width, (int) height);
    }

    /**
     * 绘制指示器
     *
     * @param canvas 画布
     */
    public final void drawIndicators(Canvas canvas)
    {
        float centerY = (getHeight() / 2);

        // 绘制Indicators
        for (int i = 0; i < pageCount; i++)
        {
            float centerX = (i * dotSize) + (dotSpacing * i) + dotSize / 2 + strokeWidth;
            // Dots past the current one move right by activeWidth - dotSize. With the same sizes
            // and current 1, the bar runs from 14 to 30 and dot 2's center moves from 31 to 39,
            // which keeps the gap of 5.
            if (currentPosition < i) centerX = centerX - dotSize + activeWidth;
            // 绘制当前页圆点
            if (currentPosition == i)
            {
                // This is reached only when currentPosition equals i exactly, so a fractional
                // position draws no bar. The bar spans the full view height with a corner radius
                // of half the height.
                RectF rectF = new RectF((int) (centerX - dotSize / 2), 0, (int) (activeWidth + (int) (centerX - dotSize / 2)), getHeight());
                canvas.drawRoundRect(rectF, getHeight() / 2, getHeight() / 2, activePaint);
            }
            else
            {
                // 绘制其他圆点
                canvas.drawCircle(centerX, centerY, dotSize / 2, inactivePaint);
            }

        }
    }


}
