/*
 * Lets vertical scrolling of a RecyclerView's linear layout be switched off at runtime through
 * scrollEnabled; horizontal scrolling is untouched.
 */
package com.client.ytkorean.library_base.widgets;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * LinearLayoutManager whose list can be kept from scrolling vertically.
 */
public class CustomLinearLayoutManager extends LinearLayoutManager {
    public boolean scrollEnabled = true;

    public CustomLinearLayoutManager(Context context) {
        super(context);
    }

    public void setScrollEnabled(boolean enabled) {
        scrollEnabled = enabled;
    }

    @Override
    public boolean canScrollVertically() {
        // Both must hold, so a horizontal manager still never scrolls vertically while enabled.
        return scrollEnabled && super.canScrollVertically();
    }
}
