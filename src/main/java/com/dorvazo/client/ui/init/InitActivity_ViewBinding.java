/*
 * Connects InitActivity's public view fields to views in its layout in the ButterKnife binding
 * style. The constructor looks up nine required views by id and assigns them to the target. unbind
 * clears those fields and the target reference so the binding cannot be reused.
 */
package com.dorvazo.client.ui.init;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvazo.client.R;
import com.dorvazo.client.widgets.CustomVideoView;

public class InitActivity_ViewBinding implements Unbinder {
  public InitActivity target;

  @UiThread
  public InitActivity_ViewBinding(InitActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an error naming the field when the id is absent or the
    // view has another type. Binding therefore stops at the first mismatch.
    target.ivWelcome = Utils.findRequiredViewAsType(source, R.id.iv_welcome, "field 'ivWelcome'", ImageView.class);
    target.sbDownload = Utils.findRequiredViewAsType(source, R.id.sb_download, "field 'sbDownload'", ProgressBar.class);
    target.tvSb = Utils.findRequiredViewAsType(source, R.id.tv_sb, "field 'tvSb'", TextView.class);
    target.tvInitSign = Utils.findRequiredViewAsType(source, R.id.tv_init_sign, "field 'tvInitSign'", TextView.class);
    target.mVideo = Utils.findRequiredViewAsType(source, R.id.mVideo, "field 'mVideo'", CustomVideoView.class);
    target.mIcon = Utils.findRequiredViewAsType(source, R.id.mIcon, "field 'mIcon'", ImageView.class);
    target.rlAd = Utils.findRequiredViewAsType(source, R.id.rl_ad, "field 'rlAd'", RelativeLayout.class);
    target.mExit = Utils.findRequiredViewAsType(source, R.id.mExit, "field 'mExit'", TextView.class);
    target.mAdPictures = Utils.findRequiredViewAsType(source, R.id.mAdPictures, "field 'mAdPictures'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InitActivity target = this.target;
    // A second unbind call throws, because the target reference is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivWelcome = null;
    target.sbDownload = null;
    target.tvSb = null;
    target.tvInitSign = null;
    target.mVideo = null;
    target.mIcon = null;
    target.rlAd = null;
    target.mExit = null;
    target.mAdPictures = null;
  }
}
