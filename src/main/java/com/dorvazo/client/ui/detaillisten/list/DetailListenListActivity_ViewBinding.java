/*
 * Binds the list activity's six public view fields by id from a root view, and nulls them again on
 * unbind. Each lookup throws if the view is missing or has another type, naming the field. unbind
 * throws IllegalStateException when called twice, because target is cleared before the fields.
 */
package com.dorvazo.client.ui.detaillisten.list;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvazo.client.R;

public class DetailListenListActivity_ViewBinding implements Unbinder {
  public DetailListenListActivity target;

  @UiThread
  public DetailListenListActivity_ViewBinding(DetailListenListActivity target, View source) {
    this.target = target;

    // ivLeft maps to R.id.iv_left, and the next three fields also use snake_case ids, while the
    // two lists use ids equal to their field names.
    target.ivLeft = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    target.tvHeadback = Utils.findRequiredViewAsType(source, R.id.tv_headback, "field 'tvHeadback'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.mTypeRecycle = Utils.findRequiredViewAsType(source, R.id.mTypeRecycle, "field 'mTypeRecycle'", RecyclerView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DetailListenListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLeft = null;
    target.tvHeadback = null;
    target.tvTitle = null;
    target.ivRight = null;
    target.mTypeRecycle = null;
    target.mRecyclerView = null;
  }
}
