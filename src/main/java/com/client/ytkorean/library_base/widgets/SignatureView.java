/*
 * Records freehand strokes drawn with a finger. A touch down starts a Path, moves extend it with
 * smoothed curves, and lifting draws it into an offscreen bitmap and appends a DrawPath to paths
 * before the callback receives the new index. onDraw paints the bitmap of finished strokes and
 * then the stroke in progress. The bitmap, paint and list are created in onSizeChanged, so the
 * view needs a size before it is drawn or touched; getBitMap snapshots the rendered view.
 */
package com.client.ytkorean.library_base.widgets;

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
     * 笔触颜色
     */
    public int paintColor = Color.BLACK;
    /**
     * 保存的路径path集合
     */
    public List<DrawPath> paths;
    /**
     * 笔触粗细
     */
    public int strokeWidth = 10;
    /**
     * 记录笔触的bitmap
     */
    public Bitmap bitmap;
    /**
     * Draws into bitmap and is recreated along with it in onSizeChanged.
     */
    public Canvas bitmapCanvas;
    /**
     * 画笔
     */
    public Paint paint;
    //当前笔触路径

    public Path path;

    //上一个点位置
    public float lastX, lastY;

    public DrawPath currentDrawPath;//画笔路径

    public CommitCallback callback;

    /**
     * Used only when initBitmap fills a new bitmap, so a change shows after the next size change.
     */
    public int bgColor = Color.TRANSPARENT;

    public SignatureView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public final void initBitmap() {
        bitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
        bitmapCanvas = new Canvas(bitmap);
        bitmapCanvas.drawColor(bgColor);
    }

    /**
     * Creates a new Paint each time, so DrawPath entries keep the paint that was current when
     * their stroke began.
     */
    public final void initPaint() {
        paint = new Paint();
        paint.setAntiAlias(true);            //使用抗锯齿
        paint.setStyle(Paint.Style.STROKE);  //绘图样式，设置为空心
        paint.setStrokeWidth(strokeWidth);    //设置空心的边框宽度
        paint.setColor(paintColor);            //设置颜色
        paint.setStrokeCap(Paint.Cap.ROUND);
    }

    /**
     * 改善滑动冲突
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Sent on every event, including down, so a scrolling parent cannot take over the stroke.
        getParent().requestDisallowInterceptTouchEvent(true);
        return super.dispatchTouchEvent(event);
    }

    public Bitmap getBitMap() {
        setDrawingCacheEnabled(true);//启用DrawingCache并创建位图
        buildDrawingCache();
        Bitmap drawingCache = getDrawingCache();
        //创建一个DrawingCache的拷贝，因为DrawingCache得到的位图在禁用后会被回收
        Bitmap bitmap = drawingCache == null ? null : Bitmap.createBitmap(drawingCache);
        setDrawingCacheEnabled(false);//禁用DrawingCache
        return bitmap;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // bitmap holds the finished strokes; the in-progress path is drawn over it until ACTION_UP
        // commits it.
        canvas.drawBitmap(bitmap, 0, 0, paint);
        //用当前画笔绘制一次path
        if (path != null) {
            canvas.drawPath(path, paint);
        }
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        initPaint();
        // Old strokes are copied to the top-left of the new bitmap; if the view shrank, the part
        // outside is cut off.
        Bitmap oldBitmap = bitmap;
        initBitmap();
        if (oldBitmap != null)
            bitmapCanvas.drawBitmap(oldBitmap, 0, 0, null);
        if (paths == null)
            paths = new ArrayList<DrawPath>();
        List<DrawPath> deletePath = new ArrayList<DrawPath>();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The action is not masked, so secondary pointer actions match no case and only cause a
        // redraw. Returning true keeps the move and up events coming after a down.
        int action = event.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                startPath(event);
                break;
            case MotionEvent.ACTION_MOVE:
                movePath(event);
                break;
            case MotionEvent.ACTION_UP:
                /*抬起的时候，将当前path画到bitmap上*/
                bitmapCanvas.drawPath(path, paint);
                //记录绘制的路径
                paths.add(currentDrawPath);
                if (null != callback) {
                    // Passes the index of the stroke just added; after the first stroke it is 0.
                    callback.doRight(paths.size() - 1);
                }
                path = null;
                break;
        }
        invalidate();
        return true;
    }

    public void setBgColor(@ColorInt int bgColor) {
        this.bgColor = bgColor;
    }

    public void setCallback(CommitCallback callback) {
        this.callback = callback;
    }

    /**
     * 设置笔触颜色
     *
     * @param paintColor 颜色值
     */
    public void setPaintColor(int paintColor) {
        this.paintColor = paintColor;
        initPaint();
    }

    /**
     * 设置笔触宽度
     *
     * @param width 宽度
     */
    public void setPaintWidth(int width) {
        // Non-positive widths fall back to 10, so setPaintWidth(0) gives a width of 10. The paint
        // is rebuilt so the next stroke uses it.
        this.strokeWidth = width <= 0 ? 10 : width;
        initPaint();
    }

    /**
     * Stores the start point as the previous point for movePath and pairs the new path with the
     * current paint.
     */
    public final void startPath(MotionEvent event){
        path = new Path();
        float eventX = event.getX();
        float eventY = event.getY();
        lastX = eventX;
        lastY = eventY;
        path.moveTo(eventX, eventY);
        currentDrawPath = new DrawPath();
        currentDrawPath.path = path;
        currentDrawPath.paint = paint;
    }

    public final void movePath(MotionEvent event){
        float x = event.getX();
        float y = event.getY();
        float previousX = lastX;
        float previousY = lastY;
        // Movements under 3 on both axes are skipped without updating lastX and lastY, so small
        // moves add up until one crosses the threshold. Example: previous (10, 10) and current
        // (16, 12) give dx 6, so a curve goes to the midpoint (13, 11) with (10, 10) as the
        // control point.
        float dx = Math.abs(x - previousX);
        float dy = Math.abs(y - previousY);
        //横向或纵向移动大于等于3时，生成贝塞尔绘制曲线
        if (dx >= 3 || dy >= 3) {
            //终点为上一个点和当前点的中点
            float cX = (x + previousX) / 2;
            float cY = (y + previousY) / 2;
            //二次贝塞尔，实现平滑曲线；previousX, previousY为操作点，cX, cY为终点
            path.quadTo(previousX, previousY, cX, cY);
            //第二次执行时，第一次结束调用的坐标值将作为第二次调用的初始坐标值
            lastX = x;
            lastY = y;
        }
    }

    /**
     * One finished stroke and the paint it was drawn with.
     */
    public class DrawPath {
        public Path path;
        public Paint paint;
    }

    public interface CommitCallback {
        void doRight(int size);
    }
}
