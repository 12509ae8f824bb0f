/*
 * Binds each HomeLanguageBean to an item_home_language row by setting the cover image resource and
 * the title, and registers item_all for child clicks.
 */
package com.dorvazo.client.ui.home;

import androidx.annotation.NonNull;

import com.dorvazo.client.R;
import com.dorvazo.client.module.home.HomeLanguageBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class HomeLanguageAdapter extends BaseQuickAdapter<HomeLanguageBean, BaseViewHolder> {


    public HomeLanguageAdapter(List<HomeLanguageBean> data) {
        super(R.layout.item_home_language, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, HomeLanguageBean item) {

        holder.setImageResource(R.id.mCover, item.getImageId());
        holder.setText(R.id.tv_title, item.getTitle());    //标题

        // This is registered on every bind, so the adapter's child-click listener receives taps on
        // the whole row with that row's position.
        holder.addOnClickListener(R.id.item_all);
    }

}
