/*
 * Fills each grid cell of item_identity with an IdentityBean's icon and name. A null item keeps
 * its cell but hides it, so a gap can be placed in the grid.
 */
package com.dorvazo.client.ui.main;

import android.view.View;

import androidx.annotation.NonNull;

import com.dorvazo.client.R;
import com.dorvazo.client.module.main.IdentityBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import top.limuyang2.shadowlayoutlib.ShadowRelativeLayout;

public class IdentityAdapter extends BaseQuickAdapter<IdentityBean, BaseViewHolder> {

    public IdentityAdapter(List<IdentityBean> data) {
        super(R.layout.item_identity, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, IdentityBean item) {
        ShadowRelativeLayout rl = helper.getView(R.id.rlRoot);
        if (item == null) {
            // INVISIBLE keeps the cell's space in the grid, while GONE would let it collapse.
            rl.setVisibility(View.INVISIBLE);
        } else {
            rl.setVisibility(View.VISIBLE);
            helper.setImageResource(R.id.iv_icon, item.getRes());
            helper.setText(R.id.tv_name, item.getName());
        }
    }

}
