/*
 * Item decoration that gives every RecyclerView item a left gap of spacing, one and a half times
 * that for the first item, and a right gap of spacing on the last item; the last item is found by
 * adapter position, so an adapter must be set.
 */
package com.dorvazo.client.widgets;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class SpacesDecoration extends RecyclerView.ItemDecoration {

    public int spacing;

    public SpacesDecoration(int spacing) {
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {

        //如果当前view在第一列，则设置left为spacing的3/2倍
        //获取view的位置,即是第几列
        if (parent.getChildLayoutPosition(view) == 0) {
            // Integer arithmetic: spacing 20 gives 30, and spacing 15 gives 22.
            outRect.left = spacing * 3 / 2;
        } else {
            outRect.left = spacing;
        }

        //如果当前view在最后一列，则将right设为spacing
        if (parent.getChildAdapterPosition(view) == (parent.getAdapter().getItemCount() - 1)) {
            outRect.right = spacing;
        }
    }
}
