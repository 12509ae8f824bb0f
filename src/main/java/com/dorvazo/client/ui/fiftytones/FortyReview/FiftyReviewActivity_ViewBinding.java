/*
 * Connects FiftyReviewActivity to its layout with Butter Knife. The constructor finds each
 * required view by id, stores it in the activity's public fields, and routes clicks on four of
 * them to the activity's onViewClicked. Those four views are also kept in fields here so unbind
 * can detach their listeners; unbind then clears every activity field and may run only once.
 */
package com.dorvazo.client.ui.fiftytones.FortyReview;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvazo.client.R;
import com.client.ytkorean.library_base.widgets.CustomViewPager;

public class FiftyReviewActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared first in unbind; null marks the binding as already
   * released.
   */
  public FiftyReviewActivity target;

  /**
   * Kept only so unbind can remove the click listener attached here.
   */
  public View viewIvLeft;

  public View viewTvRight;

  public View viewTvChangeReview;

  public View viewTvChangeError;

  @UiThread
  public FiftyReviewActivity_ViewBinding(final FiftyReviewActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an exception naming the field and method when the id is absent, so
    // the layout must contain every id bound here.
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'onViewClicked'");
    target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    viewIvLeft = view;
    // DebouncingOnClickListener drops rapid repeat clicks that arrive before the pending one is
    // handled, so a double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click handler are looked up and cast in a single call.
    target.tvHeadback = Utils.findRequiredViewAsType(source, R.id.tv_headback, "field 'tvHeadback'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.headAll = Utils.findRequiredViewAsType(source, R.id.head_all, "field 'headAll'", LinearLayout.class);
    target.vpReview = Utils.findRequiredViewAsType(source, R.id.vp_review, "field 'vpReview'", CustomViewPager.class);
    target.rvRightTop = Utils.findRequiredViewAsType(source, R.id.rv_right_top, "field 'rvRightTop'", RecyclerView.class);
    target.leftLayout = Utils.findRequiredViewAsType(source, R.id.left_layout, "field 'leftLayout'", LinearLayout.class);
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawerLayout, "field 'drawerLayout'", DrawerLayout.class);
    // tvRight is both stored and made clickable; in the activity it opens or closes the drawer.
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    viewTvRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_change_review, "field 'tvChangeReview' and method 'onViewClicked'");
    target.tvChangeReview = Utils.castView(view, R.id.tv_change_review, "field 'tvChangeReview'", TextView.class);
    viewTvChangeReview = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_change_error, "field 'tvChangeError' and method 'onViewClicked'");
    target.tvChangeError = Utils.castView(view, R.id.tv_change_error, "field 'tvChangeError'", TextView.class);
    viewTvChangeError = view;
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
    FiftyReviewActivity target = this.target;
    // A second unbind throws instead of passing silently, because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the views, so the activity must not touch them after unbind.
    target.ivLeft = null;
    target.tvHeadback = null;
    target.tvTitle = null;
    target.ivRight = null;
    target.headAll = null;
    target.vpReview = null;
    target.rvRightTop = null;
    target.leftLayout = null;
    target.drawerLayout = null;
    target.tvRight = null;
    target.tvChangeReview = null;
    target.tvChangeError = null;

    // Listeners are removed before the saved views are dropped, ending the views' references back
    // to the activity through the anonymous listeners.
    viewIvLeft.setOnClickListener(null);
    viewIvLeft = null;
    viewTvRight.setOnClickListener(null);
    viewTvRight = null;
    viewTvChangeReview.setOnClickListener(null);
    viewTvChangeReview = null;
    viewTvChangeError.setOnClickListener(null);
    viewTvChangeError = null;
  }
}
