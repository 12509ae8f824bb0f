package com.dorvazo.client.widgets.picturetag;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.dorvazo.client.module.material.MaterialTagBean;

@SuppressLint("NewApi")
public class PictureTagLayout extends RelativeLayout {

    public PictureTagView.TagListener listener;

    public PictureTagLayout(Context context) {
        this(context, null);
    }

    public PictureTagLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Each tag is positioned purely by margins from the layout's top-left corner, so x and y must
     * already be in layout pixels.
     */
    public void addTag(MaterialTagBean tagBean, PictureTagView.TagListener listener) {
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.leftMargin = tagBean.getX();
        PictureTagView mDiscribeTagView = new PictureTagView(getContext(), PictureTagView.Direction.Left, tagBean, listener);
        // Negative y values are clamped to the top edge; x is passed through unchanged, so a tag
        // can still sit left of the layout.
        layoutParams.topMargin = tagBean.getY();
        if (layoutParams.topMargin < 0) {
            layoutParams.topMargin = 0;
        }

        addView(mDiscribeTagView, layoutParams);
    }

    /**
     * Static accessor used by the image-load callback to hand the layout-wide listener to every
     * new tag.
     */
    public static PictureTagView.TagListener getListener(PictureTagLayout layout) {
        return layout.listener;
    }

    public void setListener(PictureTagView.TagListener listener) {
        this.listener = listener;
    }
}
