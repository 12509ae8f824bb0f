/*
 * Abstract binding for the fragment layout: the constructor receives the root and every child
 * view, hands the first three arguments to ViewDataBinding, and keeps only contentLayout and
 * contentRelative as fields.
 */
package com.dorvazo.client.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.dorvazo.client.widgets.CircularProgressView;

import top.limuyang2.shadowlayoutlib.ShadowRelativeLayout;

public abstract class FragmentFiftyTonesBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final RelativeLayout contentRelative;

    /**
     * The argument order must match the casts in FragmentFiftyTonesBindingImpl, which passes
     * bindings slots by position; for example, contentLayout comes from slot 2.
     */
    public FragmentFiftyTonesBinding(Object _bindingComponent, View _root, int _localFieldCount
            , View btHydc, CircularProgressView circlePro, ShadowRelativeLayout fortyLearn, View itemRecently, LinearLayout contentLayout, ShadowRelativeLayout rlNewclass, RelativeLayout contentRelative, ShadowRelativeLayout rlReview, ShadowRelativeLayout rlRuleTest, LinearLayout rlSkill, LinearLayout rlZimu, TextView tvFiftyIntr, TextView tvFiftyTitle, TextView tvFortyNum, TextView tvOralVoice, TextView tvQuickSearch, TextView tvRecently, TextView tvRecentlyType, TextView tvReviewNum, TextView tvWordType, TextView tvZimu) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentLayout = contentLayout;
        this.contentRelative = contentRelative;
    }
}
