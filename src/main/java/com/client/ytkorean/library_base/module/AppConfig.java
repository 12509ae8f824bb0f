/*
 * Gson maps the start-up config reply onto this tree: BaseData's code and msg at the top, then
 * under data the download links, user extension flag, pop-up windows by type, course refuel
 * settings and the fiftySound string. Fields the reply omits stay null or 0, so each nested bean
 * may be null.
 */
package com.client.ytkorean.library_base.module;

import com.google.gson.annotations.SerializedName;

import java.util.Map;

/**
 * App settings sent by the server at start.
 */
public class AppConfig extends BaseData {

    @SerializedName("data")
    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        @SerializedName("download")
        public DownloadBean download;
        @SerializedName("userExtend")
        public UserExtendBean userExtend;
        /**
         * Pop-up windows keyed by type ("winType5", "winType7", ...).
         */
        @SerializedName("allWindow")
        public Map<String, AllWindowData> allWindow;
        @SerializedName("courseRefuel")
        public CourseRefuelBean courseRefuel;
        @SerializedName("fiftySound")
        public String fiftySound;

        public DownloadBean getDownload() {
            return download;
        }

        public UserExtendBean getUserExtend() {
            return userExtend;
        }

        public Map<String, AllWindowData> getAllWindow() {
            return allWindow;
        }

        public CourseRefuelBean getCourseRefuel() {
            return courseRefuel;
        }

        public String getFiftySound() {
            return fiftySound;
        }

        public static class DownloadBean {
            @SerializedName("testOverIconUrl")
            public String testOverIconUrl;
            @SerializedName("url")
            public String url;

            public String getTestOverIconUrl() {
                return testOverIconUrl;
            }

            public String getUrl() {
                return url;
            }
        }

        public static class UserExtendBean {
            /**
             * Arrives as a String, while Constants.AppConfig.isGet is an int, so copying it across
             * needs a parse.
             */
            @SerializedName("isGet")
            public String isGet;

            public String getIsGet() {
                return isGet;
            }
        }

        public static class AllWindowData {
            @SerializedName("winWeixin")
            public String winWeixin;

            public String getWinWeixin() {
                return winWeixin;
            }
        }

        public static class CourseRefuelBean {
            @SerializedName("wx")
            public String wx;
            /**
             * Reads as 0 when the reply leaves it out.
             */
            @SerializedName("courseSwitch")
            public int courseSwitch;

            public String getWx() {
                return wx;
            }

            public int getCourseSwitch() {
                return courseSwitch;
            }
        }
    }
}
