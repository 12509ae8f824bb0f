/*
 * Lays out the pictures of a NineGridViewClickAdapter as square ImageViews: setAdapter creates one
 * view per picture, onMeasure sizes every cell from the given width, and onLayout places them row
 * by row. Measure and layout compute the cell size the same way, from the width minus padding and
 * the gaps, so cells land where they were measured.
 */
package com.client.ytkorean.library_base.widgets.ninegrid;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.client.ytkorean.library_base.widgets.ninegrid.preview.NineGridViewClickAdapter;

import java.util.List;

/**
 * Up to nine thumbnails in square cells, three to a row.
 */
public class NineGridView extends ViewGroup {
    public static final int MAX_COUNT = 9;
    public static final int COLUMNS = 3;
    /**
     * Gap between cells across and down, 3 dp in pixels.
     */
    public int spacing;
    public NineGridViewClickAdapter adapter;

    public NineGridView(Context context) {
        this(context, null);
    }

    public NineGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        spacing = (int) (3 * context.getResources().getDisplayMetrics().density);
    }

    public void setAdapter(NineGridViewClickAdapter adapter) {
        this.adapter = adapter;
        // Old cells are dropped, so calling setAdapter again rebuilds the grid; pictures past the
        // ninth are not shown.
        removeAllViews();
        List<ImageInfo> images = adapter.getImageInfo();
        for (int i = 0; i < Math.min(images.size(), MAX_COUNT); i++) {
            // A final copy of the loop index, so each click listener keeps its own position.
            final int index = i;
            ImageView imageView = new ImageView(getContext());
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            imageView.setOnClickListener(v -> adapter.onImageItemClick(index));
            addView(imageView);
            Glide.with(getContext()).load(images.get(i).getThumbnailUrl()).into(imageView);
        }
    }

    public int cellSize(int width) {
        // Example: width 300 px, no padding and spacing 9 give (300 - 18) / 3 = 94; integer
        // division drops any remainder.
        return (width - getPaddingLeft() - getPaddingRight() - spacing * (COLUMNS - 1)) / COLUMNS;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int cell = cellSize(width);
        // Rounds up: 4 pictures give 2 rows, 9 give 3, none give 0.
        int rows = (getChildCount() + COLUMNS - 1) / COLUMNS;
        int cellSpec = MeasureSpec.makeMeasureSpec(cell, MeasureSpec.EXACTLY);
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).measure(cellSpec, cellSpec);
        }
        // Gaps go only between rows, so 2 rows of 94 with spacing 9 are 197 px high; no rows give
        // 0 plus padding.
        int height = rows == 0 ? 0 : rows * cell + (rows - 1) * spacing;
        setMeasuredDimension(width, height + getPaddingTop() + getPaddingBottom());
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int cell = cellSize(r - l);
        for (int i = 0; i < getChildCount(); i++) {
            // Index 4 sits in column 4 % 3 = 1 and row 4 / 3 = 1, the middle cell.
            int left = getPaddingLeft() + (i % COLUMNS) * (cell + spacing);
            int top = getPaddingTop() + (i / COLUMNS) * (cell + spacing);
            getChildAt(i).layout(left, top, left + cell, top + cell);
        }
    }
}
