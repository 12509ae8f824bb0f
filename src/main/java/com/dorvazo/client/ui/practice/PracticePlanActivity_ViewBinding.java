/*
 * Binds PracticePlanActivity's public view fields to its layout. Clicks on bt_image, bt_close and
 * bt_wx are sent to onViewClicked through debounced listeners. The three clickable views are also
 * kept in this object's own fields, so unbind can remove their listeners after clearing the
 * activity's references. unbind may run only once; a second call throws IllegalStateException.
 */
package com.dorvazo.client.ui.practice;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvazo.client.R;

public class PracticePlanActivity_ViewBinding implements Unbinder {
  public PracticePlanActivity target;

  public View viewBtImage;

  public View viewBtWx;

  public View viewBtClose;

  @UiThread
  public PracticePlanActivity_ViewBinding(final PracticePlanActivity target, View source) {
    this.target = target;

    View view;
    // These two are looked up without a type cast because the activity declares them as plain View
    // and only changes their visibility.
    target.ll_practice_test_image = Utils.findRequiredView(source, R.id.ll_practice_test_image, "field 'll_practice_test_image'");
    target.layout_practice_test_last = Utils.findRequiredView(source, R.id.layout_practice_test_last, "field 'layout_practice_test_last'");
    target.rv_image = Utils.findRequiredViewAsType(source, R.id.rv_image, "field 'rv_image'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.bt_image, "field 'bt_image' and method 'onViewClicked'");
    target.bt_image = Utils.castView(view, R.id.bt_image, "field 'bt_image'", TextView.class);
    viewBtImage = view;
    // Debounced listeners ignore a click that arrives while an earlier one is still pending, so a
    // double tap on bt_image does not advance two steps at once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_close, "field 'bt_close' and method 'onViewClicked'");
    target.bt_close = Utils.castView(view, R.id.bt_close, "field 'bt_close'", ImageView.class);
    viewBtClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.iv_wx = Utils.findRequiredViewAsType(source, R.id.iv_wx, "field 'iv_wx'", ImageView.class);
    // bt_wx is looked up only for its click; no activity field receives it, so unbind has nothing
    // to clear for it on the target.
    view = Utils.findRequiredView(source, R.id.bt_wx, "method 'onViewClicked'");
    viewBtWx = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PracticePlanActivity target = this.target;
    // Clearing target first marks the binding as used, which makes a second unbind fail at once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_practice_test_image = null;
    target.layout_practice_test_last = null;
    target.rv_image = null;
    target.bt_image = null;
    target.bt_close = null;
    target.iv_wx = null;

    // Listeners are detached through the stored views, because the target's fields were just set
    // to null, and bt_wx has no target field at all.
    viewBtImage.setOnClickListener(null);
    viewBtImage = null;
    viewBtClose.setOnClickListener(null);
    viewBtClose = null;
    viewBtWx.setOnClickListener(null);
    viewBtWx = null;
  }
}
