/*
 * Binds each follow drawing to a grid cell with a cover rounded to 5 dp, a title and a subtitle.
 * Taps on item_all reach FollowListActivity's child click listener.
 */
package com.dorvazo.client.ui.process.follow;

import androidx.annotation.NonNull;

import com.dorvazo.client.R;
import com.client.ytkorean.library_base.manager.ImageLoader;
import com.dorvazo.client.module.drawing.FollowDrawBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.client.ytkorean.library_base.utils.DensityUtil;

import java.util.List;

/**
 * 跟随绘
 */
public class FollowListAdapter extends BaseQuickAdapter<FollowDrawBean.DataBean, BaseViewHolder> {

    public FollowListAdapter(List<FollowDrawBean.DataBean> data) {
        super(R.layout.item_follow_list, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, FollowDrawBean.DataBean item) {
        ImageLoader.newInstance(mContext).loadRoundedImage(helper.getView(R.id.mCover), item.getUrl(), DensityUtil.dip2px(mContext, 5));
        helper.setText(R.id.mTitle, item.getTitle());
        helper.setText(R.id.mDesc, item.getSubTitle());
        // Without this registration, FollowListActivity's item child listener would never fire.
        helper.addOnClickListener(R.id.item_all);
    }
}
