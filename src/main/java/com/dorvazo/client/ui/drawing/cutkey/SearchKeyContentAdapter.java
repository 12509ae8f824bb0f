/*
 * Binds each hot-key description into an item_search_content row, setting its text on every bind
 * and styling the first row as a heading.
 */
package com.dorvazo.client.ui.drawing.cutkey;

import android.graphics.Color;
import android.graphics.Typeface;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dorvazo.client.R;
import com.dorvazo.client.module.drawing.CutKeyListBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class SearchKeyContentAdapter extends BaseQuickAdapter<CutKeyListBean.DataBean.ListBean.HotKeyDescsBean, BaseViewHolder> {
    public SearchKeyContentAdapter(List<CutKeyListBean.DataBean.ListBean.HotKeyDescsBean> data) {
        super(R.layout.item_search_content,data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, CutKeyListBean.DataBean.ListBean.HotKeyDescsBean item) {
        // Layout position 0 gets blue, 14sp, bold text; later rows only switch the typeface back
        // to normal, leaving color and size as the view already has them.
        if(helper.getLayoutPosition()==0){
            helper.setTextColor(R.id.tv_content,Color.parseColor("#5c73e6"));
            ((TextView)helper.getView(R.id.tv_content)).setTextSize(14);
            ((TextView)helper.getView(R.id.tv_content)).setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        }else{
            ((TextView)helper.getView(R.id.tv_content)).setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        }
        helper.setText(R.id.tv_content,item.getHotKeyDesc());
    }
}
