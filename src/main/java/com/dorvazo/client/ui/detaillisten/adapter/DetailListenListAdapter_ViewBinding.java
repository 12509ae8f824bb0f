/*
 * Assigns DetailListenListAdapter's four view fields from a source view and nulls them again in
 * unbind.
 */
package com.dorvazo.client.ui.detaillisten.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvazo.client.R;

public class DetailListenListAdapter_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind. Null then makes a second unbind call throw.
   */
  public DetailListenListAdapter target;

  @UiThread
  public DetailListenListAdapter_ViewBinding(DetailListenListAdapter target, View source) {
    this.target = target;

    // Each lookup throws when the id is missing or of another type, so the source view must hold
    // all four views.
    target.mLine = Utils.findRequiredViewAsType(source, R.id.mLine, "field 'mLine'", TextView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.mTitle, "field 'mTitle'", TextView.class);
    target.mTag = Utils.findRequiredViewAsType(source, R.id.mTag, "field 'mTag'", TextView.class);
    target.rlItem = Utils.findRequiredViewAsType(source, R.id.rl_item, "field 'rlItem'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DetailListenListAdapter target = this.target;
    // unbind() may run only once. A second call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the adapter's fields are reset. Views already bound by convert keep their state.
    target.mLine = null;
    target.mTitle = null;
    target.mTag = null;
    target.rlItem = null;
  }
}
