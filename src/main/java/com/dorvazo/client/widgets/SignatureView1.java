/*
 * Stroke-by-stroke handwriting practice view: setWordPathData turns normalized stroke descriptions
 * into reference paths scaled by the view width, and each finger stroke is checked on lift against
 * the next expected stroke. A stroke passes when its start and lift points fall within
 * distanceTolerance of that stroke's first and last points and its length is within
 * lengthTolerance of the reference length. A passing stroke is replaced by the reference shape,
 * which slides from where the finger began into place. Failures raise errorCount, and reaching
 * maxErrors plays a stroke-order hint: a ValueAnimator moves a short segment along the reference
 * paths. Throughout, userPaths.size() serves as the index of the expected stroke.
 */
package com.dorvazo.client.widgets;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.annotation.ColorInt;

import com.dorvazo.client.ui.fiftytones.WordPathData;

import java.util.ArrayList;
import java.util.List;

/**
 * 签名view
 */
public class SignatureView1 extends View {
    /**
     * Strokes committed to the offscreen bitmap; each lift adds one and undo() immediately moves
     * it out again, so the bitmap is redrawn without the raw finger ink.
     */
    public List<DrawPath> drawPaths;
    /**
     * referencePaths holds one path per stroke of the loaded data; userPaths holds accepted
     * strokes in order, so its size is the index of the next expected stroke; scaledPaths holds
     * the same reference strokes shifted by the fade offset, at matching indexes.
     */
    public List<Path> referencePaths = new ArrayList<>(), userPaths = new ArrayList<>(), scaledPaths = new ArrayList<>();
    public Paint paint, highlightPaint, animPaint, guidePaint;

    public Path path;
    public DrawPath currentPath;

    public Bitmap bitmap;
    public Canvas canvas;
    public int bgColor, viewWidth, viewHeight;

    public CommitCallback callback;

    public List<DrawPath> undoPaths;

    /**
     * measure holds the finger stroke and refMeasure the expected reference stroke while their
     * lengths are compared on lift.
     */
    public PathMeasure measure = new PathMeasure(), refMeasure = new PathMeasure();
    public PathMeasure animMeasure;
    /**
     * animIndex is the reference stroke the hint draws; userCount is the number of accepted
     * strokes when the hint started, the index a chained run wraps back to.
     */
    public int animIndex = 0, userCount = 0;
    public Path animSegment, animPath;
    /**
     * animProgress runs from 0 to 1 along animLength; animScale runs from 1 to 0 during the fade
     * and multiplies offsetX and offsetY.
     */
    public float animLength, animProgress, animScale;
    public String TAG = "SignatureView";
    public boolean animating = false;
    private ValueAnimator hintAnimator;
    public boolean canDraw = true;
    /**
     * Length in pixels of the moving segment the hint draws along animPath.
     */
    public int segmentGap = 3;
    public int strokeWidth = 30;
    public int highlightWidth = 30;
    public int color = Color.parseColor("#383838");

    /**
     * 是否显示背景
     */
    public boolean showBg = true;
    /**
     * Starts at 7, but maxErrors keeps its initial 2 until setMode(7) lowers it to 0.
     */
    public int mode = 7;
    public WordPathData wordPathData;
    /**
     * Set on touch down: whether the stroke began within distanceTolerance of the expected
     * stroke's first point.
     */
    public boolean hit = false;
    public float lastX, lastY;
    /**
     * Starts at -1, so with maxErrors 2 the third failed stroke (-1, 0, 1, 2) reaches the limit; a
     * correct stroke resets it to -1.
     */
    public int errorCount = -1;
    /**
     * Once true, onDraw tints the finished character with the failure colour; only the reset
     * methods clear it.
     */
    private boolean missed = false;
    /**
     * Pixel tolerances: lengths must differ by less than lengthTolerance, and start and lift
     * points may be off by up to distanceTolerance on each axis.
     */
    public int lengthTolerance = 260;
    public int distanceTolerance = 240;

