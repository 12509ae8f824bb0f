/*
 * Points the activity's view fields at views found by id in a source view, and sends clicks on
 * five of them to onViewClicked. unbind undoes both. Each lookup fails at once when a view is
 * missing or has the wrong type, so the layout must contain every id used here. The five clickable
 * views are also kept in their own fields, because unbind needs them to remove the listeners after
 * the activity's fields are cleared.
 */
package com.dorvazo.client.ui.fiftytones.voicepractice.detail;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvazo.client.R;
import com.client.ytkorean.library_base.widgets.CustomSlidingTabLayout;
import com.client.ytkorean.library_base.widgets.CustomViewPager;
import com.client.ytkorean.library_base.widgets.NormalGSYVideoPlayer;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public class VoicePracticeStudyActivity_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, and that null is how a repeated unbind is detected and rejected.
   */
  public VoicePracticeStudyActivity target;

  /**
   * Kept so unbind can remove this view's listener. The other four view fields below serve the
   * same purpose for their buttons.
   */
  public View ivLeftView;

  public View ivShareView;

  public View ivMyRecordView;

  public View ivRecordingView;

  public View ivGoPreacticeView;

  @UiThread
  public VoicePracticeStudyActivity_ViewBinding(final VoicePracticeStudyActivity target, View source) {
    this.target = target;

    // Reused for each clickable view. It is found as a plain View first, so the same instance can
    // be cast into the activity field and also given a listener.
    View view;
    target.ivBg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'ivBg'", ImageView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", CustomSlidingTabLayout.class);
    target.vpInput = Utils.findRequiredViewAsType(source, R.id.vp_input, "field 'vpInput'", CustomViewPager.class);
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'onViewClicked'");
    target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    ivLeftView = view;
    // The debouncing listener ignores further clicks until it re-enables itself after the current
    // one, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // Share is wired like the other buttons, but onViewClicked has no case for its id, so taps on
    // it change nothing.
    view = Utils.findRequiredView(source, R.id.iv_share, "field 'ivShare' and method 'onViewClicked'");
    target.ivShare = Utils.castView(view, R.id.iv_share, "field 'ivShare'", ImageView.class);
    ivShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbarLayout = Utils.findRequiredViewAsType(source, R.id.toolbar_layout, "field 'toolbarLayout'", CollapsingToolbarLayout.class);
    target.appBar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'appBar'", AppBarLayout.class);
    target.nicePllayer = Utils.findRequiredViewAsType(source, R.id.nice_pllayer, "field 'nicePllayer'", NormalGSYVideoPlayer.class);
    target.tvReadSkillCl = Utils.findRequiredViewAsType(source, R.id.tv_read_skill_cl, "field 'tvReadSkillCl'", TextView.class);
    target.tvReadSkill = Utils.findRequiredViewAsType(source, R.id.tv_read_skill, "field 'tvReadSkill'", TextView.class);
    target.lineSkill = Utils.findRequiredViewAsType(source, R.id.line_skill, "field 'lineSkill'", TextView.class);
    target.cooView = Utils.findRequiredViewAsType(source, R.id.coo_view, "field 'cooView'", CoordinatorLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_my_record, "field 'ivMyRecord' and method 'onViewClicked'");
    target.ivMyRecord = Utils.castView(view, R.id.iv_my_record, "field 'ivMyRecord'", ImageView.class);
    ivMyRecordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_recording, "field 'ivRecording' and method 'onViewClicked'");
    target.ivRecording = Utils.castView(view, R.id.iv_recording, "field 'ivRecording'", ImageView.class);
    ivRecordingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_go_preactice, "field 'ivGoPreactice' and method 'onViewClicked'");
    target.ivGoPreactice = Utils.castView(view, R.id.iv_go_preactice, "field 'ivGoPreactice'", ImageView.class);
    ivGoPreacticeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.fbToolbar = Utils.findRequiredViewAsType(source, R.id.fb_toolbar, "field 'fbToolbar'", LinearLayout.class);
    target.tvBack = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tvBack'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VoicePracticeStudyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears each field bound in the constructor, so the activity no longer refers to these views.
    target.ivBg = null;
    target.tabLayout = null;
    target.vpInput = null;
    target.ivLeft = null;
    target.tvTitle = null;
    target.ivShare = null;
    target.toolbar = null;
    target.toolbarLayout = null;
    target.appBar = null;
    target.nicePllayer = null;
    target.tvReadSkillCl = null;
    target.tvReadSkill = null;
    target.lineSkill = null;
    target.cooView = null;
    target.ivMyRecord = null;
    target.ivRecording = null;
    target.ivGoPreactice = null;
    target.fbToolbar = null;
    target.tvBack = null;

    // Removing each listener drops its reference to the activity. The stored view is then released
    // as well.
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
    ivShareView.setOnClickListener(null);
    ivShareView = null;
    ivMyRecordView.setOnClickListener(null);
    ivMyRecordView = null;
    ivRecordingView.setOnClickListener(null);
    ivRecordingView = null;
    ivGoPreacticeView.setOnClickListener(null);
    ivGoPreacticeView = null;
  }
}
