/*
 * Binds the content activity's public view fields by id from a root view, and clears them again.
 * The constructor looks up each view with Utils.findRequiredViewAsType, which throws if the id is
 * absent or the view has the wrong type, naming the field in its message. unbind nulls the same
 * fields and the stored target. A second unbind throws IllegalStateException because target is
 * already null.
 */
package com.dorvazo.client.ui.detaillisten.list;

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
import com.client.ytkorean.library_base.widgets.StickyNestedScrollLayout;
import com.flyco.tablayout.CommonTabLayout;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class DetailListenContentActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind, and used by unbind as its once-only check.
   */
  public DetailListenContentActivity target;

  @UiThread
  public DetailListenContentActivity_ViewBinding(DetailListenContentActivity target, View source) {
    this.target = target;

    target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", ImageView.class);
    target.mBackGroud = Utils.findRequiredViewAsType(source, R.id.mBackGroud, "field 'mBackGroud'", ImageView.class);
    target.mCover = Utils.findRequiredViewAsType(source, R.id.mCover, "field 'mCover'", ImageView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.mTitle, "field 'mTitle'", TextView.class);
    target.mDesc = Utils.findRequiredViewAsType(source, R.id.mDesc, "field 'mDesc'", TextView.class);
    target.mCount = Utils.findRequiredViewAsType(source, R.id.mCount, "field 'mCount'", TextView.class);
    target.mTopView = Utils.findRequiredViewAsType(source, R.id.mTopView, "field 'mTopView'", RelativeLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.ptrframe = Utils.findRequiredViewAsType(source, R.id.ptrframe, "field 'ptrframe'", PtrClassicFrameLayout.class);
    target.mStickyNestedScrollLayout = Utils.findRequiredViewAsType(source, R.id.mStickyNestedScrollLayout, "field 'mStickyNestedScrollLayout'", StickyNestedScrollLayout.class);
    target.mTabView = Utils.findRequiredViewAsType(source, R.id.mTabView, "field 'mTabView'", CommonTabLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DetailListenContentActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are reset, so the state check above fails on any later call.
    this.target = null;

    // Every field set in the constructor is reset here, so the activity must not touch these views
    // after unbind.
    target.ivClose = null;
    target.mBackGroud = null;
    target.mCover = null;
    target.mTitle = null;
    target.mDesc = null;
    target.mCount = null;
    target.mTopView = null;
    target.mRecyclerView = null;
    target.ptrframe = null;
    target.mStickyNestedScrollLayout = null;
    target.mTabView = null;
  }
}
