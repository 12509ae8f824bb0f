/*
 * Feeds hand-built touch events to a five-item WheelView and checks where it settles and which
 * index its listener reports. drag() moves slowly so no fling starts, then waits for the first
 * selection; the tests cover rounding, the end stop and wrapping.
 */
package com.dorvazo.client.widgets.wheelview;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** A drag on the wheel settles on a whole item and reports it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WheelViewTest {

    private final List<Integer> selected = new ArrayList<>();

    private WheelView wheel(boolean cyclic) {
        WheelView wheel = new WheelView(RuntimeEnvironment.getApplication());
        wheel.setCyclic(cyclic);
        wheel.setAdapter(new ArrayWheelAdapter<>(Arrays.asList("ㄱ", "ㄴ", "ㄷ", "ㄹ", "ㅁ")));
        wheel.setOnItemSelectedListener(selected::add);
        return wheel;
    }

    // Slow drag (no fling) by the given number of items, then waits for the wheel to settle.
    private void drag(WheelView wheel, float items) throws InterruptedException {
        long t = SystemClock.uptimeMillis();
        // Moving the finger up scrolls forward: a 1.6-item drag from y 500 ends at 500 minus 1.6
        // item heights.
        float y = 500, end = y - items * wheel.getItemHeight();
        wheel.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 0, y, 0));
        wheel.onTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_MOVE, 0, end, 0));
        // This last MOVE comes 1.8 s later at the same spot, leaving no speed for a fling.
        wheel.onTouchEvent(MotionEvent.obtain(t, t + 1900, MotionEvent.ACTION_MOVE, 0, end, 0));
        wheel.onTouchEvent(MotionEvent.obtain(t, t + 2000, MotionEvent.ACTION_UP, 0, end, 0));
        // Up to 200 rounds of 10 ms, about 2 s, stopping at the first reported selection.
        for (int i = 0; i < 200 && selected.isEmpty(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void dragSettlesOnNearestItem() throws InterruptedException {
        WheelView wheel = wheel(false);
        wheel.setCurrentItem(1);
        // From item 1, a 1.6-item drag lands at 2.6, which rounds to 3; the scroll left is two
        // item heights, item 1 to 3.
        drag(wheel, 1.6f);
        assertEquals(Arrays.asList(3), selected);
        assertEquals(3, wheel.getCurrentItem());
        assertEquals(2 * wheel.getItemHeight(), wheel.getTotalScrollY(), 0.01f);
    }

    @Test
    public void dragPastTheEndStopsOrWraps() throws InterruptedException {
        WheelView wheel = wheel(false);
        // A plain wheel stops at the last index, 4; a cyclic one dragged back 2 from 0 wraps to 5
        // - 2 = 3.
        drag(wheel, 9);
        assertEquals(Arrays.asList(4), selected);
        selected.clear();
        WheelView cyclic = wheel(true);
        drag(cyclic, -2);
        assertEquals(Arrays.asList(3), selected);
    }
}
