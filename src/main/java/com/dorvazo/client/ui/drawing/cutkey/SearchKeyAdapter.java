/*
 * Binds each hot-key entry of a CutKeyListBean list into an item_search_key row that nests two
 * more lists: a vertical SearchKeyContentAdapter for its descriptions and a horizontal
 * SearchKeyTagAdapter for its icon strings. Each row also gets a numbered title, a click
 * registration when the entry has a tutorial or video URL, and a label badge shown only while
 * showLabel is set.
 */
package com.dorvazo.client.ui.drawing.cutkey;

import android.graphics.Color;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvazo.client.R;
import com.dorvazo.client.module.drawing.CutKeyListBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class SearchKeyAdapter extends BaseQuickAdapter<CutKeyListBean.DataBean.ListBean, BaseViewHolder> {
    public boolean showLabel=false;
    public SearchKeyAdapter(List<CutKeyListBean.DataBean.ListBean> data) {
        super(R.layout.item_search_key,data);
    }

    /**
     * Triggers no refresh, so the new value shows only on rows bound after the call.
     */
    public void setShowLabel(boolean showLabel) {
        this.showLabel = showLabel;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, CutKeyListBean.DataBean.ListBean item) {
        // Layout position 0 with the name "Copy" gives the title "1. Copy".
        helper.setText(R.id.mTitle,(helper.getLayoutPosition()+1)+". "+item.getHotKeyName());
        ((RecyclerView)helper.getView(R.id.mContent)).setLayoutManager(new LinearLayoutManager(mContext));
        LinearLayoutManager llm = new LinearLayoutManager(mContext);
        llm.setOrientation(LinearLayoutManager.HORIZONTAL);
        ((RecyclerView)helper.getView(R.id.mTag)).setLayoutManager(llm);
        SearchKeyContentAdapter contentAdapter = new SearchKeyContentAdapter(item.getHotKeyDescs());
        SearchKeyTagAdapter tagAdapter = new SearchKeyTagAdapter(item.getHotKeyIcons());
        ((RecyclerView)helper.getView(R.id.mContent)).setAdapter(contentAdapter);
        ((RecyclerView)helper.getView(R.id.mTag)).setAdapter(tagAdapter);
        // The tutorial URL is checked before the video URL, and either one registers rl_item for
        // child clicks. An entry with neither gets no click registration, and tv_more is hidden in
        // all three branches.
        if(!TextUtils.isEmpty(item.getHotKeyTutorialsUrl())){
            helper.setVisible(R.id.tv_more,false);
            helper.addOnClickListener(R.id.rl_item);
        }else if(!TextUtils.isEmpty(item.getHotKeyVideoUrl())){
            helper.setVisible(R.id.tv_more,false);
            helper.addOnClickListener(R.id.rl_item);
        }else {
            helper.setVisible(R.id.tv_more,false);
        }
        if(showLabel){
            helper.setText(R.id.mType,item.getHotKeyLabel());
            helper.setVisible(R.id.mType,true);
            // Only "PS" and "SAI" set a background and text color here; any other label keeps the
            // styling the recycled view already had.
            switch (item.getHotKeyLabel()){
                case "PS":
                    helper.setBackgroundRes(R.id.mType, R.drawable.bg_cut_key_ps);
                    helper.setTextColor(R.id.mType, Color.parseColor("#000000"));
                    break;
                case "SAI":
                    helper.setBackgroundRes(R.id.mType, R.drawable.bg_cut_key_sai);
                    helper.setTextColor(R.id.mType, Color.parseColor("#ffffff"));
                    break;
            }
        }else{
            helper.setVisible(R.id.mType,false);
        }
    }
}
