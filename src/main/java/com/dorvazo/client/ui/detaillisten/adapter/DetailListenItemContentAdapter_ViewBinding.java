/*
 * Assigns DetailListenItemContentAdapter's three view fields from a given view and clears them
 * again in unbind.
 */
package com.dorvazo.client.ui.detaillisten.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvazo.client.R;

public class DetailListenItemContentAdapter_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a second unbind call is detected.
   */
  public DetailListenItemContentAdapter target;

  @UiThread
  public DetailListenItemContentAdapter_ViewBinding(DetailListenItemContentAdapter target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent or of another type, so the source view must hold all
    // three views.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.mTitle, "field 'mTitle'", TextView.class);
    target.mRead = Utils.findRequiredViewAsType(source, R.id.mRead, "field 'mRead'", TextView.class);
    target.mCollect = Utils.findRequiredViewAsType(source, R.id.mCollect, "field 'mCollect'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DetailListenItemContentAdapter target = this.target;
    // unbind() may run only once. A second call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only these fields are reset. convert does not use them, so binding rows is unaffected.
    target.mTitle = null;
    target.mRead = null;
    target.mCollect = null;
  }
}
