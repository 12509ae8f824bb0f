/*
 * Backs a list of string labels, one row per label, and shows the line view only on the row whose
 * layout position equals selectedIndex. Callers move the marker through setSelectedIndex, which
 * rebinds every row. The three TextView fields are filled by the separate view binding class, not
 * by convert.
 */
package com.dorvazo.client.ui.fiftytones.voicepractice.adapter;

import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dorvazo.client.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 语音练习：序号列表
 */
public class NumIndexListAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    /**
     * Compared against each row's layout position, so it counts adapter rows from 0. The first row
     * is marked until the selection is changed.
     */
    public int selectedIndex = 0;
    public TextView tvNumTitle;
    public TextView tvNumLine;
    public TextView tvPractice;

    public NumIndexListAdapter(List<String> list) {
        super(R.layout.item_num_index, list);
    }

    /**
     * Stores the new selection and then notifies the adapter so the rows are bound again and show the new
     * marker.
     */
    public void setSelectedIndex(int index) {
        selectedIndex = index;
        notifyDataSetChanged();
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, String data) {
        holder.setText(R.id.tv_num_title, data);//设置标题

        if(holder.getLayoutPosition() == selectedIndex){//只有选中项显示标记线
            holder.setVisible(R.id.tv_num_line,true);
        }else {
            holder.setVisible(R.id.tv_num_line,false);
        }
        // Registers the whole item container as a child-click target, so taps on it go to the
        // adapter's child-click listener rather than being handled here.
        holder.addOnClickListener(new int[]{R.id.rl_num_item});
    }
}
