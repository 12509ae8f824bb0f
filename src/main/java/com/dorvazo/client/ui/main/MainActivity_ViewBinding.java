/*
 * Binds the activity layout's pager, radio group, buttons and four-tones entry views into
 * MainActivity's public fields by id, and clears those fields on unbind. The binding must be built
 * before the activity touches these fields, and unbind may run only once.
 */
package com.dorvazo.client.ui.main;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvazo.client.R;
import com.client.ytkorean.library_base.widgets.CustomViewPager;

public class MainActivity_ViewBinding implements Unbinder
{
    public MainActivity target;

    @UiThread
    public MainActivity_ViewBinding(MainActivity target, View source) {
        this.target = target;
        // findRequiredViewAsType throws an exception naming the field when the id is missing or
        // the view has another type.
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.mViewPager, "field 'mViewPager'", CustomViewPager.class);
        target.rg_group = Utils.findRequiredViewAsType(source, R.id.rg_group, "field 'rg_group'", RadioGroup.class);
        target.rbRecommend = Utils.findRequiredViewAsType(source, R.id.rb_recommend, "field 'rbRecommend'", RadioButton.class);
        target.rbMy = Utils.findRequiredViewAsType(source, R.id.rb_my, "field 'rbMy'", RadioButton.class);
        target.ivDub = Utils.findRequiredViewAsType(source, R.id.iv_dub, "field 'ivDub'", ImageView.class);
        target.tvDub = Utils.findRequiredViewAsType(source, R.id.tv_dub, "field 'tvDub'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MainActivity target = this.target;
        // A second unbind throws, because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields stops the activity from holding on to the views.
        target.mViewPager = null;
        target.rg_group = null;
        target.rbRecommend = null;
        target.rbMy = null;
        target.ivDub = null;
        target.tvDub = null;
    }
}
