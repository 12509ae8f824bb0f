/*
 * Connects WordMainActivity's fields to views in its layout and wires the back, start and
 * change-book views to onViewClicked. The constructor looks up each required view by id and throws
 * if one is missing or has the wrong type. unbind reverses this by nulling the activity's fields
 * and then detaching the three click listeners.
 */
package com.dorvazo.client.ui.word;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvazo.client.R;

public class WordMainActivity_ViewBinding implements Unbinder {
  public WordMainActivity target;
  /**
   * The three clickable views are kept here so unbind can still detach their listeners after the
   * activity's fields are cleared.
   */
  public View ivLeftView;
  public View mBookStartView;
  public View mChangeBookView;

  @UiThread
  public WordMainActivity_ViewBinding(final WordMainActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView keeps the raw View for attaching the listener, and castView stores the
    // typed view in the activity's field.
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'onViewClicked'");
    target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    ivLeftView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread re-enables it, so
    // rapid repeat taps call onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.mCover = Utils.findRequiredViewAsType(source, R.id.mCover, "field 'mCover'", ImageView.class);
    target.mBookName = Utils.findRequiredViewAsType(source, R.id.mBookName, "field 'mBookName'", TextView.class);
    target.mBookType = Utils.findRequiredViewAsType(source, R.id.mBookType, "field 'mBookType'", TextView.class);
    target.mBookWordNum = Utils.findRequiredViewAsType(source, R.id.mBookWordNum, "field 'mBookWordNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mBookStart, "field 'mBookStart' and method 'onViewClicked'");
    target.mBookStart = Utils.castView(view, R.id.mBookStart, "field 'mBookStart'", TextView.class);
    mBookStartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mChangeBook, "field 'mChangeBook' and method 'onViewClicked'");
    target.mChangeBook = Utils.castView(view, R.id.mChangeBook, "field 'mChangeBook'", TextView.class);
    mChangeBookView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WordMainActivity target = this.target;
    // Unbinding twice throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLeft = null;
    target.tvTitle = null;
    target.mCover = null;
    target.mBookName = null;
    target.mBookType = null;
    target.mBookWordNum = null;
    target.mBookStart = null;
    target.mChangeBook = null;

    // Removing the listeners drops the anonymous classes' hold on the activity through the
    // captured target.
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
    mBookStartView.setOnClickListener(null);
    mBookStartView = null;
    mChangeBookView.setOnClickListener(null);
    mChangeBookView = null;
  }
}
