/*
 * Connects PhoneAreaActivity to its layout. The constructor finds each required view in source,
 * casts it and stores it in the activity's public fields. It also puts a debounced click listener
 * on the back icon that calls onViewClicked. unbind reverses this by clearing those fields and the
 * listener, and it may run only once.
 */
package com.dorvazo.client.ui.login;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvazo.client.R;

public class PhoneAreaActivity_ViewBinding implements Unbinder {
    public PhoneAreaActivity activity;
    /**
     * Kept so that unbind can remove the listener from the same view it was attached to.
     */
    public View clickView;

    @UiThread
    public PhoneAreaActivity_ViewBinding(PhoneAreaActivity activity, View source) {
        this.activity = activity;

        // findRequiredView throws if the id is absent from source. The description string names
        // the field and method in that failure message.
        View clickView = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'onViewClicked'");
        activity.ivLeft = Utils.castView(clickView, R.id.iv_left, "field 'ivLeft'", ImageView.class);
        this.clickView = clickView;
        // DebouncingOnClickListener ignores clicks that come right after an accepted one, so a
        // rapid double tap calls onViewClicked once.
        clickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                activity.onViewClicked();
            }
        });

        // Each remaining view is looked up and cast in one call. A missing id or a wrong view type
        // throws with the named field.
        activity.ivLeft2 = Utils.findRequiredViewAsType(source, R.id.iv_left2, "field 'ivLeft2'", ImageView.class);
        activity.tvHeadback = Utils.findRequiredViewAsType(source, R.id.tv_headback, "field 'tvHeadback'", TextView.class);
        activity.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        activity.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
        activity.headContainer = Utils.findRequiredViewAsType(source, R.id.head_container, "field 'headContainer'", RelativeLayout.class);
        activity.headAll = Utils.findRequiredViewAsType(source, R.id.head_all, "field 'headAll'", LinearLayout.class);
        activity.tvLine = Utils.findRequiredViewAsType(source, R.id.tv_line, "field 'tvLine'", TextView.class);
        activity.rvArea = Utils.findRequiredViewAsType(source, R.id.rv_area, "field 'rvArea'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PhoneAreaActivity activity = this.activity;
        if (activity == null) {
            // A second unbind throws, because the first one set activity to null.
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.activity = null;
            activity.ivLeft = null;
            activity.ivLeft2 = null;
            activity.tvHeadback = null;
            activity.tvTitle = null;
            activity.ivRight = null;
            activity.headContainer = null;
            activity.headAll = null;
            activity.tvLine = null;
            activity.rvArea = null;

            // clickView is still set at this point, because only the first unbind gets this far.
            clickView.setOnClickListener(null);
            this.clickView = null;
        }
    }
}
