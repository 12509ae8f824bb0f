/*
 * Fills the adapter's three TextView fields from a source view by resource id, failing at once
 * when a view is missing or has the wrong type, and clears them again in unbind. unbind may run
 * only once, because it nulls target and a second call throws.
 */
package com.dorvazo.client.ui.fiftytones.voicepractice.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvazo.client.R;

public class NumIndexListAdapter_ViewBinding implements Unbinder {
  public NumIndexListAdapter target;

  @UiThread
  public NumIndexListAdapter_ViewBinding(NumIndexListAdapter target, View source) {
    this.target = target;

    target.tvNumLine = Utils.findRequiredViewAsType(source,
        R.id.tv_num_line, "field 'tvNumLine'", TextView.class);
    target.tvNumTitle = Utils.findRequiredViewAsType(source,
        R.id.tv_num_title, "field 'tvNumTitle'", TextView.class);
    target.tvPractice = Utils.findRequiredViewAsType(source,
        R.id.tv_practice, "field 'tvPractice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reading target into a local first lets the fields still be cleared after this.target is set
    // to null.
    NumIndexListAdapter target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNumLine = null;
    target.tvNumTitle = null;
    target.tvPractice = null;
  }
}
