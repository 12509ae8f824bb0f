/*
 * Connects the activity's public view fields to the inflated layout. The constructor looks up each
 * required view by id, casts it and stores it on the target. It also wires the left icon to
 * onViewClicked through a debouncing listener. unbind reverses this: it nulls every field and
 * detaches that listener. A second unbind throws, because the target reference is cleared on the
 * first.
 */
package com.dorvazo.client.ui.fiftytones.FortyStudyList;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvazo.client.R;
import com.dorvazo.client.widgets.TouchableRecyclerView;

public class FiftyStudyListActivity_ViewBinding implements Unbinder {
  public FiftyStudyListActivity target;

  /**
   * Kept separately from target.ivLeft so unbind can still remove the click listener after the
   * activity's fields are nulled.
   */
  public View ivLeftView;

  @UiThread
  public FiftyStudyListActivity_ViewBinding(final FiftyStudyListActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup fails with an error that names this description if the id is absent from
    // the layout.
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'onViewClicked'");
    target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    ivLeftView = view;
    // The debouncing listener ignores a burst of repeated taps, so finish is not requested several
    // times in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.ivLeft2 = Utils.findRequiredViewAsType(source, R.id.iv_left2, "field 'ivLeft2'", ImageView.class);
    target.tvHeadback = Utils.findRequiredViewAsType(source, R.id.tv_headback, "field 'tvHeadback'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.headContainer = Utils.findRequiredViewAsType(source, R.id.head_container, "field 'headContainer'", RelativeLayout.class);
    target.headAll = Utils.findRequiredViewAsType(source, R.id.head_all, "field 'headAll'", LinearLayout.class);
    target.rvStudyList = Utils.findRequiredViewAsType(source, R.id.rv_study_list, "field 'rvStudyList'", TouchableRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FiftyStudyListActivity target = this.target;
    // Clearing target first makes the bindings single-use, so a repeated unbind is reported
    // instead of running silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLeft = null;
    target.ivLeft2 = null;
    target.tvHeadback = null;
    target.tvTitle = null;
    target.ivRight = null;
    target.headContainer = null;
    target.headAll = null;
    target.rvStudyList = null;

    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
  }
}
