/*
 * Draws the text twice: first the current layout with a stroked paint in strokeColor, placed where
 * TextView puts its own text, and then the normal fill from super.onDraw on top. strokeWidth
 * starts at 3 dp converted to pixels and can be changed through the public field.
 */
package com.dorvazo.client.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.Layout;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * TextView whose letters have a white outline, so they read on a busy picture.
 */
public class StrokeTextView extends AppCompatTextView {
    public int strokeColor = Color.WHITE;
    public float strokeWidth;

    public StrokeTextView(Context context) {
        this(context, null);
    }

    public StrokeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The density turns 3 dp into pixels; for example, 9 px at density 3.
        strokeWidth = 3 * context.getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Layout layout = getLayout();
        if (layout != null) {
            // The outline is the same layout drawn first with a thick stroke; the fill goes on top.
            TextPaint paint = getPaint();
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(strokeWidth);
            paint.setColor(strokeColor);
            // box is the height left for text between the extended top and bottom paddings.
            int box = getHeight() - getExtendedPaddingTop() - getExtendedPaddingBottom();
            int gravity = getGravity() & Gravity.VERTICAL_GRAVITY_MASK;
            // Mirrors TextView's vertical gravity: for example, box 100 and layout height 60 give
            // 40 for bottom, 20 for centre and 0 for top.
            int offset = gravity == Gravity.BOTTOM ? box - layout.getHeight()
                    : gravity == Gravity.CENTER_VERTICAL ? (box - layout.getHeight()) / 2 : 0;
            canvas.save();
            // Negative offsets, which come from text taller than the box, are clamped to 0.
            canvas.translate(getCompoundPaddingLeft(), getExtendedPaddingTop() + Math.max(0, offset));
            layout.draw(canvas);
            canvas.restore();
            // Style and width are reset so super.onDraw fills the glyphs; TextView sets the paint
            // colour from its text colour itself.
            paint.setStyle(Paint.Style.FILL);
            paint.setStrokeWidth(0);
        }
        super.onDraw(canvas);
    }
}
