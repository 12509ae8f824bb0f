/*
 * Free-hand drawing view: each drag becomes a smoothed path drawn live, and on lift the path is
 * painted into an offscreen bitmap that onDraw shows under the current stroke. The paint and the
 * bitmap are created in onSizeChanged, so the view must be laid out before it can draw or take
 * touches. A callback learns the index of each finished stroke.
 */
package com.dorvazo.client.widgets;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.ColorInt;

import java.util.ArrayList;
import java.util.List;

public class SignatureView extends View {
    /**
     * Finished strokes in order; the list survives size changes, and its last index is what
     * doRight receives.
     */
    public List<DrawPath> drawPaths;
    public Paint paint;

    /**
     * Stroke being drawn; null between gestures, so onDraw then shows only the bitmap.
     */
    public Path path;
    public DrawPath currentPath;

    public Bitmap bitmap;
    public Canvas canvas;
    public int bgColor;

    public CommitCallback callback;

    public SignatureView(Context context, AttributeSet attrs) {
        super(context, attrs);
        strokeWidth = 10;
        color = Color.BLACK;
        bgColor = Color.TRANSPARENT;
    }

    public final void initBitmap() {
        // Needs a laid-out view, because createBitmap rejects a zero width or height.
        bitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
        canvas = new Canvas(bitmap);
        canvas.drawColor(bgColor);
    }

    public final void initPaint() {
        // A new Paint is built each time rather than edited, so a DrawPath recorded earlier keeps
        // its own paint.
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(strokeWidth);
        paint.setColor(color);
        paint.setStrokeCap(Paint.Cap.ROUND);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Keeps scrolling parents from taking over the drag, so the whole stroke reaches this
        // view.
        getParent().requestDisallowInterceptTouchEvent(true);
        return super.dispatchTouchEvent(event);
    }

    /**
     * Returns a copy of the drawing cache from the moment of the call, because switching the
     * caching flag off again afterward recycles the cache itself.
     */
    public Bitmap getBitMap() {
        this.setDrawingCacheEnabled(true);
        this.buildDrawingCache();
        Bitmap cache = this.getDrawingCache();
        // Null when no cache could be built.
        Bitmap bitmap = cache == null ? null : cache.copy(Bitmap.Config.ARGB_8888, false);
        this.setDrawingCacheEnabled(false);
        return bitmap;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawBitmap(bitmap, 0, 0, paint);
        if (path != null) {
            canvas.drawPath(path, paint);
        }
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        initPaint();
        // The old bitmap is copied onto the new one at the origin, so finished strokes survive a
        // resize, cropped when the view shrinks.
        Bitmap oldBitmap = bitmap;
        initBitmap();
        if (oldBitmap != null)
            canvas.drawBitmap(oldBitmap, 0, 0, null);
        if (drawPaths == null)
            drawPaths = new ArrayList<>();
        List<SignatureView.DrawPath> undoPaths = new ArrayList<>();
    }

    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                startStroke(event);
                break;
            case MotionEvent.ACTION_MOVE:
                moveStroke(event);
                break;
            case MotionEvent.ACTION_UP:
                // Commits the stroke into the bitmap, then clears path so it is not drawn twice;
                // doRight gets 0 for the first stroke. Any other action only triggers a redraw.
                canvas.drawPath(path, paint);
                drawPaths.add(currentPath);
                if (callback != null)
                    callback.doRight(drawPaths.size() - 1);
                path = null;
                break;
        }
        invalidate();
        return true;
    }

    public final void moveStroke(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();

        float previousX = lastX;
        float previousY = lastY;


        // Moves under 3 px on both axes are skipped without updating lastX and lastY, so small
        // steps add up; e.g. last (10, 10) and touch (16, 12) add a curve to (13, 11) controlled
        // by (10, 10).
        final float dx = Math.abs(x - previousX);
        final float dy = Math.abs(y - previousY);

        // 两点之间的距离大于等于3时，生成贝塞尔绘制曲线
        if (dx >= 3 || dy >= 3) {
            float cX = (x + previousX) / 2;
            float cY = (y + previousY) / 2;

            // 设置贝塞尔曲线的操作点为起点
            path.quadTo(previousX, previousY, cX, cY);

            // 每次绘制后更新点
            lastX = x;
            lastY = y;
        }
    }

    public float lastX, lastY;

    public final void startStroke(MotionEvent event) {
        path = new Path();
        float x = event.getX();
        float y = event.getY();

        // 记录最后更新的点
        lastX = x;
        lastY = y;

        path.moveTo(x, y);

        currentPath = new DrawPath();
        // Shares the same Path object, so later quadTo calls grow currentPath as well.
        currentPath.path = path;
        currentPath.paint = paint;
    }


    public void setPaintWidth(int width) {
        // Non-positive widths fall back to 10; the new width applies from the next stroke.
        if (width <= 0)
            width = 10;
        strokeWidth = width;
        initPaint();
    }

    public int strokeWidth;
    public int color;

    public void setPaintColor(int paintColor) {
        color = paintColor;
        initPaint();
    }

    public void setBgColor(@ColorInt int bgColor) {
        // Only stored; it is used when the bitmap is next created on a size change.
        this.bgColor = bgColor;
    }

    public interface CommitCallback {
        void doRight(int index);
    }


    public void setCallback(CommitCallback callback) {
        this.callback = callback;
    }

    public class DrawPath {
        public Paint paint;
        public Path path;
    }

}
