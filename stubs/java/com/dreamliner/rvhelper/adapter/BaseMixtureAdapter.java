// Stand-in for the Dreamliner RvHelper library (not served by Maven Central): a BaseAdapter whose
// rows may use different holder types.
package com.dreamliner.rvhelper.adapter;

import com.dreamliner.rvhelper.interfaces.ItemClickListener;
import com.dreamliner.rvhelper.viewholder.BaseViewHolder;

public abstract class BaseMixtureAdapter<T> extends BaseAdapter<T, BaseViewHolder> {

    public BaseMixtureAdapter(ItemClickListener itemClickListener) {
        super(itemClickListener);
    }
}