    public int maxErrors = 2;

    public SignatureView1(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Stops scrolling parents from taking over the drag, so the whole stroke reaches this
        // view.
        getParent().requestDisallowInterceptTouchEvent(true);
        return super.dispatchTouchEvent(event);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Restarts a hint that onDetachedFromWindow cancelled; cancel leaves the animator not
        // started, so this condition holds again after reattaching.
        if (animating && hintAnimator != null && !hintAnimator.isStarted())
            hintAnimator.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Cancelling stops update callbacks that would keep invalidating a detached view.
        if (hintAnimator != null)
            hintAnimator.cancel();
        super.onDetachedFromWindow();
    }

    /**
     * Builds new Paint objects each time, so a DrawPath keeps the paint it was recorded with;
     * called from onSizeChanged, so no paint exists before the first layout.
     */
    public final void initPaints() {
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(strokeWidth);
        paint.setColor(color);
        paint.setStrokeCap(Paint.Cap.ROUND);

        highlightPaint = new Paint();
        highlightPaint.setAntiAlias(true);
        highlightPaint.setStrokeWidth(highlightWidth);
        highlightPaint.setStyle(Paint.Style.STROKE);
        highlightPaint.setColor(Color.parseColor("#527afe"));
        highlightPaint.setStrokeCap(Paint.Cap.ROUND);

        animPaint = new Paint();
        animPaint.setAntiAlias(true);
        animPaint.setStrokeWidth(highlightWidth);
        animPaint.setStyle(Paint.Style.STROKE);
        animPaint.setColor(Color.parseColor("#ffffff"));
        animPaint.setStrokeCap(Paint.Cap.ROUND);

        guidePaint = new Paint();
        guidePaint.setAntiAlias(true);
        guidePaint.setStyle(Paint.Style.STROKE);
        guidePaint.setStrokeWidth(2);
        guidePaint.setColor(Color.parseColor("#EEEEEE"));
        guidePaint.setStrokeCap(Paint.Cap.ROUND);
        // Dashes 5 px long with 15 px gaps, for the centre guide lines.
        guidePaint.setPathEffect(new DashPathEffect(new float[]{5, 15}, 0));//设置虚线效果

    }

