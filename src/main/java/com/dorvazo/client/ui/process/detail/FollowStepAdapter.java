/*
 * Binds each chapter of a step to a list row with a title, a "N step" label, a cover image,
 * connector lines and a status text whose wording and color come from isLook.
 */
package com.dorvazo.client.ui.process.detail;

import android.graphics.Color;

import androidx.annotation.NonNull;

import com.dorvazo.client.R;
import com.client.ytkorean.library_base.manager.ImageLoader;
import com.dorvazo.client.module.follow.FollowStepBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.client.ytkorean.library_base.utils.DensityUtil;

import java.util.List;

/**
 * 跟随绘步骤
 */
public class FollowStepAdapter extends BaseQuickAdapter<FollowStepBean.DataBean.ChapterEntitiesBean, BaseViewHolder> {

    public FollowStepAdapter(List<FollowStepBean.DataBean.ChapterEntitiesBean> data) {
        super(R.layout.item_follow_step, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, FollowStepBean.DataBean.ChapterEntitiesBean item) {
        helper.setText(R.id.mTitle, item.getTitle());
        // Reset visibility on every bind, since view holders are recycled
        helper.setVisible(R.id.mLineTop, helper.getLayoutPosition() != 0);
        // The last row hides its bottom line. A single-item list therefore hides both lines.
        helper.setVisible(R.id.mLineBottom, helper.getLayoutPosition() != getData().size() - 1);
        // Layout position 0 shows "1 step", position 3 shows "4 step".
        helper.setText(R.id.mStep, String.format("%d step", (helper.getLayoutPosition() + 1)));
        ImageLoader.newInstance(mContext).loadRoundedImage(helper.getView(R.id.mCover), item.getVideoCover(), DensityUtil.dip2px(mContext, 5));
        // 1 and 0 get two different texts in the same amber color. Any other value gets a third
        // text in green.
        if (item.getIsLook() == 1) {
            helper.setText(R.id.mStatus, "正在练习");
            helper.setTextColor(R.id.mStatus, Color.parseColor("#ffb400"));
        } else if (item.getIsLook() == 0) {
            helper.setText(R.id.mStatus, "开始练习");
            helper.setTextColor(R.id.mStatus, Color.parseColor("#ffb400"));
        } else {
            helper.setText(R.id.mStatus, "重新练习");
            helper.setTextColor(R.id.mStatus, Color.parseColor("#1bb606"));
        }
        // Registers item_all as a child click target, so FollowStepActivity's item child listener
        // receives taps on the row.
        helper.addOnClickListener(R.id.item_all);
    }
}
