package com.dorvazo.client.widgets.wheelview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.dorvazo.client.widgets.wheelview.adapter.WheelAdapter;
import com.dorvazo.client.widgets.wheelview.interfaces.IPickerViewData;
import com.dorvazo.client.widgets.wheelview.listener.LoopViewGestureListener;
import com.dorvazo.client.widgets.wheelview.listener.OnItemSelectedListener;
import com.dorvazo.client.widgets.wheelview.timer.InertiaTimerTask;
import com.dorvazo.client.widgets.wheelview.timer.MessageHandler;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * Vertical wheel of items; the item on the middle line is the selected one.
 * <p>
 * totalScrollY is how far the wheel has turned from initPosition, the item set by setCurrentItem:
 * every itemHeight pixels of it moves the selection one item further down the list. A fling turns
 * it through InertiaTimerTask; when the wheel stops, smoothScroll settles it on a whole item and
 * the listener hears the item's index. Timer tasks run on a background thread and reach the view
 * through the MessageHandler codes.
 */
public class WheelView extends View {

    public enum ACTION {
        CLICK, FLING, DAGGLE
    }

    /**
     * Each row's height is the text size times this, so rows leave space between lines of text.
     */
    public static final float LINE_SPACING = 1.6f;

    public WheelAdapter adapter;
    public OnItemSelectedListener onItemSelectedListener;
    /**
     * Timer tasks post their MessageHandler codes here, so the redraw and the listener run on the
     * main thread.
     */
    public final Handler handler = new MessageHandler(this);
    public final GestureDetector gestureDetector;
    // One timer thread serves every wheel; it never keeps the process alive.
    public static final ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor(task -> {
        Thread thread = new Thread(task, "WheelView");
        thread.setDaemon(true);
        return thread;
    });
    /**
     * Volatile because the timer thread and the main thread both read and replace it.
     */
    public volatile ScheduledFuture<?> future;
    public final Paint paintCenter = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint paintOuter = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint paintDivider = new Paint();

