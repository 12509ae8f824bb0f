/*
 * Lists theme entries, each row showing a title and a read or unread label. At most the row at
 * selectedPosition is drawn with a bold accent title, and rl_item clicks are registered for the
 * adapter's child click listener.
 */
package com.dorvazo.client.ui.detaillisten.adapter;

import android.graphics.Color;
import android.graphics.Typeface;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dorvazo.client.R;
import com.dorvazo.client.module.detaillisten.RightDetailListenData;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class DetailListenItemContentAdapter extends BaseQuickAdapter<RightDetailListenData.DataBean.ThemeListBean, BaseViewHolder> {

    /**
     * These view fields are set only by DetailListenItemContentAdapter_ViewBinding. convert reads
     * its views through the holder instead.
     */
    public TextView mTitle;
    public TextView mRead;
    public ImageView mCollect;
    /**
     * Bound rows have positions of 0 or more, so -1 highlights nothing until setSelectedPosition
     * is called.
     */
    public int selectedPosition = -1;

    /**
     * Rebinding every row redraws both the old and the new highlight.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }

    public DetailListenItemContentAdapter(List<RightDetailListenData.DataBean.ThemeListBean> data) {
        super(R.layout.item_detail_listen_content_type, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, RightDetailListenData.DataBean.ThemeListBean item) {
        helper.setText(R.id.mTitle, item.getTitle());
        // Any exercise count above 0 marks the theme as read, and 0 or less shows it as unread.
        if (item.getUserExerciseCount() > 0) {
            helper.setText(R.id.mRead, "已读");
            helper.setTextColor(R.id.mRead, Color.parseColor("#afb0b1"));
        } else {
            helper.setText(R.id.mRead, "未读");
            helper.setTextColor(R.id.mRead, Color.parseColor("#5a71fa"));
        }
        // The row is highlighted when selectedPosition equals helper.getAdapterPosition(). Both branches set colour
        // and typeface, so reused rows lose an old highlight.
        if (selectedPosition == helper.getAdapterPosition()) {
            helper.setTextColor(R.id.mTitle, Color.parseColor("#5a71fa"));
            ((TextView) helper.getView(R.id.mTitle)).setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        } else {
            helper.setTextColor(R.id.mTitle, Color.parseColor("#353738"));
            ((TextView) helper.getView(R.id.mTitle)).setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        }
        helper.addOnClickListener(R.id.rl_item);
    }
}
