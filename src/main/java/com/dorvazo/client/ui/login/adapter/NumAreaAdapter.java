/*
 * Shows a list of dialling areas, one row per LoginCountryBean.DataBean with its phone code and
 * Chinese name. Rows are inflated from num_area_item, and each ViewHolder gets the adapter's
 * ItemClickListener. ButterKnife.bind looks up the class named after the holder plus a
 * _ViewBinding suffix, which is the nested ViewHolder_ViewBinding. That class fills the three view
 * fields by id, and its unbind clears them again.
 */
package com.dorvazo.client.ui.login.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.ButterKnife;
import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvazo.client.R;
import com.dorvazo.client.module.login.LoginCountryBean;
import com.dreamliner.rvhelper.adapter.BaseAdapter;
import com.dreamliner.rvhelper.interfaces.ItemClickListener;
import com.dreamliner.rvhelper.viewholder.BaseViewHolder;

public class NumAreaAdapter extends BaseAdapter<LoginCountryBean.DataBean, NumAreaAdapter.ViewHolder>{

    public NumAreaAdapter(ItemClickListener onClick) {
        super(onClick);
    }

    @Override
    public void bindView(ViewHolder holder, int position) {
        // Appending "" makes a String of the phone code, so the CharSequence overload of setText
        // is used whatever type getPhonecode returns.
        holder.areaTv1.setText(getItem(position).getPhonecode() + "");
        holder.areaTv2.setText(getItem(position).getNameZh());
    }

    @Override
    public ViewHolder createCustomViewHolder(ViewGroup viewGroup, int viewType) {
        // The listener handed to the adapter's constructor is passed on to every holder created
        // here.
        return new ViewHolder(getView(R.layout.num_area_item, viewGroup), getItemClickListener());
    }

    public static class ViewHolder extends BaseViewHolder {

        public TextView areaTv1;
        public TextView areaTv2;
        public LinearLayout area1;

        public ViewHolder(View itemView, ItemClickListener onClick) {
            super(itemView, onClick);
            ButterKnife.bind(this, itemView);
            // The holder itself is the row's click listener, so a tap anywhere on the row goes to
            // BaseViewHolder's click handling with the listener given to super.
            itemView.setOnClickListener(this);
        }
    }

    public static class ViewHolder_ViewBinding implements Unbinder {
        public NumAreaAdapter.ViewHolder target;

        @UiThread
        public ViewHolder_ViewBinding(NumAreaAdapter.ViewHolder target, View source) {
            this.target = target;

            target.areaTv1 = Utils.findRequiredViewAsType(source, R.id.area_tv1, "field 'areaTv1'", TextView.class);
            target.areaTv2 = Utils.findRequiredViewAsType(source, R.id.area_tv2, "field 'areaTv2'", TextView.class);
            target.area1 = Utils.findRequiredViewAsType(source, R.id.area1, "field 'area1'", LinearLayout.class);
        }

        @Override
        @CallSuper
        public void unbind() {
            NumAreaAdapter.ViewHolder target = this.target;
            // A second unbind on the same binding fails here instead of silently doing nothing.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            this.target = null;

            target.areaTv1 = null;
            target.areaTv2 = null;
            target.area1 = null;
        }
    }

}
