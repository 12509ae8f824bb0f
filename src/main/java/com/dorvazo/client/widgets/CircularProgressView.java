/*
 * A RingProgressBar under another name: it only forwards the two constructors and inherits all
 * drawing and progress handling.
 */
package com.dorvazo.client.widgets;

import android.content.Context;
import android.util.AttributeSet;

import com.client.ytkorean.library_base.widgets.RingProgressBar;

/**
 * 四十音学习进度圆环（0-100），画法同 RingProgressBar
 */
public class CircularProgressView extends RingProgressBar {

    public CircularProgressView(Context context) {
        super(context);
    }

    public CircularProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
