/*
 * Binds CheckPointView's eight view fields by id from a source view using Butterknife, and unbind
 * clears them again.
 */
package com.dorvazo.client.widgets.checkpoint;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvazo.client.R;
import com.dorvazo.client.widgets.StrokeTextView;

public class CheckPointView_ViewBinding implements Unbinder {
    public CheckPointView target;

    @UiThread
    public CheckPointView_ViewBinding(CheckPointView target, View source) {
        this.target = target;

        // Each lookup throws IllegalStateException, naming the field from the given string, when
        // the id is missing or the view has a different type.
        target.ivPoint = Utils.findRequiredViewAsType(source, R.id.iv_point, "field \'ivPoint\'", ImageView.class);
        target.tvAdress = Utils.findRequiredViewAsType(source, R.id.tv_adress, "field \'tvAdress\'", StrokeTextView.class);
        target.tvPointNum = Utils.findRequiredViewAsType(source, R.id.tv_point_num, "field \'tvPointNum\'", StrokeTextView.class);
        target.tvPointIndex = Utils.findRequiredViewAsType(source, R.id.tv_point_index, "field \'tvPointIndex\'", TextView.class);
        target.tvAdressName = Utils.findRequiredViewAsType(source, R.id.tv_adress_name, "field \'tvAdressName\'", TextView.class);
        target.rlBottomAdress = Utils.findRequiredViewAsType(source, R.id.rl_bottom_adress, "field \'rlBottomAdress\'", LinearLayout.class);
        target.ivLock = Utils.findRequiredViewAsType(source, R.id.iv_lock, "field \'ivLock\'", ImageView.class);
        target.rlMapItem = Utils.findRequiredViewAsType(source, R.id.rl_map_item, "field \'rlMapItem\'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CheckPointView target = this.target;
        // Clearing target first makes a second unbind call throw here instead of nulling the
        // fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the view's references to its subviews; per @CallSuper,
        // subclasses that override unbind must call this one.
        target.ivPoint = null;
        target.tvAdress = null;
        target.tvPointNum = null;
        target.tvPointIndex = null;
        target.tvAdressName = null;
        target.rlBottomAdress = null;
        target.ivLock = null;
        target.rlMapItem = null;
    }
}
