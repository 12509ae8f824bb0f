package com.dorvazo.client.ui.fiftytones.FortyStudyList;

import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvazo.client.R;

import top.limuyang2.shadowlayoutlib.ShadowRelativeLayout;

/**
 * Binds row views of the study list; every view here is required, so a layout lacking one fails at
 * bind time.
 */
public class FiftyStudyListAdapter$ViewHolder_ViewBinding implements Unbinder {
  public FiftyStudyListAdapter.ViewHolder target;

  @UiThread
  public FiftyStudyListAdapter$ViewHolder_ViewBinding(FiftyStudyListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvWord = Utils.findRequiredViewAsType(source, R.id.tv_word, "field 'tvWord'", TextView.class);
    target.ratingBar = Utils.findRequiredViewAsType(source, R.id.rating_bar, "field 'ratingBar'", RatingBar.class);
    target.ivPlay = Utils.findRequiredViewAsType(source, R.id.iv_play, "field 'ivPlay'", ImageView.class);
    target.tvGoLearn = Utils.findRequiredViewAsType(source, R.id.tv_go_learn, "field 'tvGoLearn'", TextView.class);
    target.tvGoPractice = Utils.findRequiredViewAsType(source, R.id.tv_go_practice, "field 'tvGoPractice'", TextView.class);
    target.rlItemAll = Utils.findRequiredViewAsType(source, R.id.rl_item_all, "field 'rlItemAll'", ShadowRelativeLayout.class);
    // viewEmpty is bound as a plain View, so any view type in the layout works.
    target.viewEmpty = Utils.findRequiredView(source, R.id.view_empty, "field 'viewEmpty'");
  }

  @Override
  @CallSuper
  public void unbind() {
    FiftyStudyListAdapter.ViewHolder target = this.target;
    // Unbinding twice throws rather than nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvWord = null;
    target.ratingBar = null;
    target.ivPlay = null;
    target.tvGoLearn = null;
    target.tvGoPractice = null;
    target.rlItemAll = null;
    target.viewEmpty = null;
  }
}
