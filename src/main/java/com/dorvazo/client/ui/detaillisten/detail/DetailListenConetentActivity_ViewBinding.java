/*
 * Binds the listening-detail activity's layout to its fields through ButterKnife. The constructor
 * looks up each required view in source by resource id, casts it to the field's type and stores it
 * on target. For the twenty-five clickable views it also keeps the raw view in a field of this
 * class and attaches a debouncing listener that forwards to target.onViewClicked. unbind nulls
 * each target field the constructor set, detaches every listener and drops the kept views.
 * Construction runs once on the UI thread, and unbind may run once afterwards; a second call
 * throws.
 */
package com.dorvazo.client.ui.detaillisten.detail;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvazo.client.R;
import com.client.ytkorean.library_base.widgets.CustomViewPager;

/**
 * Holds the activity only between construction and unbind. The view fields below exist so that
 * unbind can still reach each clicked view to remove its listener.
 */
public class DetailListenConetentActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null here as its marker that the bindings
   * were already cleared.
   */
  public DetailListenConetentActivity target;

  /**
   * Raw handle to a view that was given a click listener. This field and the other twenty-four
   * like it are set only for clickable views, and within this class only unbind reads them.
   */
  public View viewIvLeft;

  public View viewIvLast;

  public View viewIvSpeed;

  public View viewIvOnce;

  public View viewIvAll;

  public View viewIvNext;

  public View viewSectionNum;

  public View viewSectionTime;

  public View viewIvHeadMessage;

  public View viewIvHeadTranslate;

  public View viewTvModeGendu;

  public View viewTvCutSpeed;

  public View viewTvAddSpeed;

  public View viewTvAreaAll;

  public View viewTvAreaSingle;

  public View viewTvBlank0;

  public View viewTvBlank2;

  public View viewTvBlank5;

  public View viewRlPlayMode;

  public View viewRlLastIndex;

  public View viewRlSectionPlay;

  public View viewRlNextIndex;

  public View viewRlChangeGendu;

  public View viewTvModeAll;

  public View viewIvHeadAnalysis;

  /**
   * Must run on the main thread because it touches views and sets listeners. Each required lookup
   * throws IllegalStateException naming the quoted field when the id is absent from source or the
   * view has another type. A layout edit that drops or retypes a view therefore fails here at bind
   * time, not later.
   */
  @UiThread
  public DetailListenConetentActivity_ViewBinding(final DetailListenConetentActivity target,
      View source) {
    this.target = target;

    // Reused scratch variable. Each clickable view is first found untyped, so the same reference
    // can be cast into the target field, stored in its viewXxx field and given a listener.
    View view;
    // If the lookup fails, the quoted description appears in the exception message, naming both
    // the field and the click method so the broken binding is easy to locate.
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'onViewClicked'");
    // castView only checks the type of the view already found, so the iv_left element must be an
    // ImageView or a subclass of it.
    target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    viewIvLeft = view;
    // The listener captures target, so this view keeps the activity reachable until unbind clears
    // the listener. ButterKnife's debouncing drops further clicks until the main loop re-enables
    // them, so a fast double tap calls onViewClicked once. That gate is shared by every debouncing
    // listener, not just this view's.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every clickable view forwards to this one method and passes itself as v, so
        // onViewClicked has only v's id to tell the twenty-five sources apart.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_last, "field 'ivLast' and method 'onViewClicked'");
    target.ivLast = Utils.castView(view, R.id.iv_last, "field 'ivLast'", ImageView.class);
    viewIvLast = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_speed, "field 'ivSpeed' and method 'onViewClicked'");
    target.ivSpeed = Utils.castView(view, R.id.iv_speed, "field 'ivSpeed'", ImageView.class);
    viewIvSpeed = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_once, "field 'ivOnce' and method 'onViewClicked'");
    target.ivOnce = Utils.castView(view, R.id.iv_once, "field 'ivOnce'", ImageView.class);
    viewIvOnce = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_all, "field 'ivAll' and method 'onViewClicked'");
    target.ivAll = Utils.castView(view, R.id.iv_all, "field 'ivAll'", ImageView.class);
    viewIvAll = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_next, "field 'ivNext' and method 'onViewClicked'");
    target.ivNext = Utils.castView(view, R.id.iv_next, "field 'ivNext'", ImageView.class);
    viewIvNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Display-only views are found and cast in one step and get no listener from this binding.
    target.tvLast = Utils.findRequiredViewAsType(source, R.id.tv_last, "field 'tvLast'", TextView.class);
    target.tvSpeed = Utils.findRequiredViewAsType(source, R.id.tv_speed, "field 'tvSpeed'", TextView.class);
    target.tvOnce = Utils.findRequiredViewAsType(source, R.id.tv_once, "field 'tvOnce'", TextView.class);
    target.tvAll = Utils.findRequiredViewAsType(source, R.id.tv_all, "field 'tvAll'", TextView.class);
    target.tvNext = Utils.findRequiredViewAsType(source, R.id.tv_next, "field 'tvNext'", TextView.class);
    target.sectionPlay = Utils.findRequiredViewAsType(source, R.id.section_play, "field 'sectionPlay'", ImageView.class);
    // This binding attaches no listener to this seek bar or to sbProgress1, so any drag handling
    // for them is not wired here.
    target.sbProgress = Utils.findRequiredViewAsType(source, R.id.sb_progress, "field 'sbProgress'", SeekBar.class);
    target.sectionStart = Utils.findRequiredViewAsType(source, R.id.section_start, "field 'sectionStart'", TextView.class);
    target.sectionSpeed = Utils.findRequiredViewAsType(source, R.id.section_speed, "field 'sectionSpeed'", TextView.class);
    target.playBottom = Utils.findRequiredViewAsType(source, R.id.play_bottom, "field 'playBottom'", LinearLayout.class);
    // Among the section_* views, only sectionNum and sectionTime get click forwarding.
    // sectionPlay, sectionStart, sectionSpeed, sectionRedo, sectionAdd, sectionReduce and
    // sectionTranslation are bound for display only.
    view = Utils.findRequiredView(source, R.id.section_num, "field 'sectionNum' and method 'onViewClicked'");
    target.sectionNum = Utils.castView(view, R.id.section_num, "field 'sectionNum'", TextView.class);
    viewSectionNum = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.sectionRedo = Utils.findRequiredViewAsType(source, R.id.section_redo, "field 'sectionRedo'", TextView.class);
    target.sectionAdd = Utils.findRequiredViewAsType(source, R.id.section_add, "field 'sectionAdd'", TextView.class);
    target.sectionReduce = Utils.findRequiredViewAsType(source, R.id.section_reduce, "field 'sectionReduce'", TextView.class);
    view = Utils.findRequiredView(source, R.id.section_time, "field 'sectionTime' and method 'onViewClicked'");
    target.sectionTime = Utils.castView(view, R.id.section_time, "field 'sectionTime'", TextView.class);
    viewSectionTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.sectionTranslation = Utils.findRequiredViewAsType(source, R.id.section_translation, "field 'sectionTranslation'", TextView.class);
    // Typed as the library's CustomViewPager, so the layout element must be that class or a
    // subclass, or the cast inside the lookup throws.
    target.detailListenVp = Utils.findRequiredViewAsType(source, R.id.detail_listen_vp, "field 'detailListenVp'", CustomViewPager.class);
    target.line11 = Utils.findRequiredViewAsType(source, R.id.line11, "field 'line11'", TextView.class);
    target.line22 = Utils.findRequiredViewAsType(source, R.id.line22, "field 'line22'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_head_message, "field 'ivHeadMessage' and method 'onViewClicked'");
    target.ivHeadMessage = Utils.castView(view, R.id.iv_head_message, "field 'ivHeadMessage'", ImageView.class);
    viewIvHeadMessage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_head_translate, "field 'ivHeadTranslate' and method 'onViewClicked'");
    target.ivHeadTranslate = Utils.castView(view, R.id.iv_head_translate, "field 'ivHeadTranslate'", ImageView.class);
    viewIvHeadTranslate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rlHeadDetail = Utils.findRequiredViewAsType(source, R.id.rl_head_detail, "field 'rlHeadDetail'", LinearLayout.class);
    // The tvCl* labels are bound for display only, as are tvLineMode and tvSpeedNum. The entries
    // beside them get click forwarding: tvModeGendu, tvCutSpeed, tvAddSpeed, tvAreaAll,
    // tvAreaSingle, tvBlank0, tvBlank2, tvBlank5, and tvModeAll further down.
    target.tvClMode = Utils.findRequiredViewAsType(source, R.id.tv_cl_mode, "field 'tvClMode'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_mode_gendu, "field 'tvModeGendu' and method 'onViewClicked'");
    target.tvModeGendu = Utils.castView(view, R.id.tv_mode_gendu, "field 'tvModeGendu'", TextView.class);
    viewTvModeGendu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvLineMode = Utils.findRequiredViewAsType(source, R.id.tv_line_mode, "field 'tvLineMode'", TextView.class);
    target.tvClSpeed = Utils.findRequiredViewAsType(source, R.id.tv_cl_speed, "field 'tvClSpeed'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_cut_speed, "field 'tvCutSpeed' and method 'onViewClicked'");
    target.tvCutSpeed = Utils.castView(view, R.id.tv_cut_speed, "field 'tvCutSpeed'", TextView.class);
    viewTvCutSpeed = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvSpeedNum = Utils.findRequiredViewAsType(source, R.id.tv_speed_num, "field 'tvSpeedNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_add_speed, "field 'tvAddSpeed' and method 'onViewClicked'");
    target.tvAddSpeed = Utils.castView(view, R.id.tv_add_speed, "field 'tvAddSpeed'", TextView.class);
    viewTvAddSpeed = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvClArea = Utils.findRequiredViewAsType(source, R.id.tv_cl_area, "field 'tvClArea'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_area_all, "field 'tvAreaAll' and method 'onViewClicked'");
    target.tvAreaAll = Utils.castView(view, R.id.tv_area_all, "field 'tvAreaAll'", TextView.class);
    viewTvAreaAll = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_area_single, "field 'tvAreaSingle' and method 'onViewClicked'");
    target.tvAreaSingle = Utils.castView(view, R.id.tv_area_single, "field 'tvAreaSingle'", TextView.class);
    viewTvAreaSingle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvClBlank = Utils.findRequiredViewAsType(source, R.id.tv_cl_blank, "field 'tvClBlank'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_blank_0, "field 'tvBlank0' and method 'onViewClicked'");
    target.tvBlank0 = Utils.castView(view, R.id.tv_blank_0, "field 'tvBlank0'", TextView.class);
    viewTvBlank0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_blank_2, "field 'tvBlank2' and method 'onViewClicked'");
    target.tvBlank2 = Utils.castView(view, R.id.tv_blank_2, "field 'tvBlank2'", TextView.class);
    viewTvBlank2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_blank_5, "field 'tvBlank5' and method 'onViewClicked'");
    target.tvBlank5 = Utils.castView(view, R.id.tv_blank_5, "field 'tvBlank5'", TextView.class);
    viewTvBlank5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rlBottomMenu = Utils.findRequiredViewAsType(source, R.id.rl_bottom_menu, "field 'rlBottomMenu'", LinearLayout.class);
    target.rlAiMenu = Utils.findRequiredViewAsType(source, R.id.rl_ai_menu, "field 'rlAiMenu'", LinearLayout.class);
    // A second SeekBar under its own id. sbProgress and sbProgress1 are separate views, and both
    // must exist in the layout.
    target.sbProgress1 = Utils.findRequiredViewAsType(source, R.id.sb_progress1, "field 'sbProgress1'", SeekBar.class);
    target.ivPlayMode = Utils.findRequiredViewAsType(source, R.id.iv_play_mode, "field 'ivPlayMode'", ImageView.class);
    target.tvPlayMode = Utils.findRequiredViewAsType(source, R.id.tv_play_mode, "field 'tvPlayMode'", TextView.class);
    // In each of the play mode, last index, section play, next index and change gendu groups, only
    // the LinearLayout gets click forwarding. The icon and label bound just before it get none.
    // Each of these ids must resolve to a LinearLayout.
    view = Utils.findRequiredView(source, R.id.rl_play_mode, "field 'rlPlayMode' and method 'onViewClicked'");
    target.rlPlayMode = Utils.castView(view, R.id.rl_play_mode, "field 'rlPlayMode'", LinearLayout.class);
    viewRlPlayMode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivLastIndex = Utils.findRequiredViewAsType(source, R.id.iv_last_index, "field 'ivLastIndex'", ImageView.class);
    target.tvLastIndex = Utils.findRequiredViewAsType(source, R.id.tv_last_index, "field 'tvLastIndex'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_last_index, "field 'rlLastIndex' and method 'onViewClicked'");
    target.rlLastIndex = Utils.castView(view, R.id.rl_last_index, "field 'rlLastIndex'", LinearLayout.class);
    viewRlLastIndex = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvSectionPlay = Utils.findRequiredViewAsType(source, R.id.tv_section_play, "field 'tvSectionPlay'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_section_play, "field 'rlSectionPlay' and method 'onViewClicked'");
    target.rlSectionPlay = Utils.castView(view, R.id.rl_section_play, "field 'rlSectionPlay'", LinearLayout.class);
    viewRlSectionPlay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivNextIndex = Utils.findRequiredViewAsType(source, R.id.iv_next_index, "field 'ivNextIndex'", ImageView.class);
    target.tvNextIndex = Utils.findRequiredViewAsType(source, R.id.tv_next_index, "field 'tvNextIndex'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_next_index, "field 'rlNextIndex' and method 'onViewClicked'");
    target.rlNextIndex = Utils.castView(view, R.id.rl_next_index, "field 'rlNextIndex'", LinearLayout.class);
    viewRlNextIndex = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivChangeGendu = Utils.findRequiredViewAsType(source, R.id.iv_change_gendu, "field 'ivChangeGendu'", ImageView.class);
    target.tvChangeGendu = Utils.findRequiredViewAsType(source, R.id.tv_change_gendu, "field 'tvChangeGendu'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_change_gendu, "field 'rlChangeGendu' and method 'onViewClicked'");
    target.rlChangeGendu = Utils.castView(view, R.id.rl_change_gendu, "field 'rlChangeGendu'", LinearLayout.class);
    viewRlChangeGendu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_mode_all, "field 'tvModeAll' and method 'onViewClicked'");
    target.tvModeAll = Utils.castView(view, R.id.tv_mode_all, "field 'tvModeAll'", TextView.class);
    viewTvModeAll = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rlMaxbottom = Utils.findRequiredViewAsType(source, R.id.rl_maxbottom, "field 'rlMaxbottom'", LinearLayout.class);
    target.tvSectionSentnum = Utils.findRequiredViewAsType(source, R.id.tv_section_sentnum, "field 'tvSectionSentnum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_head_analysis, "field 'ivHeadAnalysis' and method 'onViewClicked'");
    target.ivHeadAnalysis = Utils.castView(view, R.id.iv_head_analysis, "field 'ivHeadAnalysis'", ImageView.class);
    viewIvHeadAnalysis = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The three tip texts and rlAnalysis close the lookups and are display-only. ivHeadAnalysis
    // above is the last view to get click forwarding.
    target.tvTips1 = Utils.findRequiredViewAsType(source, R.id.tv_tips_1, "field 'tvTips1'", TextView.class);
    target.tvTips2 = Utils.findRequiredViewAsType(source, R.id.tv_tips_2, "field 'tvTips2'", TextView.class);
    target.tvTips3 = Utils.findRequiredViewAsType(source, R.id.tv_tips_3, "field 'tvTips3'", TextView.class);
    target.rlAnalysis = Utils.findRequiredViewAsType(source, R.id.rl_analysis, "field 'rlAnalysis'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DetailListenConetentActivity target = this.target;
    // The first call nulls this.target, so a repeated unbind throws here instead of touching the
    // views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other work, so this object releases the activity while the rest of the
    // method works through the local copy.
    this.target = null;

    // After this, each of these activity fields reads as null. Code in the activity that touches
    // one of these views after unbind gets a NullPointerException rather than a stale view.
    target.ivLeft = null;
    target.ivLast = null;
    target.ivSpeed = null;
    target.ivOnce = null;
    target.ivAll = null;
    target.ivNext = null;
    target.tvLast = null;
    target.tvSpeed = null;
    target.tvOnce = null;
    target.tvAll = null;
    target.tvNext = null;
    target.sectionPlay = null;
    target.sbProgress = null;
    target.sectionStart = null;
    target.sectionSpeed = null;
    target.playBottom = null;
    target.sectionNum = null;
    target.sectionRedo = null;
    target.sectionAdd = null;
    target.sectionReduce = null;
    target.sectionTime = null;
    target.sectionTranslation = null;
    target.detailListenVp = null;
    target.line11 = null;
    target.line22 = null;
    target.ivHeadMessage = null;
    target.ivHeadTranslate = null;
    target.rlHeadDetail = null;
    target.tvClMode = null;
    target.tvModeGendu = null;
    target.tvLineMode = null;
    target.tvClSpeed = null;
    target.tvCutSpeed = null;
    target.tvSpeedNum = null;
    target.tvAddSpeed = null;
    target.tvClArea = null;
    target.tvAreaAll = null;
    target.tvAreaSingle = null;
    target.tvClBlank = null;
    target.tvBlank0 = null;
    target.tvBlank2 = null;
    target.tvBlank5 = null;
    target.rlBottomMenu = null;
    target.rlAiMenu = null;
    target.sbProgress1 = null;
    target.ivPlayMode = null;
    target.tvPlayMode = null;
    target.rlPlayMode = null;
    target.ivLastIndex = null;
    target.tvLastIndex = null;
    target.rlLastIndex = null;
    target.tvSectionPlay = null;
    target.rlSectionPlay = null;
    target.ivNextIndex = null;
    target.tvNextIndex = null;
    target.rlNextIndex = null;
    target.ivChangeGendu = null;
    target.tvChangeGendu = null;
    target.rlChangeGendu = null;
    target.tvModeAll = null;
    target.rlMaxbottom = null;
    target.tvSectionSentnum = null;
    target.ivHeadAnalysis = null;
    target.tvTips1 = null;
    target.tvTips2 = null;
    target.tvTips3 = null;
    target.rlAnalysis = null;

    // Removing each listener breaks the link from the view to the anonymous listener that holds
    // the activity. All twenty-five kept views were assigned in the constructor, so none is null
    // here on the first unbind.
    viewIvLeft.setOnClickListener(null);
    viewIvLeft = null;
    viewIvLast.setOnClickListener(null);
    viewIvLast = null;
    viewIvSpeed.setOnClickListener(null);
    viewIvSpeed = null;
    viewIvOnce.setOnClickListener(null);
    viewIvOnce = null;
    viewIvAll.setOnClickListener(null);
    viewIvAll = null;
    viewIvNext.setOnClickListener(null);
    viewIvNext = null;
    viewSectionNum.setOnClickListener(null);
    viewSectionNum = null;
    viewSectionTime.setOnClickListener(null);
    viewSectionTime = null;
    viewIvHeadMessage.setOnClickListener(null);
    viewIvHeadMessage = null;
    viewIvHeadTranslate.setOnClickListener(null);
    viewIvHeadTranslate = null;
    viewTvModeGendu.setOnClickListener(null);
    viewTvModeGendu = null;
    viewTvCutSpeed.setOnClickListener(null);
    viewTvCutSpeed = null;
    viewTvAddSpeed.setOnClickListener(null);
    viewTvAddSpeed = null;
    viewTvAreaAll.setOnClickListener(null);
    viewTvAreaAll = null;
    viewTvAreaSingle.setOnClickListener(null);
    viewTvAreaSingle = null;
    viewTvBlank0.setOnClickListener(null);
    viewTvBlank0 = null;
    viewTvBlank2.setOnClickListener(null);
    viewTvBlank2 = null;
    viewTvBlank5.setOnClickListener(null);
    viewTvBlank5 = null;
    viewRlPlayMode.setOnClickListener(null);
    viewRlPlayMode = null;
    viewRlLastIndex.setOnClickListener(null);
    viewRlLastIndex = null;
    viewRlSectionPlay.setOnClickListener(null);
    viewRlSectionPlay = null;
    viewRlNextIndex.setOnClickListener(null);
    viewRlNextIndex = null;
    viewRlChangeGendu.setOnClickListener(null);
    viewRlChangeGendu = null;
    viewTvModeAll.setOnClickListener(null);
    viewTvModeAll = null;
    // Each clickable binding needs three matching parts: a field, a constructor block and a pair
    // here. Without the pair here, its listener outlives unbind.
    viewIvHeadAnalysis.setOnClickListener(null);
    viewIvHeadAnalysis = null;
  }
}
