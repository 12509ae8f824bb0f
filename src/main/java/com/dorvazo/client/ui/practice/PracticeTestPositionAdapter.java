/*
 * Draws one progress cell per question and colors the cell at currentPosition differently from the
 * rest; the activity moves that position as each question is shown.
 */
package com.dorvazo.client.ui.practice;

import android.graphics.Color;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorvazo.client.R;
import com.dorvazo.client.module.fifty.FiftyWordPracticeBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * @描述 : 五十词适配测试-进度列表
 */

public class PracticeTestPositionAdapter extends BaseQuickAdapter<FiftyWordPracticeBean.DataBean, BaseViewHolder> {

    /**
     * Starts at 0, which matches the first question shown.
     */
    public int currentPosition = 0;

    public PracticeTestPositionAdapter(@Nullable List<FiftyWordPracticeBean.DataBean> data) {
        super(R.layout.item_practice_test_progress, data);
    }

    /**
     * Rebinds every cell so the old highlight is cleared and the new one is drawn.
     */
    public void setCurrentPosition(int currentPosition) {
        this.currentPosition = currentPosition;
        notifyDataSetChanged();
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, FiftyWordPracticeBean.DataBean item) {
        if(currentPosition == helper.getLayoutPosition()){
            helper.setBackgroundColor(R.id.v_line, Color.parseColor("#05b121"));
        }else{
            helper.setBackgroundColor(R.id.v_line, Color.parseColor("#ebebeb"));
        }
    }
}
