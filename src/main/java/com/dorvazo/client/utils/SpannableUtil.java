/*
 * Builds styled text in which every occurrence of a given substring is drawn in one colour.
 */
package com.dorvazo.client.utils;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

public class SpannableUtil {

    /**
     * The text with every occurrence of highlight drawn in color.
     */
    public static SpannableStringBuilder changeTextColor(int color, String text, String highlight) {
        SpannableStringBuilder builder = new SpannableStringBuilder(text);
        // The search resumes after each match, so matches never overlap: for highlight aa in aaaa,
        // positions 0 to 2 and 2 to 4 are coloured. An empty highlight colours nothing.
        for (int i = text.indexOf(highlight); i >= 0 && !highlight.isEmpty(); i = text.indexOf(highlight, i + highlight.length())) {
            builder.setSpan(new ForegroundColorSpan(color), i, i + highlight.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return builder;
    }
}
