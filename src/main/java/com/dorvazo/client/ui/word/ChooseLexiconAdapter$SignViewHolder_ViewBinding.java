package com.dorvazo.client.ui.word;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvazo.client.R;

/**
 * Binds the title-row views by id; every lookup is required, so a layout missing one of these ids
 * fails when the holder is created.
 */
public class ChooseLexiconAdapter$SignViewHolder_ViewBinding implements Unbinder {
  public ChooseLexiconAdapter.SignViewHolder target;

  @UiThread
  public ChooseLexiconAdapter$SignViewHolder_ViewBinding(ChooseLexiconAdapter.SignViewHolder target, View source) {
    this.target = target;

    target.ivChooseSign = Utils.findRequiredViewAsType(source, R.id.iv_choose_sign, "field 'ivChooseSign'", ImageView.class);
    target.tvChooseTitle = Utils.findRequiredViewAsType(source, R.id.tv_choose_title, "field 'tvChooseTitle'", TextView.class);
    target.rlSign = Utils.findRequiredViewAsType(source, R.id.rl_sign, "field 'rlSign'", RelativeLayout.class);
  }

  /**
   * Unbinding twice throws, because target is cleared on the first call and checked on the next.
   */
  @Override
  @CallSuper
  public void unbind() {
    ChooseLexiconAdapter.SignViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivChooseSign = null;
    target.tvChooseTitle = null;
    target.rlSign = null;
  }
}