    public Bitmap getBitMap() {
        this.setDrawingCacheEnabled(true);
        this.buildDrawingCache();
        Bitmap cache = this.getDrawingCache();
        // Copies with the cache's own config before turning caching off releases the cache; null
        // when no cache could be built.
        Bitmap bitmap = cache != null ? cache.copy(cache.getConfig(), false) : null;
        this.setDrawingCacheEnabled(false);
        return bitmap;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Draw order: the dashed centre cross; then, with showBg, the reference and accepted
        // strokes; then the bitmap, the hint segment, the snapped strokes and the live stroke on
        // top. viewWidth / 2 uses integer division.
        Path guide = new Path();
        guide.moveTo(viewWidth / 2, 0);
        guide.lineTo(viewWidth / 2, viewHeight);
        canvas.drawPath(guide, guidePaint);
        guide.moveTo(0, viewHeight / 2);
        guide.lineTo(viewWidth, viewHeight / 2);
        canvas.drawPath(guide, guidePaint);

        if (showBg) {
            if (referencePaths != null && referencePaths.size() > 0) {
                for (int i = 0; i < referencePaths.size(); i++) {
                    canvas.drawPath(referencePaths.get(i), highlightPaint);
                }
            }
            if (userPaths != null && userPaths.size() > 0) {
                for (int i = 0; i < userPaths.size(); i++) {
                    canvas.drawPath(userPaths.get(i), paint);
                }
            }
        }
        canvas.drawBitmap(bitmap, 0, 0, paint);

        if (animating) {
            animSegment.reset();
            // Example: animLength 400 and animProgress 0.5 give end 200 and start 197, a
            // segmentGap-long piece; near the beginning of the path the start is clamped to 0.
            float start = (animLength * animProgress) > segmentGap ? ((animLength * animProgress) - segmentGap) : 0.0F;
            float end = (animLength * animProgress);
            animMeasure.getSegment(start, end, animSegment, true);
            // In mode 7 the whole hinted stroke is drawn in the highlight paint under the moving
            // segment.
            if (mode == 7) {
                if (animPath != null)
                    canvas.drawPath(animPath, highlightPaint);
            }
            canvas.drawPath(animSegment, animPaint);
        }
        if (scaledPaths != null && scaledPaths.size() > 0) {
            // A colour is chosen only when every reference stroke has a snapped counterpart, one
            // colour if no stroke was missed and another otherwise. setColor changes the shared
            // paint, so userPaths and the live stroke also use that colour until it is reset.
            if (scaledPaths.size() == referencePaths.size()) {
                if (!missed)
                    paint.setColor(Color.parseColor("#4dd292"));
                else
                    paint.setColor(Color.parseColor("#ff636e"));
            } else {
                paint.setColor(color);
            }
            for (int i = 0; i < scaledPaths.size(); i++) {
                canvas.drawPath(scaledPaths.get(i), paint);
            }
        }

        if (path != null) {
            canvas.drawPath(path, paint);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Takes the spec sizes as they are, whatever the measure mode; viewWidth is the unit for
        // both axes of the stroke data, so the character lives in a viewWidth square.
        viewWidth = View.MeasureSpec.getSize(widthMeasureSpec);
        viewHeight = View.MeasureSpec.getSize(heightMeasureSpec);
        setMeasuredDimension(viewWidth, viewHeight);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Recreates paints and bitmap at the new size and starts with empty stroke lists;
        // referencePaths keep the size they were built at.
        initPaints();
        initCanvas();
        drawPaths = new ArrayList<>();
        undoPaths = new ArrayList<>();
    }

    public boolean onTouchEvent(MotionEvent event) {
        // Returning false refuses the gesture, so no further events of it arrive.
        if (!canDraw)
            return false;
        if (wordPathData == null || wordPathData.getData() == null)
            return false;
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                startStroke(event);
                break;
            case MotionEvent.ACTION_MOVE:
                moveStroke(event);
                break;
            case MotionEvent.ACTION_UP:
                // Draws into the bitmap here, though undo() below rebuilds it without this stroke.
                canvas.drawPath(path, paint);

                // Checked only while strokes remain, with the expected stroke at data index
                // userPaths.size(); after the last stroke a new one is simply discarded.
                if (userPaths.size() < wordPathData.getData().size()) {
                    WordPathData.DataBean.GraphicsBean endPoint = wordPathData.getData().get(userPaths.size()).getGraphics().get(wordPathData.getData().get(userPaths.size()).getGraphics().size() - 1);
                    refMeasure.setPath(referencePaths.get(userPaths.size()), false);
                    measure.setPath(currentPath.path, false);
                    // The lift point must lie in a square of half-side distanceTolerance around
                    // the expected end point; e.g. viewWidth 1000 and end (0.5, 0.6) accept lifts
                    // with x in 260..740 and y in 360..840.
                    if (endPoint.getX() * viewWidth <= event.getX() + distanceTolerance && endPoint.getX() * viewWidth >= event.getX() - distanceTolerance && endPoint.getY() * viewWidth <= event.getY() + distanceTolerance && endPoint.getY() * viewWidth >= event.getY() - distanceTolerance) {
                        // Strict range: a reference length of 500 accepts finger lengths greater
                        // than 240 and less than 760.
                        if (measure.getLength() > refMeasure.getLength() - lengthTolerance && measure.getLength() < refMeasure.getLength() + lengthTolerance) {
                            if (hit) {
                                // The finger path is replaced by the reference shape, computed
                                // with whatever animScale the previous fade left; getScaledPath
                                // also stores it in scaledPaths at this index.
                                currentPath.path = getScaledPath(userPaths.size());
                                int index = userPaths.size();
                                // index is read before userPaths.add, so it names the stroke just
                                // accepted, both for the fade and for the list position.
                                animateFade(index);
                                userPaths.add(currentPath.path);
                                errorCount = -1;
                                if (callback != null)
                                    callback.doRight(scaledPaths.size() - 1);
                            } else {
                                if (callback != null) {
                                    // Failed stroke because of a wrong start: the hint targets the
                                    // expected stroke, whose index equals the number of snapped
                                    // strokes. Failures are counted only when a callback is set.
                                    animIndex = scaledPaths.size();
                                    errorCount += 1;
                                    missed = true;
                                    // Only the failure that makes errorCount equal maxErrors
                                    // triggers the hint and doEroor; later failures keep counting
                                    // without triggering until a correct stroke resets the count.
                                    // Mode 7 loops the one stroke and keeps writing enabled; other
                                    // modes show the background, lock writing and play the chained
                                    // hint.
                                    if (callback != null && errorCount == maxErrors) {
                                        if (mode == 7) {
                                            startAnim(false);
                                        } else {
                                            setShowBg(true);
                                            setCanDraw(false);
                                            startAnim(true);
                                        }
                                        callback.doEroor(errorCount);
                                    }
                                }

                            }
                        } else {
                            // Failed stroke because its length is out of range; handled like a
                            // wrong start.
                            if (callback != null) {
                                animIndex = scaledPaths.size();
                                errorCount += 1;
                                missed = true;
                                if (callback != null && errorCount == maxErrors) {
                                    if (mode == 7) {
                                        startAnim(false);
                                    } else {
                                        setShowBg(true);
                                        setCanDraw(false);
                                        startAnim(true);
                                    }
                                    callback.doEroor(errorCount);
                                }
                            }

                        }
                    } else {
                        // Failed stroke because it ended too far from the expected end point;
                        // handled the same way.
                        if (callback != null) {
                            animIndex = scaledPaths.size();
                            errorCount += 1;
                            missed = true;
                            if (callback != null && errorCount == maxErrors) {
                                if (mode == 7) {
                                    startAnim(false);
                                } else {
                                    setShowBg(true);
                                    setCanDraw(false);
                                    startAnim(true);
                                }
                                callback.doEroor(errorCount);
                            }
                        }
                    }
                }
                // Records the stroke and at once removes it, so the raw ink vanishes after lift
                // and only snapped strokes stay visible.
                drawPaths.add(currentPath);
                undo();
                path = null;
                break;
        }
        invalidate();
        return true;
    }

