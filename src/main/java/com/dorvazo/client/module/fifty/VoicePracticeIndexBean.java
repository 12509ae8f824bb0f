/*
 * Parses the pronunciation-practice index as a list of entries, each holding only an id and a
 * title; an entry missing a key gets id 0 or a null title.
 */
package com.dorvazo.client.module.fifty;

import com.client.ytkorean.library_base.module.BaseData;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 发音练习目录：每一项是一个发音知识点（id 即学习页和练习题的 knowId）
 */
public class VoicePracticeIndexBean extends BaseData {

    @SerializedName("data")
    public List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        @SerializedName("id")
        public int id;
        @SerializedName("title")
        public String title;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }
    }
}
