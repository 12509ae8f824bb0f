/*
 * Concrete binding for the fragment layout, with no bound variables and no observed fields. A
 * static table gives each child view id a slot in a 22-element bindings array. The constructor
 * casts those slots into the parent's view parameters and keeps the root ScrollView. The
 * dirty-flag methods only record and clear a pending state, so executeBindings writes nothing to
 * the views.
 */
package com.dorvazo.client.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorvazo.client.R;

import top.limuyang2.shadowlayoutlib.ShadowRelativeLayout;

public class FragmentFiftyTonesBindingImpl extends FragmentFiftyTonesBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewIdsMap;

    static {
        includedLayouts = null;
        // Maps view ids to slots 3 to 21; slots 0 to 2 are not listed, and the constructor casts
        // them to the root ScrollView, contentRelative and contentLayout.
        viewIdsMap = new SparseIntArray();
        viewIdsMap.put(R.id.item_recently, 3);
        viewIdsMap.put(R.id.bt_hydc, 4);
        viewIdsMap.put(R.id.tv_fifty_title, 5);
        viewIdsMap.put(R.id.tv_fifty_intr, 6);
        viewIdsMap.put(R.id.rl_skill, 7);
        viewIdsMap.put(R.id.forty_learn, 8);
        viewIdsMap.put(R.id.tv_word_type, 9);
        viewIdsMap.put(R.id.circle_pro, 10);
        viewIdsMap.put(R.id.tv_forty_num, 11);
        viewIdsMap.put(R.id.rl_review, 12);
        viewIdsMap.put(R.id.tv_review_num, 13);
        viewIdsMap.put(R.id.rl_newclass, 14);
        viewIdsMap.put(R.id.rl_rule_test, 15);
        viewIdsMap.put(R.id.tv_zimu, 16);
        viewIdsMap.put(R.id.rl_zimu, 17);
        viewIdsMap.put(R.id.tv_quick_search, 18);
        viewIdsMap.put(R.id.tv_oral_voice, 19);
        viewIdsMap.put(R.id.tv_recently, 20);
        viewIdsMap.put(R.id.tv_recently_type, 21);
    }

    /**
     * All bits are set, so hasPendingBindings reports true from construction until executeBindings
     * clears it; every access is guarded by synchronized(this).
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final ScrollView mboundView0;

    public FragmentFiftyTonesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 22 covers slots 0 through 21, which the constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, includedLayouts, viewIdsMap));
    }

    public FragmentFiftyTonesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which is why
        // onFieldChange returns false. Each cast picks the slot given in viewIdsMap; for example,
        // R.id.circle_pro maps to 10, and bindings[10] becomes the CircularProgressView.
        super(bindingComponent, root, 0
                , (View) bindings[4]
                , (com.dorvazo.client.widgets.CircularProgressView) bindings[10]
                , (ShadowRelativeLayout) bindings[8]
                , (View) bindings[3]
                , (LinearLayout) bindings[2]
                , (top.limuyang2.shadowlayoutlib.ShadowRelativeLayout) bindings[14]
                , (RelativeLayout) bindings[1]
                , (top.limuyang2.shadowlayoutlib.ShadowRelativeLayout) bindings[12]
                , (top.limuyang2.shadowlayoutlib.ShadowRelativeLayout) bindings[15]
                , (LinearLayout) bindings[7]
                , (LinearLayout) bindings[17]
                , (TextView) bindings[6]
                , (TextView) bindings[5]
                , (TextView) bindings[11]
                , (TextView) bindings[19]
                , (TextView) bindings[18]
                , (TextView) bindings[20]
                , (TextView) bindings[21]
                , (TextView) bindings[13]
                , (TextView) bindings[9]
                , (TextView) bindings[16]);
        this.contentLayout.setTag(null);
        this.mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.contentRelative.setTag(null);
        setRootTag(root);
        // Runs last, after every field is set, so the scheduled rebind sees a complete binding.
        invalidateAll();
    }

    /**
     * @return is any pending data binding to run
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Nothing is bound here; only clears the dirty flags.
     */
    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Invalidate all items and schedule rebinding if needed.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any non-zero value marks work as pending; 0x1 is the only flag this class sets.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int localFieldId, @Nullable Object variable) {
        // Reports success for any id while storing nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
