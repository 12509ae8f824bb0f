/*
 * Hosts checkpoint views in a FrameLayout, draws a dashed white line along path beneath them and
 * relays checkpoint clicks to a ClickItemCallback. Path is assigned from outside, and onDraw skips
 * drawing while it is null. Each PointClickListener carries a point, its index and the map, and
 * forwards a click to the map's callback if one is set.
 */
package com.dorvazo.client.widgets.checkpoint;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.client.ytkorean.library_base.utils.ScreenUtil;

public class CheckpointMapView extends FrameLayout {
    public Path path;
    public Paint linePaint;
    public ClickItemCallback callback;

    public CheckpointMapView(@NonNull Context context) {
        super(context);
        ScreenUtil.getScreenHeight(getContext());
        ScreenUtil.getScreenWidth(getContext());
        // ViewGroups skip onDraw by default; clearing this flag lets the dashed path be drawn.
        setWillNotDraw(false);
        initPaint();
    }

    public static ClickItemCallback getCallback(CheckpointMapView view) {
        return view.callback;
    }

    @Override
    public void onDraw(Canvas canvas) {
        // onDraw runs before the children are dispatched, so the line sits under the checkpoint
        // views.
        super.onDraw(canvas);
        if (path != null) {
            canvas.drawPath(path, linePaint);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }


    public CheckpointMapView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        ScreenUtil.getScreenHeight(getContext());
        ScreenUtil.getScreenWidth(getContext());
        setWillNotDraw(false);
        initPaint();
    }

    public CheckpointMapView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        ScreenUtil.getScreenHeight(getContext());
        ScreenUtil.getScreenWidth(getContext());
        setWillNotDraw(false);
        initPaint();
    }


    public final void initPaint() {
        linePaint = new Paint();
        linePaint.setAntiAlias(true);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(5);
        linePaint.setColor(Color.WHITE);
        linePaint.setStrokeCap(Paint.Cap.ROUND);
        // Dashes are 15 px on and 15 off; the round caps add 2.5 px (half the 5 px stroke) to each
        // end, so dashes look about 20 px long with 10 px gaps.
        linePaint.setPathEffect(new DashPathEffect(new float[]{15, 15}, 0));
    }


    public void setCallback(ClickItemCallback callback) {
        this.callback = callback;
    }

    public interface ClickItemCallback {
        void onItemClick(CheckPointView pointView, int position);
    }

    public void setSelectIndex(int i) {
    }

    public static class PointClickListener implements View.OnClickListener {

        public CheckPointView point;
        public int index;
        public CheckpointMapView mapView;

        @Override
        public void onClick(View v) {
            // A null callback makes the click do nothing.
            if (CheckpointMapView.getCallback(mapView) != null) {
                CheckpointMapView.getCallback(mapView).onItemClick(point, index);
            }
        }
    }
}
