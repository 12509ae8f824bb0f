package com.dorvazo.client.ui.login.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvazo.client.R;

/**
 * Looks up the row's views by id when a holder is built; a missing id fails at that moment and
 * names the field.
 */
public class NumAreaAdapter$ViewHolder_ViewBinding implements Unbinder {
  public NumAreaAdapter.ViewHolder target;

  @UiThread
  public NumAreaAdapter$ViewHolder_ViewBinding(NumAreaAdapter.ViewHolder target, View source) {
    this.target = target;

    target.areaTv1 = Utils.findRequiredViewAsType(source, R.id.area_tv1, "field 'areaTv1'", TextView.class);
    target.areaTv2 = Utils.findRequiredViewAsType(source, R.id.area_tv2, "field 'areaTv2'", TextView.class);
    target.area1 = Utils.findRequiredViewAsType(source, R.id.area1, "field 'area1'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NumAreaAdapter.ViewHolder target = this.target;
    // Unbinding twice is an error, not a silent no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.areaTv1 = null;
    target.areaTv2 = null;
    target.area1 = null;
  }
}
