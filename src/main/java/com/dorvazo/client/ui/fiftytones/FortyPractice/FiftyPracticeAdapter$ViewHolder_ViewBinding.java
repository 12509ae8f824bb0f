package com.dorvazo.client.ui.fiftytones.FortyPractice;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvazo.client.R;

import top.limuyang2.shadowlayoutlib.ShadowRelativeLayout;

/**
 * Binds option row views by id; a missing required view fails at construction rather than on first
 * use.
 */
public class FiftyPracticeAdapter$ViewHolder_ViewBinding implements Unbinder {
    public FiftyPracticeAdapter.ViewHolder target;

    @UiThread
    public FiftyPracticeAdapter$ViewHolder_ViewBinding(FiftyPracticeAdapter.ViewHolder target, View source) {
        this.target = target;

        target.tvOptions = Utils.findRequiredViewAsType(source, R.id.tv_options, "field 'tvOptions'", TextView.class);
        target.ivIsright = Utils.findRequiredViewAsType(source, R.id.iv_isright, "field 'ivIsright'", ImageView.class);
        target.ivPlay = Utils.findRequiredViewAsType(source, R.id.iv_play, "field 'ivPlay'", ImageView.class);
        target.rlOptionsAll = Utils.findRequiredViewAsType(source, R.id.rl_options_all, "field 'rlOptionsAll'", ShadowRelativeLayout.class);
    }

    /**
     * Unbinding clears the target first so a second call throws instead of nulling twice.
     */
    @Override
    @CallSuper
    public void unbind() {
        FiftyPracticeAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvOptions = null;
        target.ivIsright = null;
        target.ivPlay = null;
        target.rlOptionsAll = null;
    }
}
