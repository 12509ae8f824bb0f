/*
 * Connects a MyTestPlanActivity to its inflated layout. The constructor looks up every view the
 * activity uses by id, stores each in the matching public field, and wires three clickable views
 * to the activity's onClick. unbind undoes this by clearing the fields and click listeners.
 * Binding must happen before the activity touches these fields, and unbind may run only once per
 * instance.
 */
package com.dorvazo.client.ui.my.testplan;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvazo.client.R;
import com.dorvazo.client.widgets.XRadioGroup;

public class MyTestPlanActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; unbind sets it to null, which is how a second unbind call is detected.
   */
  public MyTestPlanActivity target;

  /**
   * The three click targets are kept as plain View references so unbind can remove their listeners
   * after the activity's typed fields are cleared.
   */
  public View ivLeftView;

  public View llShareView;

  public View tvSaveView;

  /**
   * Runs on the UI thread. Every lookup is required: if an id is missing from source, the library
   * call throws at once with the quoted field description in its message, rather than leaving a
   * null field to fail later.
   */
  @UiThread
  public MyTestPlanActivity_ViewBinding(MyTestPlanActivity target, View source) {
    this.target = target;

    View view;
    // A view with both a field and a click handler is found once, cast to the field's type,
    // remembered and given a listener; the cast throws if the view has another class.
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'onClick'");
    target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    ivLeftView = view;
    // The binding library's debouncing listener ignores further clicks until the main thread has
    // moved past the current one. Every accepted click goes to the single onClick, which switches
    // on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Views with no click handler are found and cast in one call.
    target.ivLeft2 = Utils.findRequiredViewAsType(source, R.id.iv_left2, "field 'ivLeft2'", ImageView.class);
    target.tvHeadback = Utils.findRequiredViewAsType(source, R.id.tv_headback, "field 'tvHeadback'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.headContainer = Utils.findRequiredViewAsType(source, R.id.head_container, "field 'headContainer'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_share, "field 'llShare' and method 'onClick'");
    target.llShare = Utils.castView(view, R.id.ll_share, "field 'llShare'", LinearLayout.class);
    llShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.headAll = Utils.findRequiredViewAsType(source, R.id.head_all, "field 'headAll'", LinearLayout.class);
    target.rbNow1 = Utils.findRequiredViewAsType(source, R.id.rb_now_1, "field 'rbNow1'", RadioButton.class);
    target.rbNow2 = Utils.findRequiredViewAsType(source, R.id.rb_now_2, "field 'rbNow2'", RadioButton.class);
    target.rbNow3 = Utils.findRequiredViewAsType(source, R.id.rb_now_3, "field 'rbNow3'", RadioButton.class);
    target.rbNow4 = Utils.findRequiredViewAsType(source, R.id.rb_now_4, "field 'rbNow4'", RadioButton.class);
    // rgNow and rgTime must be standard RadioGroups and the other four groups XRadioGroup, or the
    // cast for that id throws.
    target.rgNow = Utils.findRequiredViewAsType(source, R.id.rg_now, "field 'rgNow'", RadioGroup.class);
    target.rbMd1 = Utils.findRequiredViewAsType(source, R.id.rb_md_1, "field 'rbMd1'", RadioButton.class);
    target.rbMd2 = Utils.findRequiredViewAsType(source, R.id.rb_md_2, "field 'rbMd2'", RadioButton.class);
    target.rbMd3 = Utils.findRequiredViewAsType(source, R.id.rb_md_3, "field 'rbMd3'", RadioButton.class);
    target.rbMd4 = Utils.findRequiredViewAsType(source, R.id.rb_md_4, "field 'rbMd4'", RadioButton.class);
    target.rbMd5 = Utils.findRequiredViewAsType(source, R.id.rb_md_5, "field 'rbMd5'", RadioButton.class);
    target.rbMd6 = Utils.findRequiredViewAsType(source, R.id.rb_md_6, "field 'rbMd6'", RadioButton.class);
    target.rgMd = Utils.findRequiredViewAsType(source, R.id.rg_md, "field 'rgMd'", XRadioGroup.class);
    target.rbBasic1 = Utils.findRequiredViewAsType(source, R.id.rb_basic_1, "field 'rbBasic1'", RadioButton.class);
    target.rbBasic2 = Utils.findRequiredViewAsType(source, R.id.rb_basic_2, "field 'rbBasic2'", RadioButton.class);
    target.rbBasic3 = Utils.findRequiredViewAsType(source, R.id.rb_basic_3, "field 'rbBasic3'", RadioButton.class);
    target.rbBasic4 = Utils.findRequiredViewAsType(source, R.id.rb_basic_4, "field 'rbBasic4'", RadioButton.class);
    target.rbBasic5 = Utils.findRequiredViewAsType(source, R.id.rb_basic_5, "field 'rbBasic5'", RadioButton.class);
    target.rbBasic6 = Utils.findRequiredViewAsType(source, R.id.rb_basic_6, "field 'rbBasic6'", RadioButton.class);
    target.rgBasic = Utils.findRequiredViewAsType(source, R.id.rg_basic, "field 'rgBasic'", XRadioGroup.class);
    target.rbTime1 = Utils.findRequiredViewAsType(source, R.id.rb_time_1, "field 'rbTime1'", RadioButton.class);
    target.rbTime2 = Utils.findRequiredViewAsType(source, R.id.rb_time_2, "field 'rbTime2'", RadioButton.class);
    target.rbTime3 = Utils.findRequiredViewAsType(source, R.id.rb_time_3, "field 'rbTime3'", RadioButton.class);
    target.rbTime4 = Utils.findRequiredViewAsType(source, R.id.rb_time_4, "field 'rbTime4'", RadioButton.class);
    target.rgTime = Utils.findRequiredViewAsType(source, R.id.rg_time, "field 'rgTime'", RadioGroup.class);
    target.rbJlpt1 = Utils.findRequiredViewAsType(source, R.id.rb_jlpt_1, "field 'rbJlpt1'", RadioButton.class);
    target.rbJlpt2 = Utils.findRequiredViewAsType(source, R.id.rb_jlpt_2, "field 'rbJlpt2'", RadioButton.class);
    target.rgJlpt = Utils.findRequiredViewAsType(source, R.id.rg_jlpt, "field 'rgJlpt'", XRadioGroup.class);
    target.rbTrain1 = Utils.findRequiredViewAsType(source, R.id.rb_train_1, "field 'rbTrain1'", RadioButton.class);
    target.rbTrain2 = Utils.findRequiredViewAsType(source, R.id.rb_train_2, "field 'rbTrain2'", RadioButton.class);
    target.rgTrain = Utils.findRequiredViewAsType(source, R.id.rg_train, "field 'rgTrain'", XRadioGroup.class);
    target.ivShare = Utils.findRequiredViewAsType(source, R.id.iv_share, "field 'ivShare'", ImageView.class);
    target.tvShare = Utils.findRequiredViewAsType(source, R.id.tv_share, "field 'tvShare'", TextView.class);
    // The save button, whose text and background the activity's updateSaveButton redraws.
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'onClick'");
    target.tvSave = Utils.castView(view, R.id.tv_save, "field 'tvSave'", TextView.class);
    tvSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  /**
   * May be called only once; an override must call this version.
   */
  @Override
  @CallSuper
  public void unbind() {
    MyTestPlanActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so any later call fails the check above.
    this.target = null;

    // Nulling the activity's view fields lets the views be released even if the activity object
    // lives on.
    target.ivLeft = null;
    target.ivLeft2 = null;
    target.tvHeadback = null;
    target.tvTitle = null;
    target.ivRight = null;
    target.headContainer = null;
    target.llShare = null;
    target.headAll = null;
    target.rbNow1 = null;
    target.rbNow2 = null;
    target.rbNow3 = null;
    target.rbNow4 = null;
    target.rgNow = null;
    target.rbMd1 = null;
    target.rbMd2 = null;
    target.rbMd3 = null;
    target.rbMd4 = null;
    target.rbMd5 = null;
    target.rbMd6 = null;
    target.rgMd = null;
    target.rbBasic1 = null;
    target.rbBasic2 = null;
    target.rbBasic3 = null;
    target.rbBasic4 = null;
    target.rbBasic5 = null;
    target.rbBasic6 = null;
    target.rgBasic = null;
    target.rbTime1 = null;
    target.rbTime2 = null;
    target.rbTime3 = null;
    target.rbTime4 = null;
    target.rgTime = null;
    target.rbJlpt1 = null;
    target.rbJlpt2 = null;
    target.rgJlpt = null;
    target.rbTrain1 = null;
    target.rbTrain2 = null;
    target.rgTrain = null;
    target.ivShare = null;
    target.tvShare = null;
    target.tvSave = null;

    // Listeners are removed through the kept references, since the activity fields no longer point
    // at these views.
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
    llShareView.setOnClickListener(null);
    llShareView = null;
    tvSaveView.setOnClickListener(null);
    tvSaveView = null;
  }
}
