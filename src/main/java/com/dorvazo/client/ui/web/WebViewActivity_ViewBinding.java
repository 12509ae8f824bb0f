/*
 * Connects WebViewActivity's header, progress bar, WebView and post views from an inflated layout
 * to the activity's fields, and sends taps on the left icon and the post view to the activity's
 * onViewClicked. The constructor does every lookup and all the listener wiring at once. unbind
 * reverses this by nulling the fields and detaching both listeners. The two stored View references
 * exist only so unbind can remove those listeners, and unbind may run only once per binding.
 */
package com.dorvazo.client.ui.web;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvazo.client.R;

public class WebViewActivity_ViewBinding implements Unbinder {
  public WebViewActivity target;

  /**
   * Held only so unbind can clear the listener that the constructor sets on this view.
   */
  public View viewIvLeft;

  public View viewTvPostWechat;

  @UiThread
  public WebViewActivity_ViewBinding(WebViewActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws, with a message naming this field and method, if the layout has no
    // view with this id, so a layout edit that drops the id breaks binding as soon as the screen
    // opens.
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'onViewClicked'");
    target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    viewIvLeft = view;
    // Debounced listener: a tap that lands before the debouncer re-enables itself on the main
    // thread is dropped, so a double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvHeadback = Utils.findRequiredViewAsType(source, R.id.tv_headback, "field 'tvHeadback'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.headAll = Utils.findRequiredViewAsType(source, R.id.head_all, "field 'headAll'", LinearLayout.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_Bar, "field 'progressBar'", ProgressBar.class);
    target.wvM = Utils.findRequiredViewAsType(source, R.id.wv_m, "field 'wvM'", WebView.class);
    target.ivLeft2 = Utils.findRequiredViewAsType(source, R.id.iv_left2, "field 'ivLeft2'", ImageView.class);
    // Second click target; onViewClicked receives the tapped view, which is how it can tell this
    // view from the left icon.
    view = Utils.findRequiredView(source, R.id.tv_post_wechat, "field 'tvPostWechat' and method 'onViewClicked'");
    target.tvPostWechat = Utils.castView(view, R.id.tv_post_wechat, "field 'tvPostWechat'", TextView.class);
    viewTvPostWechat = view;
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
    WebViewActivity target = this.target;
    // A second call to unbind throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLeft = null;
    target.tvHeadback = null;
    target.tvTitle = null;
    target.ivRight = null;
    target.headAll = null;
    target.progressBar = null;
    target.wvM = null;
    target.ivLeft2 = null;
    target.tvPostWechat = null;

    // Removing the listeners drops the anonymous classes' reference to the activity, so views that
    // outlive the binding no longer hold it.
    viewIvLeft.setOnClickListener(null);
    viewIvLeft = null;
    viewTvPostWechat.setOnClickListener(null);
    viewTvPostWechat = null;
  }
}
