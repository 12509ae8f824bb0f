/*
 * Maps a reply listing home-screen videos through Gson: the envelope's data is a list with one
 * DataBean per JSON array element. Each DataBean holds two URLs, a title and three int values.
 * Neither class is Serializable, so writing an instance with Java serialization throws
 * NotSerializableException.
 */
package com.dorvazo.client.module.home;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class HomeVideoBean {

    @SerializedName("code")
    public int code;
    @SerializedName("msg")
    public String msg;
    /**
     * This is null when the reply lacks "data" or sends null, and empty for an empty array. Code
     * that reads it must check for null before iterating.
     */
    @SerializedName("data")
    public List<DataBean> data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        @SerializedName("coverImageUrl")
        public String coverImageUrl;
        @SerializedName("videoUrl")
        public String videoUrl;
        @SerializedName("title")
        public String title;
        /**
         * The value is kept in whatever unit the server sends. A fractional JSON number here makes
         * parsing fail, because Gson will not truncate a value such as 1.5 into an int.
         */
        @SerializedName("videoTime")
        public int videoTime;
        /**
         * Declared int, so a count above 2147483647 cannot be stored. Such a value makes the parse
         * fail rather than wrap around.
         */
        @SerializedName("lookNum")
        public int lookNum;
        @SerializedName("id")
        public int id;

        public String getCoverImageUrl() {
            return coverImageUrl;
        }

        public String getVideoUrl() {
            return videoUrl;
        }

        public String getTitle() {
            return title;
        }

        public int getVideoTime() {
            return videoTime;
        }

        public int getLookNum() {
            return lookNum;
        }

        public int getId() {
            return id;
        }

        public void setCoverImageUrl(String coverImageUrl) {
            this.coverImageUrl = coverImageUrl;
        }

        public void setVideoUrl(String videoUrl) {
            this.videoUrl = videoUrl;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setVideoTime(int videoTime) {
            this.videoTime = videoTime;
        }

        public void setLookNum(int lookNum) {
            this.lookNum = lookNum;
        }

        public void setId(int id) {
            this.id = id;
        }
    }
}
