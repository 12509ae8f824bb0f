/*
 * Fills the four public view fields of CutKeyDetailActivity from its layout and clears them on
 * unbind. webView and videoPlayer are not bound here, because createHeadView finds them in the
 * inflated header.
 */
package com.dorvazo.client.ui.drawing.cutkey;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvazo.client.R;

public class CutKeyDetailActivity_ViewBinding implements Unbinder {
  public CutKeyDetailActivity target;

  @UiThread
  public CutKeyDetailActivity_ViewBinding(CutKeyDetailActivity target, View source) {
    this.target = target;

    target.ivLeft = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.mTitle, "field 'mTitle'", TextView.class);
    target.mHeadView = Utils.findRequiredViewAsType(source, R.id.mHeadView, "field 'mHeadView'", RelativeLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CutKeyDetailActivity target = this.target;
    // A second unbind ends here with IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so any later call fails the check above.
    this.target = null;

    target.ivLeft = null;
    target.mTitle = null;
    target.mHeadView = null;
    target.mRecyclerView = null;
  }
}
