/*
 * Binds the activity's view fields to the inflated layout and later releases them. The constructor
 * looks up each id in source and assigns the cast view to the matching public field. A missing id
 * or a wrong view type makes the lookup throw, and the field description goes into the message.
 * unbind clears the stored target first, so a second call throws, and then sets every view field
 * to null so the activity no longer holds the views.
 */
package com.dorvazo.client.ui.fiftytones.spelling;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvazo.client.R;
import com.client.ytkorean.library_base.widgets.CustomViewPager;
import com.flyco.tablayout.SlidingTabLayout;

public class FortySpellActivity_ViewBinding implements Unbinder {
  public FortySpellActivity target;

  @UiThread
  public FortySpellActivity_ViewBinding(FortySpellActivity target, View source) {
    this.target = target;

    target.ivTop = Utils.findRequiredViewAsType(source, R.id.iv_top, "field 'ivTop'", ImageView.class);
    target.ivLeft = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", SlidingTabLayout.class);
    target.vpSpell = Utils.findRequiredViewAsType(source, R.id.vp_spell, "field 'vpSpell'", CustomViewPager.class);
    target.rbBtn1 = Utils.findRequiredViewAsType(source, R.id.rb_btn1, "field 'rbBtn1'", RadioButton.class);
    target.rbBtn2 = Utils.findRequiredViewAsType(source, R.id.rb_btn2, "field 'rbBtn2'", RadioButton.class);
    target.rbBtn3 = Utils.findRequiredViewAsType(source, R.id.rb_btn3, "field 'rbBtn3'", RadioButton.class);
    target.rgGroup = Utils.findRequiredViewAsType(source, R.id.rg_group, "field 'rgGroup'", RadioGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FortySpellActivity target = this.target;
    // Target is read and cleared before any field is touched, so each binding can be unbound only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTop = null;
    target.ivLeft = null;
    target.ivRight = null;
    target.tabLayout = null;
    target.vpSpell = null;
    target.rbBtn1 = null;
    target.rbBtn2 = null;
    target.rbBtn3 = null;
    target.rgGroup = null;
  }
}
