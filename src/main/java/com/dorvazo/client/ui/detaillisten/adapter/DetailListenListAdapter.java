/*
 * Lists categories in a side column, each row showing a name and a tag when one is present. The
 * row at selectedPosition gets a line, a selected background and a bold accent title.
 * setSelectedPosition moves that mark by rebinding all rows, and rl_item clicks go to the
 * adapter's child click listener.
 */
package com.dorvazo.client.ui.detaillisten.adapter;

import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dorvazo.client.R;
import com.dorvazo.client.module.detaillisten.LeftDetailListenData;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class DetailListenListAdapter extends BaseQuickAdapter<LeftDetailListenData.DataBean, BaseViewHolder> {


    /**
     * Assigned only by DetailListenListAdapter_ViewBinding. convert reads its views through the
     * holder instead.
     */
    public TextView mLine;
    public TextView mTitle;
    public TextView mTag;
    public RelativeLayout rlItem;
    public int selectedPosition = 0;//默认选中第一个

    /**
     * Rebinding every row clears the old mark and draws the new one.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }

    public DetailListenListAdapter(List<LeftDetailListenData.DataBean> data) {
        super(R.layout.item_detail_listen_left, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, LeftDetailListenData.DataBean item) {
        helper.setText(R.id.mTitle, item.getName());
        // The tag text comes from getCoverPicture. A null or empty value hides the tag.
        if (!TextUtils.isEmpty(item.getCoverPicture())) {
            helper.setText(R.id.mTag, item.getCoverPicture());
            helper.setVisible(R.id.mTag, true);
        } else {
            helper.setVisible(R.id.mTag, false);
        }
        // Both branches set the line, background, colour and typeface, so a reused row never keeps
        // an old selection. Background colour 0 is fully transparent.
        if (selectedPosition == helper.getAdapterPosition()) {
            helper.setVisible(R.id.mLine, true);
            helper.setBackgroundRes(R.id.rl_item, R.drawable.bg_detail_listen_select);
            helper.setTextColor(R.id.mTitle, Color.parseColor("#5a71fa"));
            ((TextView) helper.getView(R.id.mTitle)).setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        } else {
            helper.setVisible(R.id.mLine, false);
            helper.setBackgroundColor(R.id.rl_item, 0);
            helper.setTextColor(R.id.mTitle, Color.parseColor("#454545"));
            ((TextView) helper.getView(R.id.mTitle)).setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        }
        helper.addOnClickListener(R.id.rl_item);
    }


}
