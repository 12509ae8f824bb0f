package com.dorvazo.client.widgets;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Build;
import android.renderscript.RSRuntimeException;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.client.ytkorean.library_base.base.BaseApplication;

import java.nio.charset.Charset;
import java.security.MessageDigest;

import jp.wasabeef.glide.transformations.internal.FastBlur;
import jp.wasabeef.glide.transformations.internal.RSBlur;

/**
 * @description 毛玻璃效果处理类
 */
public class BlurTransformation extends BitmapTransformation {

    public Context context;
    public BitmapPool bitmapPool;
    public int blurRadius;
    public int downSampling;

    public static String STRING_CHARSET_NAME = "UTF-8";
    public static Charset CHARSET = Charset.forName(STRING_CHARSET_NAME);

    private static final String ID = "com.sample.glidetest.BlurTransformation";
    public static final byte[] ID_BYTES = ID.getBytes(CHARSET);

    /**
     * @param radius   blur radius
     * @param sampling the image is shrunk by this factor before it is blurred
     */
    public BlurTransformation(int radius, int sampling) {
        context = BaseApplication.getContext();
        blurRadius = radius;
        downSampling = sampling;
    }

    /**
     * Instances compare equal and hash alike only when radius and sampling match, so Glide
     * caches each blur setting separately.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj instanceof BlurTransformation) {
            BlurTransformation other = (BlurTransformation) obj;
            return other.blurRadius == blurRadius && other.downSampling == downSampling;
        }
        return false;
    }

    @Override
    public int hashCode() {
        return (ID.hashCode() * 31 + blurRadius) * 31 + downSampling;
    }


    @Override
    public Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        int width = toTransform.getWidth();
        int height = toTransform.getHeight();
        // Integer division, so e.g. a 101 by 50 source with downSampling 4 gives a 25 by 12
        // bitmap; downSampling must be nonzero.
        int scaledWidth = width / downSampling;
        int scaledHeight = height / downSampling;


        Bitmap bitmap = pool.get(scaledWidth, scaledHeight, Bitmap.Config.ARGB_8888);
        if (bitmap == null) {
            bitmap = Bitmap.createBitmap(scaledWidth, scaledHeight, Bitmap.Config.ARGB_8888);
        }

        //canvas 画布 new canvas with a bitmap
        Canvas canvas = new Canvas(bitmap);
        //scale to the size of scaledwidth and scaledheight
        canvas.scale(1 / (float) downSampling, 1 / (float) downSampling);
        //画笔 new paint
        Paint paint = new Paint();
        // Filtering smooths the downscaled image before it is blurred.
        paint.setFlags(Paint.FILTER_BITMAP_FLAG);
        //draw bitmap in the region of (0,0) to (0+width,0+height)
        canvas.drawBitmap(toTransform, 0, 0, paint);

        // if sdk version >= 18
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            // RenderScript can fail at runtime; the fallback blurs in Java instead.
            try {
                RSBlur.blur(context, bitmap, blurRadius);
            } catch (RSRuntimeException e) {
                bitmap = FastBlur.blur(bitmap, blurRadius, true);
            }
        } else {
            bitmap = FastBlur.blur(bitmap, blurRadius, true);
        }
        return bitmap;

    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        // The disk cache key holds the ID, radius and sampling, so each blur setting is cached separately.
        messageDigest.update((ID + "radius=" + blurRadius + "sampling=" + downSampling).getBytes(CHARSET));
    }
}
