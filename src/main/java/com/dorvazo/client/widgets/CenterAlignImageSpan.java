/*
 * Draws an image span's drawable centered on the middle of the text line instead of sitting on the
 * baseline.
 */
package com.dorvazo.client.widgets;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

import androidx.annotation.NonNull;

/**
 * @description 调整ImageSpan-居中显示
 */
public class CenterAlignImageSpan extends ImageSpan {

    @Override
    public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, @NonNull Paint paint) {
        Drawable b = getDrawable();
        Paint.FontMetricsInt fontMetrics = paint.getFontMetricsInt();
        // The save and restore undo the translate, so text drawn after the span is not shifted.
        canvas.save();
        int transY;
        // center the drawable on the middle of the text line around the baseline
        transY = (fontMetrics.descent + y + y + fontMetrics.ascent) / 2 - b.getBounds().bottom / 2;
        canvas.translate(x, transY);
        b.draw(canvas);
        canvas.restore();
    }

    protected CenterAlignImageSpan() {
        super((Bitmap) null);
    }
}
