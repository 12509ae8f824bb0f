/*
 * Wraps Glide so a caller loads a URL or file into an ImageView with one call. Each method starts
 * a request from the stored context, adds its crop, placeholder and cache options, then a
 * cross-fade, and hands the result to the view. The stored context is the only shared state.
 * getInstance keeps one loader on the application context, while newInstance or the constructor
 * make a loader for any context given. Two methods attach a listener that makes animated GIFs loop
 * forever.
 */
package com.client.ytkorean.library_base.manager;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;

import com.client.ytkorean.library_base.base.BaseApplication;
import com.dorvazo.client.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;

import java.io.File;

public class ImageLoader {

    /**
     * Every Glide.with call in this class uses this context, so a loader built with an Activity
     * has its requests follow that Activity's lifecycle.
     */
    public Context context;
    /**
     * Filled lazily by getInstance and null until the first call.
     */
    public static ImageLoader instance;

    /**
     * One loader bound to the application context, for loads that outlive a screen.
     */
    public static synchronized ImageLoader getInstance() {
        // Because the method is synchronized, the null check and the assignment happen together,
        // so two threads calling at once still get one loader.
        if (instance == null) {
            instance = new ImageLoader(BaseApplication.getContext());
        }
        return instance;
    }

    /**
     * Returns a new loader on each call; unlike getInstance, nothing is kept.
     */
    public static ImageLoader newInstance(Context context) {
        return new ImageLoader(context);
    }

    public ImageLoader(Context context) {
        this.context = context;
    }

    public void loadImage(ImageView imageView, String url) {
        Glide.with(context).load(url)
                .transition(new DrawableTransitionOptions().crossFade())
                .into(imageView);
    }

    /**
     * placeholderId shows while the request runs, and errorId replaces it if the load fails, for
     * example on a null or unreachable url.
     */
    public void loadImage(ImageView imageView, String url, @DrawableRes int placeholderId, int errorId) {
        Glide.with(context).load(url)
                .apply(new RequestOptions().placeholder(placeholderId).error(errorId))
                .transition(new DrawableTransitionOptions().crossFade())
                .into(imageView);
    }

    /**
     * 加载用户头像
     *
     * @param imageView 图片显示控件
     * @param imageUrl  图片的地址
     */
    public void loadAvatar(ImageView imageView, String imageUrl) {
        // CenterCrop runs before CircleCrop, so the circle is cut from an image that already fills
        // the view.
        RequestOptions requestOptions = new RequestOptions()
                .transform(new CenterCrop(), new CircleCrop())//设置转换属性
                .placeholder(R.drawable.default_headimg)//占位图
                .error(R.drawable.default_headimg);// 错误图
        // skipMemoryCache(false) keeps the memory cache on, so a repeated avatar URL can be shown
        // without decoding it again.
        Glide.with(context)
                .load(imageUrl).skipMemoryCache(false)
                .apply(requestOptions)
                .transition(new DrawableTransitionOptions().crossFade()) // 动画
                .into(imageView);
    }

    public void loadGifImage(ImageView imageView, String url) {
        // The memory cache is skipped, so each call decodes again from the disk cache or the
        // network; on failure default_1 is shown.
        Glide.with(context).load(url).skipMemoryCache(true).error(R.drawable.default_1)
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object o, Target<Drawable> target, boolean b) {
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable drawable, Object o, Target<Drawable> target,
                                                   DataSource dataSource, boolean b) {
                        // Only GIFs are changed, and still images pass through. Returning false
                        // lets Glide still set the drawable into the view itself.
                        if (drawable instanceof GifDrawable) {
                            ((GifDrawable) drawable).setLoopCount(GifDrawable.LOOP_FOREVER);
                        }
                        return false;
                    }
                })
                .transition(new DrawableTransitionOptions().crossFade()) // 动画
                .into(imageView);
    }

    public void loadRoundedImage(ImageView imageView, String url, int radius) {
        // radius is in pixels; CenterCrop first fits the bitmap to the view so the rounded corners
        // fall on its visible edges.
        RequestOptions options = new RequestOptions().transform(new CenterCrop(), new RoundedCorners(radius));
        Glide.with(context)
                .load(url).skipMemoryCache(false)
                .apply(options).transition(new DrawableTransitionOptions().crossFade()).into(imageView);
    }

    //不显示图片的缓存
    public void loadFileImage(ImageView mImageView, File file) {
        // Both caches are off, so a file rewritten at the same path is read fresh on every call
        // instead of showing an older decoded copy.
        Glide.with(context).load(file).skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object o, Target<Drawable> target, boolean b) {
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable drawable, Object o, Target<Drawable> target,
                                                   DataSource dataSource, boolean b) {
                        if (drawable instanceof GifDrawable) {
                            ((GifDrawable) drawable).setLoopCount(GifDrawable.LOOP_FOREVER);
                        }
                        return false;
                    }
                })
                .dontAnimate()
                .transition(new DrawableTransitionOptions().crossFade()).into(mImageView);

    }

    public void loadWithListener(ImageView imageView, RequestListener<Drawable> callBack, String url) {
        // The caller's listener decides the display: returning true tells Glide the result was
        // handled and nothing is set into the view, while false lets Glide set it.
        // DiskCacheStrategy.ALL stores both the source data and the transformed result.
        Glide.with(context)
                .load(url).skipMemoryCache(false)
                .listener(callBack)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .dontAnimate()
                .transition(new DrawableTransitionOptions().crossFade()) // 动画
                .into(imageView);
    }

    public void loadRoundedImageWithPlaceholder(ImageView imageView, String url, int radius,
                                                @DrawableRes int placeholderId, int errorId) {
        // Combines the rounded crop of loadRoundedImage with the placeholder and error images of
        // the four-argument loadImage.
        RequestOptions options = new RequestOptions().transform(new CenterCrop(), new RoundedCorners(radius))
                .placeholder(placeholderId).error(errorId);

        Glide.with(context)
                .load(url).skipMemoryCache(false)
                .apply(options)
                .transition(new DrawableTransitionOptions().crossFade()) // 动画
                .into(imageView);
    }

    public void loadCircleImageWithPlaceholder(ImageView imageView, String url,
                                               @DrawableRes int placeholderId, int errorId) {
        // Works like loadAvatar, but the caller chooses the placeholder and error images.
        RequestOptions options = new RequestOptions().transform(new CenterCrop(), new CircleCrop())
                .placeholder(placeholderId).error(errorId);

        Glide.with(context)
                .load(url).skipMemoryCache(false)
                .apply(options)
                .transition(new DrawableTransitionOptions().crossFade()) // 动画
                .into(imageView);
    }

    /**
     * Both callbacks return false, so Glide keeps its default handling; usable wherever a
     * RequestListener<Bitmap> is required but nothing should happen.
     */
    public static class NoOpBitmapListener implements RequestListener<Bitmap> {

        @Override
        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
            return false;
        }

        @Override
        public boolean onResourceReady(Bitmap bitmap, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
            return false;
        }
    }
}
