package com.client.ytkorean.library_base.utils;

import java.util.Locale;

/**
 * 系统语言
 */
public class ChangeLanguageHelper {

    /**
     * True when the system language is Chinese, the language the texts are written in.
     */
    public static boolean getDefaultLanguage() {
        // Only the language is compared, so zh_CN and zh_TW both count as Chinese.
        return Locale.CHINESE.getLanguage().equals(Locale.getDefault().getLanguage());
    }
}
