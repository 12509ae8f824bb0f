package com.client.ytkorean.library_base.utils;

import com.client.ytkorean.library_base.base.BaseApplication;
import com.client.ytkorean.library_base.module.AppConfig;

import java.util.Map;

/**
 * Keeps the last app settings from the server, in memory and in prefs ("APPCONFIG").
 */
public class AppConfigUtils {

    /**
     * The copy in memory; null until settings are saved or first read from prefs.
     */
    public static AppConfig.DataBean appConfigData;

    public static void saveAppConfig(AppConfig appConfig) {
        // Memory is updated before prefs, so later reads see the new settings at once.
        appConfigData = appConfig.getData();
        SharedPreferenceUtil.put(BaseApplication.getContext(), "APPCONFIG", GsonUtil.toJson(appConfigData));
    }

    /**
     * The saved settings; an empty set when none were ever saved.
     */
    public static AppConfig.DataBean getAppConfigData() {
        if (appConfigData == null) {
            String json = (String) SharedPreferenceUtil.get(BaseApplication.getContext(), "APPCONFIG", "");
            // Prefs are read only once; later calls return the cached object.
            appConfigData = json.isEmpty() ? new AppConfig.DataBean() : GsonUtil.fromJson(json, AppConfig.DataBean.class);
        }
        return appConfigData;
    }

    /**
     * The pop-up window of the given type, or null.
     */
    public static AppConfig.DataBean.AllWindowData getAllWindowByType(String type) {
        Map<String, AppConfig.DataBean.AllWindowData> allWindow = getAppConfigData().getAllWindow();
        // A missing windows map gives null, the same as a missing type.
        return allWindow == null ? null : allWindow.get(type);
    }
}
