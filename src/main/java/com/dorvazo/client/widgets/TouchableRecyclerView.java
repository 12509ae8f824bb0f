/*
 * A plain RecyclerView subclass that only forwards the two constructors, so its behaviour comes
 * from the adapter, layout manager and decorations set on it.
 */
package com.dorvazo.client.widgets;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 带吸顶分组头的列表，分组头由 StickyRecyclerHeadersDecoration 绘制
 */
public class TouchableRecyclerView extends RecyclerView {

    public TouchableRecyclerView(@NonNull Context context) {
        super(context);
    }

    public TouchableRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
}
