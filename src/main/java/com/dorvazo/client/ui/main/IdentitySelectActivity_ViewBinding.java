/*
 * Connects IdentitySelectActivity's fields to views in the inflated layout by id and sends bt_ok
 * and bt_up clicks to onViewClicked. findRequiredView fails at bind time if an id is missing from
 * the layout. DebouncingOnClickListener drops a click that arrives while an earlier one is still
 * being handled, so a quick double tap runs onViewClicked once. unbind clears the fields and both
 * listeners, and may run only once.
 */
package com.dorvazo.client.ui.main;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvazo.client.R;

import top.limuyang2.shadowlayoutlib.ShadowLinearLayout;

public class IdentitySelectActivity_ViewBinding implements Unbinder {
  public IdentitySelectActivity target;

  /**
   * The clicked views are kept here so unbind can remove their listeners.
   */
  public View btOkView;

  public View btUpView;

  @UiThread
  public IdentitySelectActivity_ViewBinding(final IdentitySelectActivity target,
      View source) {
    this.target = target;

    View view;
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_sub_title = Utils.findRequiredViewAsType(source, R.id.tv_sub_title, "field 'tv_sub_title'", TextView.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.sll_type = Utils.findRequiredViewAsType(source, R.id.sll_type, "field 'sll_type'", ShadowLinearLayout.class);
    target.rv_type = Utils.findRequiredViewAsType(source, R.id.rv_type, "field 'rv_type'", RecyclerView.class);
    // bt_ok is looked up once and serves both as the activity field and as the click source.
    view = Utils.findRequiredView(source, R.id.bt_ok, "field 'bt_ok' and method 'onViewClicked'");
    target.bt_ok = Utils.castView(view, R.id.bt_ok, "field 'bt_ok'", ShadowLinearLayout.class);
    btOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // bt_up only gets a click listener; the activity has no field for it.
    view = Utils.findRequiredView(source, R.id.bt_up, "method 'onViewClicked'");
    btUpView = view;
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
    IdentitySelectActivity target = this.target;
    // Calling unbind a second time fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.tv_sub_title = null;
    target.rv = null;
    target.sll_type = null;
    target.rv_type = null;
    target.bt_ok = null;

    // Removing the listeners drops their references to the activity held through target.
    btOkView.setOnClickListener(null);
    btOkView = null;
    btUpView.setOnClickListener(null);
    btUpView = null;
  }
}
