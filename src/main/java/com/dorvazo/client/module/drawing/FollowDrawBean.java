/*
 * Parses a page of follow-draw lessons as a flat list under "data", each entry giving the lesson
 * id, cover url, title and subtitle in response order.
 */
package com.dorvazo.client.module.drawing;

import com.client.ytkorean.library_base.module.BaseData;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 跟着画课程列表: one page of follow-draw lessons.
 */
public class FollowDrawBean extends BaseData {

    @SerializedName("data")
    public List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * Keys absent from an entry leave id at 0 and url, title or subTitle null; nothing here keeps
     * the ids unique.
     */
    public static class DataBean {
        @SerializedName("id")
        public int id;
        /**
         * The lesson's cover image.
         */
        @SerializedName("url")
        public String url;
        @SerializedName("title")
        public String title;
        @SerializedName("subTitle")
        public String subTitle;

        public int getId() {
            return id;
        }

        public String getUrl() {
            return url;
        }

        public String getTitle() {
            return title;
        }

        public String getSubTitle() {
            return subTitle;
        }
    }
}
