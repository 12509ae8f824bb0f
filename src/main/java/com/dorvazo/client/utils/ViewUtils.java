package com.dorvazo.client.utils;

import android.view.View;

public class ViewUtils {

    /**
     * Height of the view from its last measure, 0 before it is measured.
     */
    public static int getViewHeight(View view) {
        // This reads the last measure result, not getHeight(). It stays 0 until the view is
        // measured.
        return view.getMeasuredHeight();
    }
}
