package com.client.ytkorean.library_base.utils;

import android.app.Dialog;
import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.client.ytkorean.library_base.widgets.ninegrid.ImageInfo;

/**
 * 查看大图
 */
public class ShowPicturesDialog {

    /**
     * Shows the big image full screen, the thumbnail standing in while it loads; a tap closes it.
     */
    public static void showPictures(Context context, ImageInfo info) {
        // The fullscreen theme lets the picture cover the status bar too.
        Dialog dialog = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        // The dialog has no other close control, so a tap anywhere on the picture closes it.
        imageView.setOnClickListener(v -> dialog.dismiss());
        dialog.setContentView(imageView);
        // Glide ties both loads to context; the thumbnail request shows until the big image
        // arrives.
        Glide.with(context).load(info.getBigImageUrl())
                .thumbnail(Glide.with(context).load(info.getThumbnailUrl()))
                .into(imageView);
        dialog.show();
    }
}
