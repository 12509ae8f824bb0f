/*
 * Fills the public view fields of CutKeyActivity from the inflated layout and clears them again.
 * The constructor looks up six views by id, each one required and cast to its field type. unbind
 * sets them back to null and can succeed just once for each binder.
 */
package com.dorvazo.client.ui.drawing.cutkey;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvazo.client.R;
import com.client.ytkorean.library_base.widgets.SearchView;

public class CutKeyActivity_ViewBinding implements Unbinder {
  public CutKeyActivity target;

  @UiThread
  public CutKeyActivity_ViewBinding(CutKeyActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // field name is used in that error.
    target.ivLeft = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    target.mSearchView = Utils.findRequiredViewAsType(source, R.id.mSearchView, "field 'mSearchView'", SearchView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.rbPs = Utils.findRequiredViewAsType(source, R.id.rb_ps, "field 'rbPs'", RadioButton.class);
    target.rbSai = Utils.findRequiredViewAsType(source, R.id.rb_sai, "field 'rbSai'", RadioButton.class);
    target.rgGroup = Utils.findRequiredViewAsType(source, R.id.rg_group, "field 'rgGroup'", RadioGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CutKeyActivity target = this.target;
    // A second unbind ends here with IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so any later call fails the check above.
    this.target = null;

    target.ivLeft = null;
    target.mSearchView = null;
    target.mRecyclerView = null;
    target.rbPs = null;
    target.rbSai = null;
    target.rgGroup = null;
  }
}
