package com.dorvazo.client.ui.detaillisten.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvazo.client.R;

/**
 * Assigns every view field of HeadViewHolder from the item view. A field added to the holder needs
 * a line here and a matching reset in unbind().
 */
public class AllMessageListAdapter$HeadViewHolder_ViewBinding implements Unbinder {
  public AllMessageListAdapter.HeadViewHolder target;

  @UiThread
  public AllMessageListAdapter$HeadViewHolder_ViewBinding(AllMessageListAdapter.HeadViewHolder target,
      View source) {
    this.target = target;

    target.tvOrigainTitle = Utils.findRequiredViewAsType(source, R.id.tv_origain_title, "field 'tvOrigainTitle'", TextView.class);
    target.tvCancelSign = Utils.findRequiredViewAsType(source, R.id.tv_cancel_sign, "field 'tvCancelSign'", TextView.class);
    target.rlShowSign = Utils.findRequiredViewAsType(source, R.id.rl_show_sign, "field 'rlShowSign'", LinearLayout.class);
    target.originalTv1 = Utils.findRequiredViewAsType(source, R.id.original_tv1, "field 'originalTv1'", TextView.class);
    target.ivDisplayMessage = Utils.findRequiredViewAsType(source, R.id.iv_display_message, "field 'ivDisplayMessage'", ImageView.class);
    target.originalTvAnalysis = Utils.findRequiredViewAsType(source, R.id.original_tv_analysis, "field 'originalTvAnalysis'", TextView.class);
    target.rlText = Utils.findRequiredViewAsType(source, R.id.rl_text, "field 'rlText'", RelativeLayout.class);
    target.fanyiTv = Utils.findRequiredViewAsType(source, R.id.fanyi_tv, "field 'fanyiTv'", TextView.class);
    target.originalAll = Utils.findRequiredViewAsType(source, R.id.original_all, "field 'originalAll'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AllMessageListAdapter.HeadViewHolder target = this.target;
    // unbind() may run only once. A second call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a repeated call is detected by the check above.
    this.target = null;

    // Nulling each field drops the holder's references to the item's views.
    target.tvOrigainTitle = null;
    target.tvCancelSign = null;
    target.rlShowSign = null;
    target.originalTv1 = null;
    target.ivDisplayMessage = null;
    target.originalTvAnalysis = null;
    target.rlText = null;
    target.fanyiTv = null;
    target.originalAll = null;
  }
}
