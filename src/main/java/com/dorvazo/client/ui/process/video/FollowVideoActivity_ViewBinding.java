/*
 * Copies the player and the two chapter buttons from the inflated view into the activity's public
 * fields; unbind clears them and may run only once.
 */
package com.dorvazo.client.ui.process.video;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvazo.client.R;
import com.client.ytkorean.library_base.widgets.NormalGSYVideoPlayer;

public class FollowVideoActivity_ViewBinding implements Unbinder {
  public FollowVideoActivity target;

  @UiThread
  public FollowVideoActivity_ViewBinding(FollowVideoActivity target, View source) {
    this.target = target;

    // Each lookup is required, so a layout lacking any of the three ids fails during binding
    // instead of at its first use in initView.
    target.mVideo = Utils.findRequiredViewAsType(source, R.id.mVideo, "field 'mVideo'", NormalGSYVideoPlayer.class);
    target.mLast = Utils.findRequiredViewAsType(source, R.id.mLast, "field 'mLast'", ImageView.class);
    target.mNext = Utils.findRequiredViewAsType(source, R.id.mNext, "field 'mNext'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FollowVideoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mVideo = null;
    target.mLast = null;
    target.mNext = null;
  }
}
