/*
 * Wires FortySpellDetailFragment to one spelling page. The constructor looks up twenty-one
 * required views in source and stores them in the fragment, then sets a debounced listener on five
 * of them that forwards taps to onViewClicked. unbind nulls the same fields, removes those
 * listeners and throws if called a second time.
 */
package com.dorvazo.client.ui.fiftytones.spelling;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvazo.client.R;
import com.dorvazo.client.widgets.wheelview.WheelView;

/**
 * Binds one spelling page; play, practice and the three letter labels go to onViewClicked.
 */
public class FortySpellDetailFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses null to detect a second call.
   */
  public FortySpellDetailFragment target;

  public View[] clickViews;

  /**
   * Each lookup throws IllegalStateException naming the field if its id is missing from source or
   * the view has another type, so the layout must contain all twenty-one views.
   */
  @UiThread
  public FortySpellDetailFragment_ViewBinding(final FortySpellDetailFragment target, View source) {
    this.target = target;

    target.wheel1 = Utils.findRequiredViewAsType(source, R.id.wheel1, "field 'wheel1'", WheelView.class);
    target.wheel2 = Utils.findRequiredViewAsType(source, R.id.wheel2, "field 'wheel2'", WheelView.class);
    target.wheel3 = Utils.findRequiredViewAsType(source, R.id.wheel3, "field 'wheel3'", WheelView.class);
    target.tvAdd1 = Utils.findRequiredViewAsType(source, R.id.tv_add1, "field 'tvAdd1'", TextView.class);
    target.tvAdd2 = Utils.findRequiredViewAsType(source, R.id.tv_add2, "field 'tvAdd2'", TextView.class);
    target.tvSign3 = Utils.findRequiredViewAsType(source, R.id.tv_sign3, "field 'tvSign3'", TextView.class);
    target.spAdd2 = Utils.findRequiredViewAsType(source, R.id.sp_add2, "field 'spAdd2'", Space.class);
    target.tvAdd3 = Utils.findRequiredViewAsType(source, R.id.tv_add3, "field 'tvAdd3'", TextView.class);
    target.tvAdd4 = Utils.findRequiredViewAsType(source, R.id.tv_add4, "field 'tvAdd4'", TextView.class);
    target.spSign3 = Utils.findRequiredViewAsType(source, R.id.sp_sign3, "field 'spSign3'", Space.class);
    target.tvItem1 = Utils.findRequiredViewAsType(source, R.id.tv_item1, "field 'tvItem1'", TextView.class);
    target.tvItem2 = Utils.findRequiredViewAsType(source, R.id.tv_item2, "field 'tvItem2'", TextView.class);
    target.tvItem3 = Utils.findRequiredViewAsType(source, R.id.tv_item3, "field 'tvItem3'", TextView.class);
    target.spBottom = Utils.findRequiredViewAsType(source, R.id.sp_bottom, "field 'spBottom'", Space.class);
    target.rlWheel = Utils.findRequiredViewAsType(source, R.id.rl_wheel, "field 'rlWheel'", RelativeLayout.class);
    target.ivPlay = Utils.findRequiredViewAsType(source, R.id.iv_play, "field 'ivPlay'", ImageView.class);
    target.rlResult = Utils.findRequiredViewAsType(source, R.id.rl_result, "field 'rlResult'", LinearLayout.class);
    target.tvResult = Utils.findRequiredViewAsType(source, R.id.tv_result, "field 'tvResult'", TextView.class);
    target.tvResultLm = Utils.findRequiredViewAsType(source, R.id.tv_result_lm, "field 'tvResultLm'", TextView.class);
    target.rlTopSign = Utils.findRequiredViewAsType(source, R.id.rl_top_sign, "field 'rlTopSign'", LinearLayout.class);
    // tv_go_practice is bound as an ImageView despite its prefix, so the layout element must be an
    // ImageView.
    target.tvGoPractice = Utils.findRequiredViewAsType(source, R.id.tv_go_practice, "field 'tvGoPractice'", ImageView.class);

    // Built from the fragment's just-bound fields rather than a fresh lookup, so it relies on the
    // assignments above having run. A missing view would already have thrown there, which is why
    // no null check follows.
    clickViews = new View[]{target.ivPlay, target.tvGoPractice, target.tvItem1, target.tvItem2, target.tvItem3};
    for (View view : clickViews) {
      // Each view gets its own DebouncingOnClickListener, so a quick double tap is delivered once;
      // onViewClicked tells the five apart by the view it receives.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    }
  }

  @Override
  @CallSuper
  public void unbind() {
    FortySpellDetailFragment target = this.target;
    // this.target is nulled right after this check, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wheel1 = null;
    target.wheel2 = null;
    target.wheel3 = null;
    target.tvAdd1 = null;
    target.tvAdd2 = null;
    target.tvSign3 = null;
    target.spAdd2 = null;
    target.tvAdd3 = null;
    target.tvAdd4 = null;
    target.spSign3 = null;
    target.tvItem1 = null;
    target.tvItem2 = null;
    target.tvItem3 = null;
    target.spBottom = null;
    target.rlWheel = null;
    target.ivPlay = null;
    target.rlResult = null;
    target.tvResult = null;
    target.tvResultLm = null;
    target.rlTopSign = null;
    target.tvGoPractice = null;

    // The array still refers to the views after the fields above are nulled, so the listeners can
    // be removed through it.
    for (View view : clickViews) {
      view.setOnClickListener(null);
    }
    clickViews = null;
  }
}
