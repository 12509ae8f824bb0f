/*
 * Connects FiftyWordEditFragment's view fields to views in the inflated layout by id, and installs
 * debouncing click listeners that forward to the fragment's handlers. The constructor does all
 * binding; unbind undoes it and may run only once per binding.
 */
package com.dorvazo.client.ui.fiftytones.FortyWordEdit;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvazo.client.R;
import com.dorvazo.client.widgets.SignatureView1;

public class FiftyWordEditFragment_ViewBinding implements Unbinder {
  private FiftyWordEditFragment target;

  private View tvCenterView;

  private View ivPlayView;

  @UiThread
  public FiftyWordEditFragment_ViewBinding(final FiftyWordEditFragment target, View source) {
    this.target = target;

    View view;
    // The description string names the field and methods for the error raised when the required
    // view is absent.
    view = Utils.findRequiredView(source, R.id.tv_center, "field 'tvCenter' and method 'onViewClicked'");
    target.tvCenter = Utils.castView(view, R.id.tv_center, "field 'tvCenter'", TextView.class);
    tvCenterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivDisplay = Utils.findRequiredViewAsType(source, R.id.iv_display, "field 'ivDisplay'", ImageView.class);
    target.svUsersign = Utils.findRequiredViewAsType(source, R.id.sv_usersign, "field 'svUsersign'", SignatureView1.class);
    target.tvShowWord = Utils.findRequiredViewAsType(source, R.id.tv_show_word, "field 'tvShowWord'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_play, "field 'ivPlay', method 'onViewClicked', and method 'onViewClicked'");
    target.ivPlay = Utils.castView(view, R.id.iv_play, "field 'ivPlay'", ImageView.class);
    ivPlayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Both handlers run on each iv_play click, the no-argument one first.
        target.onViewClicked();
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FiftyWordEditFragment target = this.target;
    // A second unbind call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCenter = null;
    target.ivDisplay = null;
    target.svUsersign = null;
    target.tvShowWord = null;
    target.ivPlay = null;

    // Listeners are removed so the views stop referencing the fragment after unbinding.
    tvCenterView.setOnClickListener(null);
    tvCenterView = null;
    ivPlayView.setOnClickListener(null);
    ivPlayView = null;
  }
}
