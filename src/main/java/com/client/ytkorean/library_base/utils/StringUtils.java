package com.client.ytkorean.library_base.utils;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.TextAppearanceSpan;

public class StringUtils {

    /**
     * The text with the first occurrence of part drawn in the text appearance style; text without
     * part stays plain.
     */
    public static CharSequence getColorStr(Context context, String text, String part, int style) {
        SpannableString spannable = new SpannableString(text);
        // Only the first match is styled. A null part throws NullPointerException.
        int start = text.indexOf(part);
        if (start >= 0) {
            // Covers start up to start + part.length(): text "abcde", part "cd" styles indices 2
            // and 3.
            spannable.setSpan(new TextAppearanceSpan(context, style), start, start + part.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannable;
    }
}
