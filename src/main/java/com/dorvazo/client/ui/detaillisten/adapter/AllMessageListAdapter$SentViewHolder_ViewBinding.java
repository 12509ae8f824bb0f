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
 * Same as the head binding without the title and sign views. Every SentViewHolder field must be
 * assigned here and reset in unbind().
 */
public class AllMessageListAdapter$SentViewHolder_ViewBinding implements Unbinder {
  public AllMessageListAdapter.SentViewHolder target;

  @UiThread
  public AllMessageListAdapter$SentViewHolder_ViewBinding(AllMessageListAdapter.SentViewHolder target,
      View source) {
    this.target = target;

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
    AllMessageListAdapter.SentViewHolder target = this.target;
    // Calling unbind() twice throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so a repeated call fails the null check.
    this.target = null;

    target.originalTv1 = null;
    target.ivDisplayMessage = null;
    target.originalTvAnalysis = null;
    target.rlText = null;
    target.fanyiTv = null;
    target.originalAll = null;
  }
}
