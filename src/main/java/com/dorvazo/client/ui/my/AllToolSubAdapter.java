/*
 * Binds a list of strings to item_all_tool_sub rows, putting each string into the tv_tag text of
 * its row.
 */
package com.dorvazo.client.ui.my;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.dorvazo.client.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class AllToolSubAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public AllToolSubAdapter(List<String> data) {
        super(R.layout.item_all_tool_sub, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder baseViewHolder, String item) {
        // A null or empty item sets an explicit empty text, so a recycled row never keeps the tag
        // it showed before.
        if(!TextUtils.isEmpty(item)) {
            baseViewHolder.setText(R.id.tv_tag, item);
        } else {
            baseViewHolder.setText(R.id.tv_tag, "");
        }
    }
}
