/*
 * Looks up each view of the screen's layout by id, assigns it to the matching public field of
 * FortyTonesActivity, and attaches debouncing click listeners to seven of them that all call
 * target.onViewClicked. The constructor is annotated to run on the UI thread. The clickable views
 * are also held in this object's own fields so unbind can detach their listeners after it has
 * nulled every field of the target. A second unbind throws because the first one nulls target.
 */
package com.dorvazo.client.ui.fiftytones;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvazo.client.R;
import com.dorvazo.client.widgets.CircularProgressView;

import top.limuyang2.shadowlayoutlib.ShadowRelativeLayout;

public class FortyTonesActivity_ViewBinding implements Unbinder {
  /**
   * Activity receiving the views; unbind nulls it, and a null here marks the bindings as already
   * cleared.
   */
  public FortyTonesActivity target;

  /**
   * Clickable views kept so unbind can remove their listeners after the target's fields are gone.
   */
  public View fortyLearnView;
  public View rlReviewView;
  public View rlNewclassView;
  public View rlRuleTestView;
  public View tvQuickSearchView;
  public View tvOralVoiceView;
  public View llHydcView;

  @UiThread
  public FortyTonesActivity_ViewBinding(FortyTonesActivity target, View source) {
    this.target = target;

    // Each lookup takes the id and a field description used in the error raised when the view is
    // missing or of the wrong type, so a layout lacking one of these ids fails here rather than
    // later.
    target.tvFiftyTitle = Utils.findRequiredViewAsType(source, R.id.tv_fifty_title, "field 'tvFiftyTitle'", TextView.class);
    target.tvFiftyIntr = Utils.findRequiredViewAsType(source, R.id.tv_fifty_intr, "field 'tvFiftyIntr'", TextView.class);
    target.circlePro = Utils.findRequiredViewAsType(source, R.id.circle_pro, "field 'circlePro'", CircularProgressView.class);
    target.tvFortyNum = Utils.findRequiredViewAsType(source, R.id.tv_forty_num, "field 'tvFortyNum'", TextView.class);
    // Clickable views are fetched untyped first because the same View is both cast into the field
    // and kept as the listener host.
    View view = Utils.findRequiredView(source, R.id.forty_learn, "field 'fortyLearn' and method 'onViewClicked'");
    target.fortyLearn = Utils.castView(view, R.id.forty_learn, "field 'fortyLearn'", ShadowRelativeLayout.class);
    fortyLearnView = view;
    // The debouncing listener ignores further clicks until a re-enable step posted with the first
    // click has run, so a fast double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Passes the clicked view so onViewClicked can switch on its id.
        target.onViewClicked(v);
      }
    });
    target.tvReviewNum = Utils.findRequiredViewAsType(source, R.id.tv_review_num, "field 'tvReviewNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_review, "field 'rlReview' and method 'onViewClicked'");
    target.rlReview = Utils.castView(view, R.id.rl_review, "field 'rlReview'", ShadowRelativeLayout.class);
    rlReviewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_newclass, "field 'rlNewclass' and method 'onViewClicked'");
    target.rlNewclass = Utils.castView(view, R.id.rl_newclass, "field 'rlNewclass'", ShadowRelativeLayout.class);
    rlNewclassView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rlSkill = Utils.findRequiredViewAsType(source, R.id.rl_skill, "field 'rlSkill'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_rule_test, "field 'rlRuleTest' and method 'onViewClicked'");
    target.rlRuleTest = Utils.castView(view, R.id.rl_rule_test, "field 'rlRuleTest'", ShadowRelativeLayout.class);
    rlRuleTestView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvZimu = Utils.findRequiredViewAsType(source, R.id.tv_zimu, "field 'tvZimu'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_quick_search, "field 'tvQuickSearch' and method 'onViewClicked'");
    target.tvQuickSearch = Utils.castView(view, R.id.tv_quick_search, "field 'tvQuickSearch'", TextView.class);
    tvQuickSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_oral_voice, "field 'tvOralVoice' and method 'onViewClicked'");
    target.tvOralVoice = Utils.castView(view, R.id.tv_oral_voice, "field 'tvOralVoice'", TextView.class);
    tvOralVoiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rlZimu = Utils.findRequiredViewAsType(source, R.id.rl_zimu, "field 'rlZimu'", LinearLayout.class);
    target.tvRecently = Utils.findRequiredViewAsType(source, R.id.tv_recently, "field 'tvRecently'", TextView.class);
    target.tvRecentlyType = Utils.findRequiredViewAsType(source, R.id.tv_recently_type, "field 'tvRecentlyType'", TextView.class);
    target.tvWord = Utils.findRequiredViewAsType(source, R.id.tv_word, "field 'tvWord'", TextView.class);
    target.ratingBar = Utils.findRequiredViewAsType(source, R.id.rating_bar, "field 'ratingBar'", RatingBar.class);
    target.viewEmpty = Utils.findRequiredViewAsType(source, R.id.view_empty, "field 'viewEmpty'", RelativeLayout.class);
    target.ivPlay = Utils.findRequiredViewAsType(source, R.id.iv_play, "field 'ivPlay'", ImageView.class);
    target.tvGoLearn = Utils.findRequiredViewAsType(source, R.id.tv_go_learn, "field 'tvGoLearn'", TextView.class);
    target.tvGoPractice = Utils.findRequiredViewAsType(source, R.id.tv_go_practice, "field 'tvGoPractice'", TextView.class);
    target.rlItemAll = Utils.findRequiredViewAsType(source, R.id.rl_item_all, "field 'rlItemAll'", ShadowRelativeLayout.class);
    target.rlRecently = Utils.findRequiredViewAsType(source, R.id.rl_recently, "field 'rlRecently'", RelativeLayout.class);
    target.tvWordType = Utils.findRequiredViewAsType(source, R.id.tv_word_type, "field 'tvWordType'", TextView.class);
    // btHydc is bound as a plain View with no cast and no click listener.
    target.btHydc = Utils.findRequiredView(source, R.id.bt_hydc, "field 'btHydc'");
    view = Utils.findRequiredView(source, R.id.ll_hydc, "field 'llHydc' and method 'onViewClicked'");
    // llHydc is also stored as a plain View, so no cast is needed; it gets the seventh listener.
    target.llHydc = view;
    llHydcView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rvAllTool = Utils.findRequiredViewAsType(source, R.id.rv_all_tool, "field 'rvAllTool'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FortyTonesActivity target = this.target;
    // Reading target into a local before nulling the field lets a second call throw while the
    // first still holds the activity to clear.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every view field of the activity so it no longer references the layout's views.
    target.tvFiftyTitle = null;
    target.tvFiftyIntr = null;
    target.circlePro = null;
    target.tvFortyNum = null;
    target.fortyLearn = null;
    target.tvReviewNum = null;
    target.rlReview = null;
    target.rlNewclass = null;
    target.rlSkill = null;
    target.rlRuleTest = null;
    target.tvZimu = null;
    target.tvQuickSearch = null;
    target.tvOralVoice = null;
    target.rlZimu = null;
    target.tvRecently = null;
    target.tvRecentlyType = null;
    target.tvWord = null;
    target.ratingBar = null;
    target.viewEmpty = null;
    target.ivPlay = null;
    target.tvGoLearn = null;
    target.tvGoPractice = null;
    target.rlItemAll = null;
    target.rlRecently = null;
    target.tvWordType = null;
    target.btHydc = null;
    target.llHydc = null;
    target.rvAllTool = null;

    // Detaching each listener drops the reference it holds to the activity through the captured
    // target.
    fortyLearnView.setOnClickListener(null);
    fortyLearnView = null;
    rlReviewView.setOnClickListener(null);
    rlReviewView = null;
    rlNewclassView.setOnClickListener(null);
    rlNewclassView = null;
    rlRuleTestView.setOnClickListener(null);
    rlRuleTestView = null;
    tvQuickSearchView.setOnClickListener(null);
    tvQuickSearchView = null;
    tvOralVoiceView.setOnClickListener(null);
    tvOralVoiceView = null;
    llHydcView.setOnClickListener(null);
    llHydcView = null;
  }
}
