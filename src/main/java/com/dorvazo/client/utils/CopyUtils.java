/*
 * Copies plain text to the system clipboard and reads the first clipboard item back as a string.
 */
package com.dorvazo.client.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import androidx.annotation.Nullable;

/**
 * 描述: 字符复制到剪切版
 */
public class CopyUtils {

    /**
     * Replaces the current primary clip with a single plain-text item labelled "Label".
     */
    public static void copyString(Context context, String str) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("Label", str);
        clipboard.setPrimaryClip(clip);
    }

    /**
     * Returns null when the clipboard service, the clip, its first item or its text is missing.
     * Only item 0 is read, and coerceToText turns non-text items such as URIs into text.
     */
    @Nullable
    public static String getClipboardContent(Context context) {
        ClipboardManager clipboardManager = (ClipboardManager)context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboardManager != null) {
            ClipData clipData = clipboardManager.getPrimaryClip();
            if (clipData != null && clipData.getItemCount() > 0) {
                ClipData.Item first = clipData.getItemAt(0);
                if (first != null) {
                    CharSequence charSequence = first.coerceToText(context);
                    if (charSequence != null) {
                        return charSequence.toString();
                    }
                }
            }
        }
        return null;
    }
}
