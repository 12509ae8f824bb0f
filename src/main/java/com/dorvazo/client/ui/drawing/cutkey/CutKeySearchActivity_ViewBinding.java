/*
 * Fills the three public view fields of CutKeySearchActivity from its layout and clears them on
 * unbind. Each lookup is required and typed, and unbind can succeed just once for each binder.
 */
package com.dorvazo.client.ui.drawing.cutkey;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvazo.client.R;
import com.client.ytkorean.library_base.widgets.SearchView;

public class CutKeySearchActivity_ViewBinding implements Unbinder {
  public CutKeySearchActivity target;

  @UiThread
  public CutKeySearchActivity_ViewBinding(CutKeySearchActivity target, View source) {
    this.target = target;

    target.ivLeft = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    target.mSearchView = Utils.findRequiredViewAsType(source, R.id.mSearchView, "field 'mSearchView'", SearchView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CutKeySearchActivity target = this.target;
    // A second unbind ends here with IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so any later call fails the check above.
    this.target = null;

    target.ivLeft = null;
    target.mSearchView = null;
    target.mRecyclerView = null;
  }
}
