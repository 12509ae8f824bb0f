/*
 * Binds listening content entries with BaseQuickAdapter, filling one
 * item_detail_listen_content_left row per DataBean in convert.
 */
package com.dorvazo.client.ui.detaillisten.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.dorvazo.client.R;
import com.dorvazo.client.module.detaillisten.DetailListenContentBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.client.ytkorean.library_base.manager.ImageLoader;

import java.util.List;

/**
 * Each row shows the genre, the cover image and the practice count. The whole rl_item is passed to
 * addOnClickListener.
 */
public class DetailListenContentListAdapter extends BaseQuickAdapter<DetailListenContentBean.DataBean,BaseViewHolder> {

    public DetailListenContentListAdapter(List<DetailListenContentBean.DataBean> data) {
        super(R.layout.item_detail_listen_content_left, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, DetailListenContentBean.DataBean item) {
        helper.setText(R.id.mTitle, item.getGenre());
        // The cover is loaded through the shared ImageLoader instance.
        ImageLoader.getInstance().loadImage((ImageView) helper.getView(R.id.mCover), item.getCoverPicture());
        // The count is divided by 1000 and shown with one decimal in the default locale. For
        // example, 12345 gives "12.3k人练习", and some locales print a comma as the separator.
        helper.setText(R.id.mCount, String.format("%.1fk人练习", item.getExerciseCount() / 1000f));
        helper.addOnClickListener(R.id.rl_item);
    }
}
