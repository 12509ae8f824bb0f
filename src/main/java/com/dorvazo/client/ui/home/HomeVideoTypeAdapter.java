/*
 * Shows the home video types as rows. The row at selectedIndex is drawn in bold with its shadow
 * layout visible, and the other rows use normal text with the shadow hidden. Selection changes
 * redraw the whole list.
 */
package com.dorvazo.client.ui.home;

import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dorvazo.client.R;
import com.dorvazo.client.module.home.HomeVideoType;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import top.limuyang2.shadowlayoutlib.ShadowLinearLayout;

public class HomeVideoTypeAdapter extends BaseQuickAdapter<HomeVideoType, BaseViewHolder> {

    /**
     * This holds a layout position, so it includes header rows. It starts at 0.
     */
    public int selectedIndex = 0;

    public HomeVideoTypeAdapter(List<HomeVideoType> data) {
        super(R.layout.item_home_video_type, data);
    }

    public void setSelectedPosition(int index) {
        // The header count is added because convert compares against holder layout positions. For
        // example, with 1 header, setSelectedPosition(2) stores 3. notifyDataSetChanged then
        // rebinds every row so the old highlight is cleared.
        selectedIndex = index + getHeaderLayoutCount();
        notifyDataSetChanged();
    }

    public int getSelectedType() {
        // Returns -1 when selectedIndex is outside 0 to size - 1. Otherwise it returns the type of
        // getItem(selectedIndex).
        if (selectedIndex > -1 && selectedIndex < getData().size())
            return getItem(selectedIndex).getType();
        else
            return -1;

    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, HomeVideoType item) {

        ShadowLinearLayout rlType = holder.getView(R.id.rlType);
        TextView mType = holder.getView(R.id.mType);

        //set text
        holder.setText(R.id.mType, item.getTypeName());

        if (holder.getLayoutPosition() == selectedIndex) {
            mType.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            rlType.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE keeps the shadow's space, so selected and unselected rows keep the same
            // size.
            rlType.setVisibility(View.INVISIBLE);
            mType.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        }


        holder.addOnClickListener(R.id.ll_root);
    }


}
