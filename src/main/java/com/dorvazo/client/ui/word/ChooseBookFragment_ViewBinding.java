/*
 * Binds the fragment's RecyclerView field from its layout and clears it on unbind. The lookup is
 * required, so a layout without that id fails at bind time, and a second unbind throws.
 */
package com.dorvazo.client.ui.word;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvazo.client.R;

public class ChooseBookFragment_ViewBinding implements Unbinder {
  public ChooseBookFragment target;

  @UiThread
  public ChooseBookFragment_ViewBinding(ChooseBookFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseBookFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
