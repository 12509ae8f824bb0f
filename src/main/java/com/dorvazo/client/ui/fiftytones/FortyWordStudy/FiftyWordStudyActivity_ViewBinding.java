/*
 * Wires FiftyWordStudyActivity to its layout in the Butter Knife manner. The constructor looks up
 * thirty-one views in source and stores each in a field of target, then gives seven of them a
 * debounced click listener that forwards to target.onViewClicked. unbind undoes both steps and may
 * run only once per binding. The constructor must run on the UI thread once the layout exists in
 * source. After unbind, the activity's bound fields are null, so it must not touch them.
 */
package com.dorvazo.client.ui.fiftytones.FortyWordStudy;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvazo.client.R;
import com.client.ytkorean.library_base.widgets.CustomViewPager;
import com.client.ytkorean.library_base.widgets.NormalGSYVideoPlayer;
import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import me.codeboy.android.aligntextview.AlignTextView;

/**
 * Binds the line study screen; its seven clickable views all go to onViewClicked.
 */
public class FiftyWordStudyActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value marks the binding as already
   * released.
   */
  public FiftyWordStudyActivity target;

  /**
   * Kept so that unbind removes exactly the listeners the constructor attached; entries are null
   * where findViewById found nothing.
   */
  public View[] clickViews;

  /**
   * Every required lookup throws IllegalStateException, with the quoted field name in its message,
   * when the id is absent from source or the view is of another type.
   */
  @UiThread
  public FiftyWordStudyActivity_ViewBinding(final FiftyWordStudyActivity target, View source) {
    this.target = target;

    target.cooView = Utils.findRequiredViewAsType(source, R.id.cooView, "field 'cooView'", CoordinatorLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.ivLeft = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivGoPreactice = Utils.findRequiredViewAsType(source, R.id.iv_go_preactice, "field 'ivGoPreactice'", ImageView.class);
    target.toolbarLayout = Utils.findRequiredViewAsType(source, R.id.toolbar_layout, "field 'toolbarLayout'", CollapsingToolbarLayout.class);
    target.fbToolbar = Utils.findRequiredViewAsType(source, R.id.ll_floating_tb, "field 'fbToolbar'", LinearLayout.class);
    target.vpInput = Utils.findRequiredViewAsType(source, R.id.vp_input, "field 'vpInput'", CustomViewPager.class);
    target.appBar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appBar'", AppBarLayout.class);
    target.nicePllayer = Utils.findRequiredViewAsType(source, R.id.nice_player, "field 'nicePllayer'", NormalGSYVideoPlayer.class);
    target.tvReadSkill = Utils.findRequiredViewAsType(source, R.id.tv_read_skill, "field 'tvReadSkill'", TextView.class);
    // tv_memory must be an AlignTextView in the layout; a plain TextView there fails this lookup.
    target.tvMemory = Utils.findRequiredViewAsType(source, R.id.tv_memory, "field 'tvMemory'", AlignTextView.class);
    target.ivMyRecord = Utils.findRequiredViewAsType(source, R.id.iv_my_record, "field 'ivMyRecord'", ImageView.class);
    target.ivRecording = Utils.findRequiredViewAsType(source, R.id.iv_recording, "field 'ivRecording'", ImageView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tl_word, "field 'tabLayout'", SlidingTabLayout.class);
    target.rbWord1 = Utils.findRequiredViewAsType(source, R.id.rb_word1, "field 'rbWord1'", RadioButton.class);
    target.rbWord2 = Utils.findRequiredViewAsType(source, R.id.rb_word2, "field 'rbWord2'", RadioButton.class);
    target.rbWord3 = Utils.findRequiredViewAsType(source, R.id.rb_word3, "field 'rbWord3'", RadioButton.class);
    target.rbWord4 = Utils.findRequiredViewAsType(source, R.id.rb_word4, "field 'rbWord4'", RadioButton.class);
    target.rbWord5 = Utils.findRequiredViewAsType(source, R.id.rb_word5, "field 'rbWord5'", RadioButton.class);
    // The id is rg_selected_word_test while the field is rgSelectorWord; the quoted string only
    // names the field for the error message.
    target.rgSelectorWord = Utils.findRequiredViewAsType(source, R.id.rg_selected_word_test, "field 'rgSelectorWord'", RadioGroup.class);
    target.ivBg = Utils.findRequiredViewAsType(source, R.id.iv_bg_fiftytonestudy, "field 'ivBg'", ImageView.class);
    // The id here is spelled exactly like the class, HorizontalScrollView.
    target.mHorizontalScrollView = Utils.findRequiredViewAsType(source, R.id.HorizontalScrollView, "field 'mHorizontalScrollView'", HorizontalScrollView.class);
    target.rlMemory = Utils.findRequiredViewAsType(source, R.id.rl_memory, "field 'rlMemory'", LinearLayout.class);
    target.ivMemory = Utils.findRequiredViewAsType(source, R.id.iv_memory, "field 'ivMemory'", ImageView.class);
    target.lineMemory = Utils.findRequiredViewAsType(source, R.id.line_memory, "field 'lineMemory'", TextView.class);
    target.tvBack = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tvBack'", TextView.class);
    target.tvMemoryCl = Utils.findRequiredViewAsType(source, R.id.tv_memory_cl, "field 'tvMemoryCl'", TextView.class);
    target.tvReadSkillCl = Utils.findRequiredViewAsType(source, R.id.tv_readskill_cl, "field 'tvReadSkillCl'", TextView.class);
    target.ivShare = Utils.findRequiredViewAsType(source, R.id.iv_share, "field 'ivShare'", ImageView.class);
    target.ivWriting = Utils.findRequiredViewAsType(source, R.id.iv_writing, "field 'ivWriting'", ImageView.class);

    // @Optional: a click view missing from the layout is skipped.
    clickViews = new View[]{source.findViewById(R.id.iv_go_preactice), source.findViewById(R.id.iv_my_record),
        source.findViewById(R.id.iv_recording), source.findViewById(R.id.iv_left), source.findViewById(R.id.iv_share),
        source.findViewById(R.id.iv_writing), source.findViewById(R.id.tv_back)};
    // All seven views share one behavior; onViewClicked receives the tapped view and tells them
    // apart by it.
    for (View view : clickViews) {
      if (view != null) {
        // Each view gets its own DebouncingOnClickListener, so a quick double tap reaches
        // onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
            // This uses the constructor's final parameter, not this.target, so the listener keeps
            // a reference to the activity after unbind nulls the field; that is why unbind also
            // detaches the listeners.
            target.onViewClicked(p0);
          }
        });
      }
    }
  }

  /**
   * Releases the activity's views; a second call throws.
   */
  @Override
  @CallSuper
  public void unbind() {
    FiftyWordStudyActivity target = this.target;
    // Reading the field into a local first lets the rest of the method use the activity after
    // this.target is nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other work, so a repeated unbind stops at the check above instead of
    // running again.
    this.target = null;

    // This list mirrors the constructor's assignments one for one; a field added there must be
    // cleared here too, or the activity keeps that view.
    target.cooView = null;
    target.toolbar = null;
    target.ivLeft = null;
    target.tvTitle = null;
    target.ivGoPreactice = null;
    target.toolbarLayout = null;
    target.fbToolbar = null;
    target.vpInput = null;
    target.appBar = null;
    target.nicePllayer = null;
    target.tvReadSkill = null;
    target.tvMemory = null;
    target.ivMyRecord = null;
    target.ivRecording = null;
    target.tabLayout = null;
    target.rbWord1 = null;
    target.rbWord2 = null;
    target.rbWord3 = null;
    target.rbWord4 = null;
    target.rbWord5 = null;
    target.rgSelectorWord = null;
    target.ivBg = null;
    target.mHorizontalScrollView = null;
    target.rlMemory = null;
    target.ivMemory = null;
    target.lineMemory = null;
    target.tvBack = null;
    target.tvMemoryCl = null;
    target.tvReadSkillCl = null;
    target.ivShare = null;
    target.ivWriting = null;

    // Uses the same null check as the constructor, since skipped views never got a listener.
    for (View view : clickViews) {
      if (view != null) {
        view.setOnClickListener(null);
      }
    }
    // Dropping the array releases the last view references this binding holds.
    clickViews = null;
  }
}
