/*
 * Binds the answer options for the current question and shows the outcome once one is picked.
 * Until selectedIndex is set every row looks neutral. After that the chosen row shows a right or
 * wrong mark, and any other correct row is highlighted. Binding the chosen row also posts the
 * NextQuestionEvent that drives the activity, at most once per selection, because postedItem
 * remembers the item already posted.
 */
package com.dorvazo.client.ui.practice;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorvazo.client.R;
import com.dorvazo.client.event.NextQuestionEvent;
import com.dorvazo.client.module.fifty.FiftyWordPracticeBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * @描述 : 五十词适配测试-选项列表
 */

public class PracticeTestAdapter extends BaseQuickAdapter<FiftyWordPracticeBean.DataBean.OptionsBean, BaseViewHolder> {

    /**
     * -1 means no option has been chosen; the activity resets it to -1 for each new question.
     */
    public int selectedIndex = -1;

    private FiftyWordPracticeBean.DataBean.OptionsBean postedItem;

    public PracticeTestAdapter(@Nullable List<FiftyWordPracticeBean.DataBean.OptionsBean> data) {
        super(R.layout.item_practice_test, data);
    }

    /**
     * Clearing postedItem lets the next bind of the selected row post again, and
     * notifyDataSetChanged causes that bind; the activity's own guard ignores a second answer to
     * the same question.
     */
    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
        postedItem = null;
        notifyDataSetChanged();
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, FiftyWordPracticeBean.DataBean.OptionsBean item) {
        TextView bt_option = helper.getView(R.id.bt_option);//选项
        ImageView iv_status = helper.getView(R.id.iv_status);//选中状态
        if(!TextUtils.isEmpty(item.getOption())){
            bt_option.setText(item.getOption());
        }else{
            bt_option.setText("");
        }

        // Defaults are set first because a recycled row may still carry the colors of an earlier
        // answer.
        bt_option.setBackgroundResource(R.drawable.bg_test_bt_3);
        bt_option.setTextColor(Color.parseColor("#232939"));

        iv_status.setVisibility(View.GONE);
        if(selectedIndex != -1){//有选中的选项
            // An unchosen correct option is highlighted so the right answer shows after a wrong
            // pick.
            if(selectedIndex != helper.getLayoutPosition()){//选项不是当前选中的
                if(item.isCorrect()){
                    bt_option.setBackgroundResource(R.drawable.bg_test_bt_4);
                    bt_option.setTextColor(Color.parseColor("#ffffff"));
                }
            }else{//是当前选中的选项
                iv_status.setVisibility(View.VISIBLE);
                // The event is posted from binding, but only once per answered item, so later
                // rebinds of the selected row do not post it again.
                if(postedItem != item){
                    postedItem = item;
                    EventBus.getDefault().post(new NextQuestionEvent(item.isCorrect(), item.getType()));
                }

                if(item.isCorrect()){//当前选项回答正确
                    bt_option.setBackgroundResource(R.drawable.bg_test_bt_4);
                    bt_option.setTextColor(Color.parseColor("#ffffff"));
                    iv_status.setImageResource(R.drawable.ceshi_icon_good);
                }else{//当前选项回答错误
                    bt_option.setBackgroundResource(R.drawable.bg_test_bt_6);
                    bt_option.setTextColor(Color.parseColor("#ffffff"));
                    iv_status.setImageResource(R.drawable.ceshi_icon_mistake);
                }
            }
        }
    }
}
