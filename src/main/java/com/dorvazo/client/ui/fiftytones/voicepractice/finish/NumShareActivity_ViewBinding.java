/*
 * Binds the share screen's close icon, title, score card and root layout from source into the
 * activity's public fields. Each lookup fails if the view is missing or has the wrong type. unbind
 * clears those fields and throws if the bindings were already cleared. initView and onShare use
 * these fields, so binding has to happen before initView runs.
 */
package com.dorvazo.client.ui.fiftytones.voicepractice.finish;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvazo.client.R;
import com.dorvazo.client.widgets.NumShareCardView;

public class NumShareActivity_ViewBinding implements Unbinder {
    public NumShareActivity target;

    @UiThread
    public NumShareActivity_ViewBinding(final NumShareActivity target, View source) {
        this.target = target;

        target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.numShare = Utils.findRequiredViewAsType(source, R.id.num_share, "field 'numShare'", NumShareCardView.class);
        target.rlAll = Utils.findRequiredViewAsType(source, R.id.rl_all, "field 'rlAll'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        NumShareActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivClose = null;
        target.tvTitle = null;
        target.numShare = null;
        target.rlAll = null;
    }
}
