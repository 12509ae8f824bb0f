/*
 * A FrameLayout that stacks four full-size layers: a blurred image at the bottom, a normal image
 * above it, then an inflated scene layout and a hidden image, which both start GONE. The nested
 * helpers act on an owner instance that is assigned through their public field. BlurringTarget
 * takes a bitmap loaded by Glide, blurs it and shows the result in the bottom layer. The two
 * animation listeners set animationFinished when an animation ends, and one of them also hides the
 * normal image so the blurred layer below shows through. The static accessors give those nested
 * classes access to the owner's fields.
 */
package com.dorvazo.client.widgets;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.dorvazo.client.R;
import com.dorvazo.client.utils.BlurUtils;

public class AlphaBlurView extends FrameLayout {

    public Context context;

    public ImageView normalImageView;

    public ImageView blurImageView;

    public ImageView hiddenImageView;

    public View sceneView;

    /**
     * Only setAnimationFinished writes this flag, and the two listeners below only ever set it to
     * true.
     */
    public boolean animationFinished;


    /**
     * Each constructor stores context before calling initViews, because initViews creates every
     * child view from this field.
     */
    public AlphaBlurView(@NonNull Context context) {
        super(context);
        this.context = context;
        initViews();
    }

    public AlphaBlurView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initViews();
    }

    public AlphaBlurView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initViews();
    }

    public static Context getHostContext(AlphaBlurView view) {
        return view.context;
    }

    public static ImageView getBlurImageView(AlphaBlurView view) {
        return view.blurImageView;
    }

    public static ImageView getNormalImageViewOf(AlphaBlurView view) {
        return view.normalImageView;
    }

    /**
     * Returns the value that was passed in, not the previous state of the flag.
     */
    public static boolean setAnimationFinished(AlphaBlurView view, boolean animationFinished) {
        view.animationFinished = animationFinished;
        return animationFinished;
    }

    /**
     * 初始化控件
     */
    public final void initViews() {
        // The views are added bottom to top, because later addView calls draw above earlier ones.
        // The normal image therefore covers the blurred one until it is hidden. initViews is final
        // because the constructors call it, so a subclass cannot override it.
        blurImageView = new ImageView(context);
        blurImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        blurImageView.setVisibility(VISIBLE);
        addView(blurImageView, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);

        normalImageView = new ImageView(context);
        normalImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        normalImageView.setVisibility(View.VISIBLE);
        addView(normalImageView, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);

        // The layout is inflated with a null root, so its XML root layout params are not applied;
        // the MATCH_PARENT size given to addView sets its size.
        sceneView = View.inflate(context, R.layout.item_scene_yanjing_view, null);
        sceneView.setVisibility(GONE);
        addView(sceneView, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);

        hiddenImageView = new ImageView(context);
        hiddenImageView.setVisibility(GONE);
        addView(hiddenImageView, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    public ImageView getNormalImageView() {
        return normalImageView;
    }

    /**
     * owner and blurRatio must be set before Glide delivers the bitmap. If owner is null,
     * getHostContext throws a NullPointerException.
     */
    public static class BlurringTarget extends SimpleTarget<Bitmap> {
        public float blurRatio;
        public AlphaBlurView owner;

        @Override
        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
            // blurRatio scales this 25 to get the blur radius. For example, a ratio of 0.4 gives a
            // radius of 10.
            float radius = 25f;
            Bitmap bitmap = BlurUtils.blurBitmap(AlphaBlurView.getHostContext(owner), resource, blurRatio * radius);
            AlphaBlurView.getBlurImageView(owner).setImageBitmap(bitmap);
        }
    }

    /**
     * Hiding the normal image when the animation ends uncovers the blurred layer that sits beneath
     * it.
     */
    public static class HideNormalOnEndListener implements Animation.AnimationListener {
        public AlphaBlurView owner;

        @Override
        public void onAnimationStart(Animation animation) {}

        @Override
        public void onAnimationEnd(Animation animation) {
            AlphaBlurView.getNormalImageViewOf(owner).setVisibility(View.GONE);
            AlphaBlurView.setAnimationFinished(owner, true);
        }

        @Override
        public void onAnimationRepeat(Animation animation) {}
    }

    /**
     * Unlike HideNormalOnEndListener, this listener only records the end and leaves the normal
     * image visible.
     */
    public static class MarkFinishedListener implements Animation.AnimationListener {
        public AlphaBlurView owner;

        @Override
        public void onAnimationStart(Animation animation) {}

        @Override
        public void onAnimationEnd(Animation animation) {
            AlphaBlurView.setAnimationFinished(owner, true);
        }

        @Override
        public void onAnimationRepeat(Animation animation) {}
    }

}
