/*
 * Connects SingleListenFragment's view fields and button clicks to the inflated layout using
 * ButterKnife. The constructor looks up each view by id and assigns it to the fragment. It routes
 * clicks on the show-content and play buttons to onViewClicked, and unbind later clears those
 * references and listeners.
 */
package com.dorvazo.client.ui.detaillisten.detail;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvazo.client.R;

public class SingleListenFragment_ViewBinding implements Unbinder {
  public SingleListenFragment target;

  /**
   * Kept so unbind can detach the click listener from this view.
   */
  public View viewShowContent;

  public View viewSinglePlay;

  @UiThread
  public SingleListenFragment_ViewBinding(final SingleListenFragment target, View source) {
    this.target = target;

    View view;
    // The required lookups throw if a view is absent or of another type, so layout ids and field
    // types must match.
    target.singleLineTv = Utils.findRequiredViewAsType(source, R.id.singleLine_tv, "field 'singleLineTv'", TextView.class);
    target.ivDisplayMessage = Utils.findRequiredViewAsType(source, R.id.iv_display_message, "field 'ivDisplayMessage'", ImageView.class);
    target.tvSingleAnalysis = Utils.findRequiredViewAsType(source, R.id.tv_single_analysis, "field 'tvSingleAnalysis'", TextView.class);
    target.singleLineTrans = Utils.findRequiredViewAsType(source, R.id.singleLine_trans, "field 'singleLineTrans'", TextView.class);
    target.rlSingleAll = Utils.findRequiredViewAsType(source, R.id.rl_single_all, "field 'rlSingleAll'", LinearLayout.class);
    target.rlHideforrecord = Utils.findRequiredViewAsType(source, R.id.rl_hideforrecord, "field 'rlHideforrecord'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_show_content, "field 'ivShowContent' and method 'onViewClicked'");
    target.ivShowContent = Utils.castView(view, R.id.iv_show_content, "field 'ivShowContent'", ImageView.class);
    viewShowContent = view;
    // The debouncing listener drops rapid repeated clicks before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_singleplay, "field 'ivSingleplay' and method 'onViewClicked'");
    target.ivSingleplay = Utils.castView(view, R.id.iv_singleplay, "field 'ivSingleplay'", ImageView.class);
    viewSinglePlay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SingleListenFragment target = this.target;
    // A second unbind throws, since the target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the fragment from holding the views after its layout is gone;
    // handler messages that arrive afterwards would find these fields null.
    target.singleLineTv = null;
    target.ivDisplayMessage = null;
    target.tvSingleAnalysis = null;
    target.singleLineTrans = null;
    target.rlSingleAll = null;
    target.rlHideforrecord = null;
    target.ivShowContent = null;
    target.ivSingleplay = null;

    // Removing the listeners stops clicks from reaching the cleared target.
    viewShowContent.setOnClickListener(null);
    viewShowContent = null;
    viewSinglePlay.setOnClickListener(null);
    viewSinglePlay = null;
  }
}
