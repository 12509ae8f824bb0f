/*
 * Copies the fragment's RecyclerView and pull-to-refresh layout from the inflated view into its
 * public fields, and unbind later sets both back to null.
 */
package com.dorvazo.client.ui.process.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvazo.client.R;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class DrawProcessFragment_ViewBinding implements Unbinder {
  public DrawProcessFragment target;

  @UiThread
  public DrawProcessFragment_ViewBinding(DrawProcessFragment target, View source) {
    this.target = target;

    // Both views are looked up by id as required views, so a layout missing either id fails here
    // rather than later in initView.
    target.mRecycleView = Utils.findRequiredViewAsType(source, R.id.mRecycleView, "field 'mRecycleView'", RecyclerView.class);
    target.mPtrClassicFrameLayout = Utils.findRequiredViewAsType(source, R.id.mPtrClassicFrameLayout, "field 'mPtrClassicFrameLayout'", PtrClassicFrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DrawProcessFragment target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecycleView = null;
    target.mPtrClassicFrameLayout = null;
  }
}
