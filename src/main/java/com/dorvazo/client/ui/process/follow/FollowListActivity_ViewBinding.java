/*
 * Wires FollowListActivity's five view fields to views found by id in a given root view, and nulls
 * them on unbind.
 */
package com.dorvazo.client.ui.process.follow;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvazo.client.R;
import com.client.ytkorean.library_base.widgets.StickyNestedScrollLayout;

/**
 * @Package: com.dorvazo.client.ui.process.follow
 */
public class FollowListActivity_ViewBinding implements Unbinder {

  public FollowListActivity target;

    @UiThread
    public FollowListActivity_ViewBinding(FollowListActivity target, View source) {
        this.target = target;

        target.mTopView = Utils.findRequiredViewAsType(source, R.id.mTopView, "field 'mTopView'", RelativeLayout.class);
        // The field is a plain View, so the untyped lookup is enough.
        target.mTabLayout = Utils.findRequiredView(source, R.id.mTabLayout,  "field 'mTabLayout'");
        target.mRecycleView = Utils.findRequiredViewAsType(source, R.id.mRecycleView, "field 'mRecycleView'", RecyclerView.class);
        target.mLeft = Utils.findRequiredViewAsType(source, R.id.mLeft, "field 'mLeft'", ImageView.class);
        target.mStickyNestedScrollLayout = Utils.findRequiredViewAsType(source, R.id.mStickyNestedScrollLayout, "field 'mStickyNestedScrollLayout'", StickyNestedScrollLayout.class);
    }

    /**
     * A second call throws. Afterwards every bound field of the activity is null.
     */
    @Override
    @CallSuper
    public void unbind() {
        FollowListActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTopView = null;
        target.mTabLayout = null;
        target.mRecycleView = null;
        target.mLeft = null;
        target.mStickyNestedScrollLayout = null;
    }
}
