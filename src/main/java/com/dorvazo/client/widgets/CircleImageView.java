/*
 * A container that, when loadImage is called, inflates a layout into itself and loads a URL into
 * its iv_img image view with 10 dp rounded corners.
 */
package com.dorvazo.client.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorvazo.client.R;
import com.client.ytkorean.library_base.manager.ImageLoader;
import com.client.ytkorean.library_base.utils.DensityUtil;

/**
 * @description 具有圆角效果的图片控件
 */
public class CircleImageView extends FrameLayout {
    public CircleImageView(@NonNull Context context) {
        super(context);
    }

    public CircleImageView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public CircleImageView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void loadImage(String url) {
        // With this as the root, inflate attaches the layout to this view and returns it, so the
        // lookup below searches this container; each call attaches a new copy.
        View convertView = View.inflate(getContext(), R.layout.vp_circle_image, this);
        ImageView imageView = (ImageView) convertView.findViewById(R.id.iv_img);
        // Passes a transparent drawable for both image arguments, and a radius converted from 10
        // dp by DensityUtil.dip2px.
        ImageLoader.newInstance(getContext()).loadRoundedImageWithPlaceholder(imageView, url, DensityUtil.dip2px(getContext(), 10), R.drawable.transparent, R.drawable.transparent);
    }
}
