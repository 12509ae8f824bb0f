/*
 * Shows the interest choices as a single-selection list. selectedPosition holds the chosen row's
 * adapter position, or -1 when none is chosen. selectPosition stores a new value and redraws every
 * row. convert then gives the matching row a white background with green text and every other row
 * a green background with white text.
 */
package com.dorvazo.client.ui.main;

import android.graphics.Color;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dorvazo.client.R;
import com.dorvazo.client.module.main.IdentityBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;
import java.util.Objects;

import top.limuyang2.shadowlayoutlib.ShadowRelativeLayout;

public class IdentityTypeAdapter extends BaseQuickAdapter<IdentityBean, BaseViewHolder> {

    public int selectedPosition = -1;

    public IdentityTypeAdapter(List<IdentityBean> data) {
        super(R.layout.item_identity_type, data);
    }

    public String getSelectedName() {
        // Returns an empty string when nothing is chosen or the position falls outside the data
        // list.
        if (selectedPosition > -1 && selectedPosition < getData().size()) {
            return Objects.requireNonNull(getItem(selectedPosition)).getName();
        }
        return "";
    }

    public void selectPosition(int position) {
        // Adding the header count turns a data position into an adapter position, so it can be
        // compared with getAdapterPosition in convert. With no headers, tapping the third interest
        // stores 2.
        selectedPosition = position + getHeaderLayoutCount();
        // Rebinding every row clears the highlight from the previously chosen row as well as
        // drawing the new one.
        notifyDataSetChanged();
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, IdentityBean item) {
        ShadowRelativeLayout rl = helper.getView(R.id.rl_type);
        TextView tv = helper.getView(R.id.tv_type);
        tv.setText(item.getName());

        // Only the row whose adapter position equals selectedPosition is drawn as chosen.
        if (helper.getAdapterPosition() == selectedPosition) {
            rl.setBackgroundColor(Color.parseColor("#ffffff"));

            tv.setTextColor(Color.parseColor("#1bbf0f"));
        } else {
            rl.setBackgroundColor(Color.parseColor("#0bcc54"));

            tv.setTextColor(Color.parseColor("#ffffff"));
        }
    }

}
