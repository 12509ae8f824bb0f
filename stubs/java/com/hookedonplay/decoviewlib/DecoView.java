// Stand-in for DecoView (not served by Maven Central): a ring chart; each series is an arc drawn
// from the start angle in proportion to its position, and events show arcs or animate them.
package com.hookedonplay.decoviewlib;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.hookedonplay.decoviewlib.charts.SeriesItem;
import com.hookedonplay.decoviewlib.events.DecoEvent;

import java.util.ArrayList;
import java.util.List;

public class DecoView extends View {

    private final List<SeriesItem> series = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private int totalAngle = 360;
    private int rotateAngle = 0;

    public DecoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
    }

    /** Returns the series index that events name. */
    public int addSeries(SeriesItem item) {
        series.add(item);
        invalidate();
        return series.size() - 1;
    }

    public void deleteAll() {
        series.clear();
        invalidate();
    }

    /** totalAngle is the sweep of a full range; rotateAngle turns its start clockwise from the top. */
    public void configureAngles(int totalAngle, int rotateAngle) {
        this.totalAngle = totalAngle;
        this.rotateAngle = rotateAngle;
        invalidate();
    }

    public void addEvent(DecoEvent event) {
        postDelayed(() -> {
            // A show event switches visibility at once in this stub and ignores its duration,
            // whereas DecoView animates the series into view.
            if (event.eventType == DecoEvent.EventType.EVENT_SHOW) {
                for (int i = 0; i < series.size(); i++) {
                    if (event.index < 0 || event.index == i) series.get(i).visible = event.show;
                }
                invalidate();
            } else if (event.index >= 0 && event.index < series.size()) {
                SeriesItem item = series.get(event.index);
                ValueAnimator animator = ValueAnimator.ofFloat(item.position, event.endPosition);
                animator.setDuration(event.duration);
                animator.addUpdateListener(a -> {
                    item.position = (float) a.getAnimatedValue();
                    invalidate();
                });
                animator.start();
            }
        }, event.delay);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float inset = 0;
        for (SeriesItem item : series) inset = Math.max(inset, item.lineWidth / 2);
        oval.set(inset, inset, getWidth() - inset, getHeight() - inset);
        float start = 270 + rotateAngle + (360 - totalAngle) / 2f;
        for (SeriesItem item : series) {
            if (!item.visible || item.maxValue <= item.minValue) continue;
            paint.setColor(item.color);
            paint.setStrokeWidth(item.lineWidth);
            canvas.drawArc(oval, start, totalAngle * (item.position - item.minValue) / (item.maxValue - item.minValue), false, paint);
        }
    }
}
