package com.dorvazo.client.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

public class ScreenShotUtils {

    /**
     * The view drawn into a bitmap of its size; null when it has no size yet or memory runs out.
     */
    public static Bitmap getViewBp(View view) {
        // A view that is not laid out yet has zero size, and createBitmap throws for a zero width
        // or height.
        if (view.getWidth() <= 0 || view.getHeight() <= 0) {
            return null;
        }
        try {
            // ARGB_8888 takes 4 bytes per pixel, so a 1080x1920 view needs about 8 MB.
            Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
            view.draw(new Canvas(bitmap));
            return bitmap;
        } catch (OutOfMemoryError e) {
            return null;
        }
    }
}
