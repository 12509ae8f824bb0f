package com.dorvazo.client.widgets;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorvazo.client.utils.BlurUtils;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * Glide target that blurs the loaded bitmap and puts the result into the owner's blur layer.
 */
public class AlphaBlurView$1 extends SimpleTarget<Bitmap> {
    public float blurRatio;
    public AlphaBlurView owner;

    @Override
    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
        // The radius scales with blurRatio, so a ratio of 0.5 gives 12.5 and a ratio of 1 gives
        // 25.
        float radius = 25f;
        Bitmap bitmap = BlurUtils.blurBitmap(AlphaBlurView.getHostContext(owner), resource, blurRatio * radius);
        AlphaBlurView.getBlurImageView(owner).setImageBitmap(bitmap);
    }
}