    /**
     * The expected stroke's first point minus the touch-down point, set on each touch down while
     * strokes remain; getScaledPath subtracts it times animScale.
     */
    public float offsetX, offsetY;

    public final void startStroke(MotionEvent event) {
        if (wordPathData == null || wordPathData.getData() == null)
            return;
        path = new Path();
        float x = event.getX();
        float y = event.getY();
        // 记录最后更新的点
        lastX = x;
        lastY = y;

        if (userPaths.size() < wordPathData.getData().size()) {
            WordPathData.DataBean.GraphicsBean start = wordPathData.getData().get(userPaths.size()).getGraphics().get(0);
            // Example: with viewWidth 1000, start (0.3, 0.2) becomes (300, 200); touching at (420,
            // 380) gives offset (-120, -180), and both axis gaps (120 and 180) are within 240, so
            // hit becomes true.
            offsetX = (float) (start.getX() * viewWidth) - lastX;
            offsetY = (float) (start.getY() * viewWidth) - lastY;
            if (start.getX() * viewWidth <= lastX + distanceTolerance
                    && start.getX() * viewWidth >= lastX - distanceTolerance
                    && start.getY() * viewWidth <= lastY + distanceTolerance
                    && start.getY() * viewWidth >= lastY - distanceTolerance
            ) {
                hit = true;
            } else {
                hit = false;
            }
        }
        path.moveTo(x, y);

        currentPath = new DrawPath();
        currentPath.path = path;
        currentPath.paint = paint;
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

    /**
     * Non-positive widths fall back to 10; all four paints are rebuilt, but only the main stroke
     * paint uses strokeWidth.
     */
    public void setPaintWidth(int width) {
        if (width <= 0)
            width = 10;
        strokeWidth = width;
        initPaints();
    }


    public void setPaintColor(int paintColor) {
        color = paintColor;
        initPaints();
    }

    /**
     * Only stored; it takes effect at the next initCanvas, which every redraw() runs, so at the
     * latest after the next stroke is lifted.
     */
    public void setBgColor(@ColorInt int bgColor) {
        this.bgColor = bgColor;
    }

    /**
     * doRight receives the index of the accepted stroke; doEroor receives errorCount, which equals
     * maxErrors whenever it is called.
     */
    public interface CommitCallback {
        void doRight(int index);

        void doEroor(int errorCount);
    }


    public void setCallback(CommitCallback callback) {
        this.callback = callback;
    }

    public class DrawPath {
        public Paint paint;
        public Path path;
    }

    /**
     * 清空所有笔迹
     */
    public void clearStrokes() {
        // Resets writing progress but keeps referencePaths, so the same character can be written
        // again on a fresh bitmap.
        missed = false;

        if (drawPaths != null) {
            drawPaths.clear();
        }
        if (userPaths != null)
            userPaths.clear();
        if (scaledPaths != null)
            scaledPaths.clear();
        if (undoPaths != null) {
            undoPaths.clear();
        }
        animPath = null;
        // With animating false, onDraw hides the hint and a once-chain stops when its current run
        // ends.
        animating = false;
        errorCount = -1;
        segmentGap = 3;
        userCount = 0;
        animIndex = 0;
        if (paint != null) {
            paint.setColor(color);
        }
        redraw();
    }

    public void undo() {
        // Moves the newest stroke to undoPaths and rebuilds the bitmap from the rest; does nothing
        // on an empty list.
        if (null != drawPaths && drawPaths.size() > 0) {
            DrawPath lastPath = drawPaths.get(drawPaths.size() - 1);
            undoPaths.add(lastPath);
            drawPaths.remove(drawPaths.size() - 1);
            redraw();

        }

    }

    public final void initCanvas() {
        int w = this.getWidth();
        int h = this.getHeight();
        // Bitmaps need positive sizes; before layout any earlier bitmap and canvas stay in place.
        if (w > 0 && h > 0) {

            bitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
            canvas = new Canvas(bitmap);
            canvas.drawColor(bgColor);
        }
    }

    public final void redraw() {
        // A fresh bitmap filled with bgColor, then each remaining stroke replayed with the paint
        // it was recorded with.
        initCanvas();

        if (null != drawPaths) {
            for (DrawPath path : drawPaths) {
                canvas.drawPath(path.path, path.paint);
            }
        }
        this.invalidate();
    }


    /**
     * 控制书写模式：6 显示背景并播放笔顺动画，不能书写；7 显示背景，能够书写；8 不显示背景，能够书写
     */
    public void setMode(int mode) {
        this.mode = mode;
        // Other values only store the mode. Mode 6 starts the hint right away, so reference paths
        // must already be loaded or startAnim returns without animating; it leaves maxErrors
        // unchanged.
        switch (mode) {
            case 6:
                setShowBg(true);
                setCanDraw(false);
                startAnim(true);
                break;
            case 7:
                setShowBg(true);
                setCanDraw(true);
                maxErrors = 0;
                break;
            case 8:
                setShowBg(false);
                setCanDraw(true);
                maxErrors = 2;
                break;
        }
    }

    public void setShowBg(boolean showBg) {
        this.showBg = showBg;
        // Uses postInvalidate, so it may be called off the UI thread.
        SignatureView1.this.postInvalidate();
    }

    /**
     * 是否能够书写
     */
    public void setCanDraw(boolean canDraw) {
        this.canDraw = canDraw;
    }

    public void setStartAnim(boolean animating) {
        // Only sets the flag and rewinds to the first stroke; the animator itself is started by
        // startAnim.
        this.animating = animating;
        animIndex = 0;
    }

    /**
     * 设置数据
     */
    public void setWordPathData(WordPathData wordPathData) {
        if (wordPathData == null)
            return;
        // Points are multiplied by viewWidth as it stands now, so this must run after measuring;
        // with a zero width every point lands at the origin. Paths are appended, so loading
        // another character needs initPaint or clearAll first.
        this.wordPathData = wordPathData;
        Path path;
        if (wordPathData != null && wordPathData.getData() != null) {
            if (wordPathData.getData().size() > 0) {
                for (int i = 0; i < wordPathData.getData().size(); i++) {
                    WordPathData.DataBean dataBean = wordPathData.getData().get(i);
                    path = new Path();
                    if (dataBean.getGraphics() != null) {
                        if (dataBean.getGraphics().size() > 0) {
                            for (int j = 0; j < dataBean.getGraphics().size(); j++) {
                                WordPathData.DataBean.GraphicsBean graphicsBean = dataBean.getGraphics().get(j);
                                // Unknown types are ignored; x and y are both scaled by viewWidth.
                                if ("MoveTo".equals(graphicsBean.getType())) {
                                    path.moveTo((float) (graphicsBean.getX() * viewWidth), (float) (graphicsBean.getY() * viewWidth));
                                } else if ("QuadraticCurveTo".equals(graphicsBean.getType())) {
                                    path.quadTo((float) (graphicsBean.getCpx() * viewWidth), (float) (graphicsBean.getCpy() * viewWidth), (float) (graphicsBean.getX() * viewWidth), (float) (graphicsBean.getY() * viewWidth));
                                } else if ("LineTo".equals(graphicsBean.getType())) {
                                    path.lineTo((float) (graphicsBean.getX() * viewWidth), (float) (graphicsBean.getY() * viewWidth));
                                }
                            }
                            referencePaths.add(path);
                        }
                    }
                }
            }
        }
        SignatureView1.this.invalidate();
    }

    public void initPaint() {
        // Resets everything clearStrokes does and also drops referencePaths, so setWordPathData
        // must run again before writing.
        missed = false;
        if (drawPaths != null) {
            drawPaths.clear();
        }
        if (userPaths != null)
            userPaths.clear();
        if (scaledPaths != null)
            scaledPaths.clear();
        if (undoPaths != null) {
            undoPaths.clear();
        }
        if (referencePaths != null) {
            referencePaths.clear();
        }
        animPath = null;
        animating = false;
        errorCount = -1;
        segmentGap = 3;
        userCount = 0;
        animIndex = 0;
        if (paint != null) {
            paint.setColor(color);
        }
        redraw();
    }

    /**
     * 开始正确路径动画
     */
    public void startAnim(boolean once) {
        // Returns without animating when no reference paths are loaded or animIndex is past the
        // last one.
        if (referencePaths == null || referencePaths.size() == 0 || referencePaths.size() <= animIndex)
            return;
        animating = true;
        // Snapshot of the accepted strokes; a chained run wraps back to this index, skipping
        // strokes already written.
        userCount = userPaths.size();
        animPath = referencePaths.get(animIndex);
        animSegment = new Path();
        animMeasure = new PathMeasure();
        animMeasure.setPath(animPath, false);
        animLength = animMeasure.getLength();
        // 600 ms for strokes up to 250 px long, 1200 ms for longer ones.
        int duration = 600;
        if (animLength > 250)
            duration = 1200;
        // Only one hint runs at a time: the previous animator is cancelled before the new one
        // replaces it.
        if (hintAnimator != null)
            hintAnimator.cancel();
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        hintAnimator = animator;
        animator.setDuration(duration);
        animator.setInterpolator(new LinearInterpolator());
        // With once false the same stroke repeats forever; with once true it plays a single time
        // and the listener chains to the next stroke.
        if (once)
            animator.setRepeatCount(0);
        else
            animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                animProgress = (Float) animation.getAnimatedValue();
                // Clearing animating ends this chaining.
                if (animProgress == 1f && once) {
                    if (!animating)
                        return;
                    // Example with 4 strokes and 1 accepted: animIndex runs 1, 2, 3, then back to
                    // 1, each step a new startAnim(true).
                    if (animIndex == referencePaths.size() - 1)
                        animIndex = userCount;
                    else
                        animIndex++;
                    startAnim(true);
                }
                invalidate();
            }
        });
        animator.start();
    }

    public void animateFade(final int index) {
        // Over 250 ms animScale goes from 1 to 0 and each frame rebuilds scaledPaths at index, so
        // the stroke slides from where the finger began to its reference place; with offset (-120,
        // -180) the first point moves from (420, 380) through (360, 290) to (300, 200).
        ValueAnimator animator = ValueAnimator.ofFloat(1f, 0f);
        animator.setDuration(250);
        animator.setInterpolator(new LinearInterpolator());
        animator.setRepeatCount(0);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                animScale = (Float) animation.getAnimatedValue();
                getScaledPath(index);
                invalidate();
            }
        });
        animator.start();
    }

    public final Path getScaledPath(int index) {
        if (wordPathData == null || wordPathData.getData() == null)
            return null;
        // index must be a valid data index; the result replaces an existing scaledPaths entry or
        // is appended, so callers pass either a stored index or exactly scaledPaths.size().
        // Returns null when no data is loaded.
        Path path = new Path();
        for (int i = 0; i < wordPathData.getData().get(index).getGraphics().size(); i++) {
            WordPathData.DataBean.GraphicsBean graphicsBean = wordPathData.getData().get(index).getGraphics().get(i);
            if ("MoveTo".equals(graphicsBean.getType())) {
                path.moveTo((float) (graphicsBean.getX() * viewWidth) - offsetX * animScale, (float) (graphicsBean.getY() * viewWidth) - offsetY * animScale);
            } else if ("QuadraticCurveTo".equals(graphicsBean.getType())) {
                path.quadTo((float) (graphicsBean.getCpx() * viewWidth) - offsetX * animScale, (float) (graphicsBean.getCpy() * viewWidth) - offsetY * animScale, (float) (graphicsBean.getX() * viewWidth) - offsetX * animScale, (float) (graphicsBean.getY() * viewWidth) - offsetY * animScale);
            } else if ("LineTo".equals(graphicsBean.getType())) {
                path.lineTo((float) (graphicsBean.getX() * viewWidth) - offsetX * animScale, (float) (graphicsBean.getY() * viewWidth) - offsetY * animScale);
            }
        }
        if (scaledPaths.size() > index)
            scaledPaths.set(index, path);
        else
            scaledPaths.add(path);
        return path;
    }

    public void clearAll() {
        // Same reset as initPaint, including dropping referencePaths.
        missed = false;
        if (drawPaths != null) {
            drawPaths.clear();
        }
        if (userPaths != null)
            userPaths.clear();
        if (scaledPaths != null)
            scaledPaths.clear();
        if (undoPaths != null) {
            undoPaths.clear();
        }
        if (referencePaths != null) {
            referencePaths.clear();
        }
        animPath = null;
        animating = false;
        errorCount = -1;
        segmentGap = 3;
        userCount = 0;
        animIndex = 0;
        if (paint != null) {
            paint.setColor(color);
        }
        redraw();
        startAnim(true);
    }
}
