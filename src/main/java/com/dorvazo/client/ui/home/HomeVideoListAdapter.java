/*
 * Binds HomeVideoBean.DataBean items to item_home_video_play rows with a cover and a title.
 * Through IExoAdapter it also tells a player which adapter positions can hold a video.
 */
package com.dorvazo.client.ui.home;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dorvazo.client.R;
import com.dorvazo.client.module.home.HomeVideoBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.client.ytkorean.library_base.manager.ImageLoader;
import com.client.ytkorean.library_base.rv.IExoAdapter;

import java.util.List;

public class HomeVideoListAdapter extends BaseQuickAdapter<HomeVideoBean.DataBean, BaseViewHolder> implements IExoAdapter {


    public HomeVideoListAdapter(List<HomeVideoBean.DataBean> data) {
        super(R.layout.item_home_video_play, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, HomeVideoBean.DataBean item) {


        ImageView mCover = holder.getView(R.id.mCover);//封面

        // The cover is made visible on every bind because holders are reused and visibility
        // persists from an earlier bind.
        mCover.setVisibility(View.VISIBLE);

        // An empty or null url skips the loader and shows the default drawable directly. The same
        // drawable serves as the loader's placeholder and error image.
        if (!TextUtils.isEmpty(item.getCoverImageUrl())) {
            ImageLoader.getInstance().loadImage(mCover, item.getCoverImageUrl(), R.drawable.default_hejinei, R.drawable.default_hejinei);
        } else {
            mCover.setImageResource(R.drawable.default_hejinei);
        }

        TextView tv_title = holder.getView(R.id.tv_title);//标题

        tv_title.setText(!TextUtils.isEmpty(item.getTitle()) ? item.getTitle() : "");

        // Taps on the cover reach the adapter's child-click listener.
        holder.addOnClickListener(R.id.mCover);
    }


    @Override
    public boolean canPlayAt(int position) {
        // The range is 0 to count - 1. For example, with 5 rows positions 0 to 4 are playable, and
        // -1 and 5 are not.
        return position >= 0 && position < getVideoCount();
    }


    @Override
    public int getVideoCount() {
        // The count comes from getItemCount().
        return getItemCount();
    }

}
