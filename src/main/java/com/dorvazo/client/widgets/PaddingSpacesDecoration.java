package com.dorvazo.client.widgets;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Horizontal gaps between items, given in pixels.
 */
public class PaddingSpacesDecoration extends RecyclerView.ItemDecoration {

    public int spacing;

    public PaddingSpacesDecoration(int spacing){
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {

        // When the view is at layout position 0, its left offset is half the spacing; every other item
        // gets the full spacing.
        if (parent.getChildLayoutPosition(view) == 0) {
            // 第一个左边距的一半
            outRect.left = spacing / 2;
        }
        else{
            outRect.left = spacing;
        }

        // Only the view whose adapter position matches the adapter's last index, itemCount - 1, gets a right
        // offset.
        if(parent.getChildAdapterPosition(view) == parent.getAdapter().getItemCount()-1){
            outRect.right = spacing ;
        }
    }
}
