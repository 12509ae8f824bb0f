/*
 * Wires FollowStepActivity's twelve view fields to views found by id in a given root view, and
 * clears them again on unbind.
 */
package com.dorvazo.client.ui.process.detail;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvazo.client.R;
import com.client.ytkorean.library_base.widgets.StickyNestedScrollLayout;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * @Package: com.dorvazo.client.ui.process.detail
 */
public class FollowStepActivity_ViewBinding implements Unbinder {

  /**
   * Held until unbind; a null value here marks the bindings as already cleared.
   */
  public FollowStepActivity target;

    /**
     * Each findRequiredViewAsType call fails with an exception naming the quoted field when the id
     * is missing from the layout or the view has another type, so a layout change that drops any
     * of these ids breaks the screen at bind time.
     */
    @UiThread
    public FollowStepActivity_ViewBinding(FollowStepActivity target, View source) {
        this.target = target;

        target.ivLeft = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'ivLeft'", ImageView.class);
        target.ivLeft2 = Utils.findRequiredViewAsType(source, R.id.iv_left2, "field 'ivLeft2'", ImageView.class);
        target.tvHeadback = Utils.findRequiredViewAsType(source, R.id.tv_headback, "field 'tvHeadback'", TextView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
        target.headContainer = Utils.findRequiredViewAsType(source, R.id.head_container, "field 'headContainer'", RelativeLayout.class);
        target.headAll = Utils.findRequiredViewAsType(source, R.id.head_all, "field 'headAll'", LinearLayout.class);
        target.mMid = Utils.findRequiredViewAsType(source, R.id.mMid, "field 'mMid'", TextView.class);
        target.mRecycleView = Utils.findRequiredViewAsType(source, R.id.mRecycleView, "field 'mRecycleView'", RecyclerView.class);
        target.mStickyNestedScrollLayout = Utils.findRequiredViewAsType(source, R.id.mStickyNestedScrollLayout, "field 'mStickyNestedScrollLayout'", StickyNestedScrollLayout.class);
        target.mCover = Utils.findRequiredViewAsType(source, R.id.mCover, "field 'mCover'", RoundedImageView.class);
        target.mTopView = Utils.findRequiredViewAsType(source, R.id.mTopView, "field 'mTopView'", FrameLayout.class);
    }

    /**
     * Calling this twice throws. After it runs, every bound field of the activity is null, which
     * is why FollowStepActivity's delayed scroll checks mRecycleView before using it.
     */
    @Override
    @CallSuper
    public void unbind() {
        FollowStepActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivLeft = null;
        target.ivLeft2 = null;
        target.tvHeadback = null;
        target.tvTitle = null;
        target.ivRight = null;
        target.headContainer = null;
        target.headAll = null;
        target.mMid = null;
        target.mRecycleView = null;
        target.mStickyNestedScrollLayout = null;
        target.mCover = null;
        target.mTopView = null;
    }
}
