/*
 * Holds the parsed version-check reply: the "data" key fills a DataBean whose needUpate says
 * whether an update exists and whose appVersion gives the version string, download url, decription
 * text and forcibly mode.
 */
package com.dorvazo.client.module;

import com.client.ytkorean.library_base.module.BaseData;
import com.google.gson.annotations.SerializedName;

/**
 * 版本检测结果
 */
public class CheckVersionData extends BaseData {

    @SerializedName("data")
    public DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * Keys missing from the reply keep Java defaults: needUpate becomes 0 rather than 1, and
     * appVersion stays null, so it must be null-checked before getUrl or getForcibly is called on
     * it.
     */
    public static class DataBean {
        /**
         * 1 means the installed version is older than the server's.
         */
        @SerializedName("needUpate")
        public int needUpate;
        @SerializedName("appVersion")
        public AppVersionBean appVersion;

        public int getNeedUpate() {
            return needUpate;
        }

        public AppVersionBean getAppVersion() {
            return appVersion;
        }
    }

    public static class AppVersionBean {
        @SerializedName("appVersion")
        public String appVersion;
        @SerializedName("url")
        public String url;
        @SerializedName("decription")
        public String decription;
        /**
         * 1 prompts for the update, 2 forces it.
         */
        @SerializedName("forcibly")
        public int forcibly;

        public String getAppVersion() {
            return appVersion;
        }

        public String getUrl() {
            return url;
        }

        public String getDecription() {
            return decription;
        }

        public int getForcibly() {
            return forcibly;
        }
    }
}
