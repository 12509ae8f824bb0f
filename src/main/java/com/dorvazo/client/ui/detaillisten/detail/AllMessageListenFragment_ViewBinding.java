/*
 * Binds the fragment's RecyclerView and NestedScrollView fields to the views with ids
 * allmessage_rv and nest_scroll, and sets both fields back to null on unbind.
 */
package com.dorvazo.client.ui.detaillisten.detail;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvazo.client.R;

public class AllMessageListenFragment_ViewBinding implements Unbinder {
    public AllMessageListenFragment target;

    @UiThread
    public AllMessageListenFragment_ViewBinding(AllMessageListenFragment target, View source) {
        this.target = target;

        target.allmessageRv = Utils.findRequiredViewAsType(source, R.id.allmessage_rv, "field 'allmessageRv'", RecyclerView.class);
        target.nestScroll = Utils.findRequiredViewAsType(source,R.id.nest_scroll,"field 'nestScroll'",NestedScrollView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        AllMessageListenFragment target = this.target;
        // target is nulled on the first call, so a second unbind throws, and each binding can only
        // be cleared once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.allmessageRv = null;
        target.nestScroll = null;

    }
}
