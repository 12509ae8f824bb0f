/*
 * Binds each follow-drawing entry to a list row that shows its title and a rounded cover image,
 * and makes the whole row open the follow-step screen for that entry. The base adapter calls
 * convert once per bound row, and the data list starts empty.
 */
package com.dorvazo.client.ui.recommend.popular;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.dorvazo.client.R;
import com.client.ytkorean.library_base.manager.ImageLoader;
import com.dorvazo.client.module.drawing.FollowDrawBean;
import com.dorvazo.client.ui.process.detail.FollowStepActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.client.ytkorean.library_base.base.BaseApplication;
import com.client.ytkorean.library_base.utils.DensityUtil;

public class FollowAdapter extends BaseQuickAdapter<FollowDrawBean.DataBean, BaseViewHolder> {


    /**
     * Passing null as the data leaves the list empty until items are supplied later.
     */
    protected FollowAdapter() {
        super(R.layout.item_follow_list, null);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, FollowDrawBean.DataBean bean) {
        holder.setText(R.id.mTitle,bean.getTitle());
        // The corner radius is 10dp converted to pixels for the current screen density.
        ImageLoader.newInstance(mContext).loadRoundedImage((ImageView) holder.getView(R.id.mCover), bean.getUrl(), DensityUtil.dip2px(mContext,10.0F));
        // A new listener is set on every bind and captures the bean being bound, so a recycled row
        // opens its current entry.
        holder.getView(R.id.item_all).setOnClickListener(v -> {
            // Opens the follow steps only when the app-level check passes
            if (BaseApplication.checkLogin(mContext)) {
                Intent intent = new Intent(mContext, FollowStepActivity.class);
                Bundle bundle = new Bundle();
                // Only the entry's id is passed to the next screen, under the key "id".
                bundle.putInt("id", bean.getId());
                intent.putExtras(bundle);
                mContext.startActivity(intent);
            }
        });
    }
}