    public boolean isLoop;
    public int itemsVisible = 7;
    public float itemHeight;
    /**
     * Volatile because timer ticks write it on the timer thread while onDraw reads it on the main
     * thread.
     */
    public volatile float totalScrollY;
    public int initPosition;
    public float lastY;
    public float downY;
    // Distance a tap asks the wheel to turn, to bring the tapped item to the middle.
    public float clickOffset;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        gestureDetector = new GestureDetector(context, new LoopViewGestureListener(this));
        gestureDetector.setIsLongpressEnabled(false);
        paintCenter.setTextAlign(Paint.Align.CENTER);
        paintOuter.setTextAlign(Paint.Align.CENTER);
        setTextColorCenter(0xff2a2a2a);
        setTextColorOut(0xffa8a8a8);
        setDividerColor(0xffd5d5d5);
        setTextSize(18);
    }

    public void setAdapter(WheelAdapter adapter) {
        this.adapter = adapter;
        // A new adapter starts at item 0 and stops any turn still running for the old items.
        setCurrentItem(0);
        requestLayout();
    }

    public void setCurrentItem(int index) {
        // Any running turn is stopped first, so no later tick moves totalScrollY away from the new
        // position.
        cancelFuture();
        initPosition = index;
        totalScrollY = 0;
        invalidate();
    }

    /**
     * The item on the middle line, counted from where the wheel has turned to.
     */
    public int getCurrentItem() {
        int count = getItemsCount();
        if (count == 0) {
            return 0;
        }
        // With itemHeight 40, totalScrollY 90 and initPosition 3, round(2.25) = 2 gives index 5.
        // With 4 items, a looping wheel shows floorMod(5, 4) = 1 and a non-looping one clamps to
        // 3.
        int index = initPosition + Math.round(totalScrollY / itemHeight);
        return isLoop ? Math.floorMod(index, count) : Math.max(0, Math.min(count - 1, index));
    }

    public void setCyclic(boolean cyclic) {
        isLoop = cyclic;
    }

    /**
     * @param size in sp
     */
    public void setTextSize(float size) {
        float px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size, getResources().getDisplayMetrics());
        paintCenter.setTextSize(px);
        paintOuter.setTextSize(px);
        // For example, 18 sp at a scale of 2 gives 36 px text and 57.6 px rows.
        itemHeight = px * LINE_SPACING;
        requestLayout();
    }

    public void setItemsVisible(int count) {
        itemsVisible = count;
        requestLayout();
    }

    public void setDividerColor(int color) {
        paintDivider.setColor(color);
    }

    public void setTextColorCenter(int color) {
        paintCenter.setColor(color);
    }

    public void setTextColorOut(int color) {
        paintOuter.setColor(color);
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        onItemSelectedListener = listener;
    }

    public int getItemsCount() {
        return adapter == null ? 0 : adapter.getItemsCount();
    }

    public boolean isLoop() {
        return isLoop;
    }

    public float getItemHeight() {
        return itemHeight;
    }

    public int getInitPosition() {
        return initPosition;
    }

    public float getTotalScrollY() {
        return totalScrollY;
    }

    public void setTotalScrollY(float totalScrollY) {
        this.totalScrollY = totalScrollY;
    }

    @Override
    public Handler getHandler() {
        return handler;
    }

    // Synchronized with the scheduling below, so a timer task that ends on its first run finds its
    // future set.
    public synchronized void cancelFuture() {
        if (future != null && !future.isCancelled()) {
            // true interrupts a tick that is running at that moment.
            future.cancel(true);
            future = null;
        }
    }

    /**
     * Starts the wheel turning on from a fling of the given speed (px/s).
     */
    public synchronized void scrollBy(float velocityY) {
        cancelFuture();
        // The first tick runs at once; each later tick starts 5 ms after the previous one ends.
        future = executor.scheduleWithFixedDelay(new InertiaTimerTask(this, velocityY), 0, 5, TimeUnit.MILLISECONDS);
    }

    /**
     * Turns the wheel to a whole item: the nearest one, or for a tap the tapped one. Then the
     * listener hears the new selection.
     */
    public synchronized void smoothScroll(ACTION action) {
        cancelFuture();
        float remaining;
        if (action == ACTION.CLICK) {
            remaining = clickOffset;
        } else {
            // This is the distance to the nearest whole row. With itemHeight 40, 90 gives 80 − 90
            // = −10, and 70 gives 80 − 70 = +10.
            remaining = Math.round(totalScrollY / itemHeight) * itemHeight - totalScrollY;
        }
        final float[] left = {remaining};
        // The future is held here so the task can cancel itself. It is assigned while this lock is
        // held, and the task's lock waits for that, even when its first tick starts at once.
        final ScheduledFuture<?>[] self = new ScheduledFuture<?>[1];
        future = self[0] = executor.scheduleWithFixedDelay(() -> {
            // Runs under the view's lock, so self is set; a turn cancelled meanwhile stops here.
            synchronized (WheelView.this) {
                if (self[0].isCancelled()) {
                    return;
                }
                // A tenth of what is left per tick, at least one pixel, then the last part exactly.
                float step = Math.abs(left[0]) <= 1 ? left[0] : Math.copySign(Math.max(1, Math.abs(left[0]) / 10), left[0]);
                totalScrollY += step;
                left[0] -= step;
                handler.sendEmptyMessage(MessageHandler.WHAT_INVALIDATE_LOOP_VIEW);
                if (left[0] == 0) {
                    // false, so the tick running now is not interrupted by its own cancel.
                    self[0].cancel(false);
                    handler.sendEmptyMessage(MessageHandler.WHAT_ITEM_SELECTED);
                }
            }
        }, 0, 10, TimeUnit.MILLISECONDS);
    }

    public void onItemSelected() {
        if (onItemSelectedListener != null) {
            // This reports the wrapped or clamped index, never the raw one.
            onItemSelectedListener.onItemSelected(getCurrentItem());
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // An empty wheel does not consume touches, so they go on to the parent.
        if (getItemsCount() == 0) {
            return false;
        }
        // Every event goes through the detector first. A true result skips the settle below,
        // because smoothScroll would cancel whatever turn is running.
        boolean fling = gestureDetector.onTouchEvent(event);
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // A touch stops a turning wheel at once.
                cancelFuture();
                downY = lastY = event.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                // A finger moving up makes raw Y smaller, which raises totalScrollY and moves the
                // selection further down the list.
                float scrolled = totalScrollY + lastY - event.getRawY();
                lastY = event.getRawY();
                if (!isLoop) {
                    // Ends of a list that does not loop stop the wheel.
                    float top = -initPosition * itemHeight;
                    float bottom = (getItemsCount() - 1 - initPosition) * itemHeight;
                    scrolled = Math.max(top, Math.min(bottom, scrolled));
                }
                totalScrollY = scrolled;
                invalidate();
                break;
            // Up, cancel and any other action all settle the wheel.
            default:
                if (fling) {
                    break;
                }
                // A move of less than a quarter row counts as a tap; with 40 px rows that is under
                // 10 px.
                if (Math.abs(event.getRawY() - downY) < itemHeight / 4) {
                    // A tap: turn by the tapped item's distance from the middle line.
                    int rows = Math.round((event.getY() - getHeight() / 2f) / itemHeight);
                    int target = Math.round(totalScrollY / itemHeight) + rows;
                    if (!isLoop) {
                        target = Math.max(-initPosition, Math.min(getItemsCount() - 1 - initPosition, target));
                    }
                    // The offset is taken from the current scroll, so a part-way scroll is
                    // absorbed into the same turn.
                    clickOffset = target * itemHeight - totalScrollY;
                    smoothScroll(ACTION.CLICK);
                } else {
                    smoothScroll(ACTION.DAGGLE);
                }
        }
        return true;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // For example, 7 items of 57.6 px each ask for 403 px, within what the parent allows.
        int height = resolveSize((int) (itemHeight * itemsVisible), heightMeasureSpec);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), height);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // This stops the timer task, so it no longer turns a wheel that has left the window.
        cancelFuture();
    }

    public String getContentText(Object item) {
        // A null item shows as "null".
        return item instanceof IPickerViewData ? ((IPickerViewData) item).getPickerViewText() : String.valueOf(item);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int count = getItemsCount();
        if (count == 0) {
            return;
        }
        float centerY = getHeight() / 2f;
        float centerX = getWidth() / 2f;
        canvas.drawLine(0, centerY - itemHeight / 2, getWidth(), centerY - itemHeight / 2, paintDivider);
        canvas.drawLine(0, centerY + itemHeight / 2, getWidth(), centerY + itemHeight / 2, paintDivider);
        // Whole items turned past initPosition, and the part of an item the wheel is between.
        int turned = (int) Math.floor(totalScrollY / itemHeight);
        float partial = totalScrollY - turned * itemHeight;
        // One extra row on each side draws the rows that slide in at the edges; 7 visible items
        // give rows −4 to 4.
        int half = itemsVisible / 2 + 1;
        for (int row = -half; row <= half; row++) {
            int index = initPosition + turned + row;
            if (isLoop) {
                index = Math.floorMod(index, count);
            } else if (index < 0 || index >= count) {
                continue;
            }
            float y = centerY + row * itemHeight - partial;
            // Only the row within half a row of the middle line gets the centre colour.
            Paint paint = Math.abs(y - centerY) < itemHeight / 2 ? paintCenter : paintOuter;
            // ascent is negative, so this puts the middle of the glyphs on y.
            float baseline = y - (paint.descent() + paint.ascent()) / 2;
            canvas.drawText(getContentText(adapter.getItem(index)), centerX, baseline, paint);
        }
    }
}
