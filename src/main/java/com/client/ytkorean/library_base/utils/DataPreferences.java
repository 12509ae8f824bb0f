/*
 * A lazily made singleton over the "data_preferences" file. Each getter gives its default when the
 * key was never written. Each setter writes with apply(), so later reads see the new value at once
 * while the disk write happens in the background.
 */
package com.client.ytkorean.library_base.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.client.ytkorean.library_base.base.BaseApplication;

/**
 * Device choices kept in their own file, so a logout (SharedPreferenceUtil.clear) keeps them.
 */
public class DataPreferences {

    /**
     * Public and not final, so code outside getInstance can replace or clear it.
     */
    public static DataPreferences instance;
    public SharedPreferences sp;

    public DataPreferences(Context context) {
        sp = context.getSharedPreferences("data_preferences", Context.MODE_PRIVATE);
    }

    /**
     * Synchronized so two threads calling it at once still share a single instance, built on the
     * application context.
     */
    public static synchronized DataPreferences getInstance() {
        if (instance == null) {
            instance = new DataPreferences(BaseApplication.getContext());
        }
        return instance;
    }

    public String getIdentityId() {
        // "" until setIdentityId has stored a value.
        return sp.getString("identityId", "");
    }

    public void setIdentityId(String identityId) {
        sp.edit().putString("identityId", identityId).apply();
    }

    /**
     * The chosen interest, stored by name (e.g. "韩语").
     */
    public String getInterestId() {
        return sp.getString("interestId", "");
    }

    public void setInterestId(String interestId) {
        sp.edit().putString("interestId", interestId).apply();
    }

    public boolean isMutePlayVideo() {
        // Off unless "mutePlayVideo" was stored as true; this class has no setter for it.
        return sp.getBoolean("mutePlayVideo", false);
    }

    /**
     * True until the test tips have been shown once.
     */
    public boolean isOpenTestTipDialog() {
        return sp.getBoolean("openTestTipDialog", true);
    }

    public void setOpenTestTipDialog(boolean open) {
        sp.edit().putBoolean("openTestTipDialog", open).apply();
    }

    public String getOaid() {
        // "" until setOaid has stored a value.
        return sp.getString("oaid", "");
    }

    public void setOaid(String oaid) {
        sp.edit().putString("oaid", oaid).apply();
    }

    public void setUserAgent(String userAgent) {
        sp.edit().putString("userAgent", userAgent).apply();
    }
}
