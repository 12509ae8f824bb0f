/*
 * Maps a touch point on a TextView to the word under it, using the view's text layout and a word
 * BreakIterator.
 */
package com.dorvazo.client.utils;

import android.text.Layout;
import android.widget.TextView;

import java.text.BreakIterator;

public class TextViewUtils {

    /**
     * The word under the point (x, y) of the text view, "" when the point is on no word.
     */
    public static String getTextViewSelectionByTouch(TextView textView, int x, int y) {
        Layout layout = textView.getLayout();
        CharSequence text = textView.getText();
        if (layout == null || text.length() == 0) {
            return "";
        }
        // Touch coordinates are shifted by padding and scroll into layout coordinates before the
        // line and then the character offset are looked up.
        int line = layout.getLineForVertical(y - textView.getTotalPaddingTop() + textView.getScrollY());
        int offset = layout.getOffsetForHorizontal(line, x - textView.getTotalPaddingLeft() + textView.getScrollX());
        // Clamped so that a touch past the end of the text still falls on the last character.
        offset = Math.min(offset, text.length() - 1);
        BreakIterator words = BreakIterator.getWordInstance();
        words.setText(text.toString());
        // following and then previous give the word boundaries around offset; a segment made only
        // of whitespace trims to empty and yields "".
        int end = words.following(offset);
        int start = words.previous();
        String word = text.subSequence(start, end).toString();
        return word.trim().isEmpty() ? "" : word;
    }
}
