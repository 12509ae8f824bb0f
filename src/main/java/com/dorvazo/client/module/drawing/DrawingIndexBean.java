/*
 * Models a response made of an integer code, a message and one DataBean of counters, each bound to
 * a JSON key of the same name through Gson's SerializedName. Nothing here checks the code or
 * derives one counter from another. The accessors only read and write public fields that callers
 * may also touch directly.
 */
package com.dorvazo.client.module.drawing;

import com.google.gson.annotations.SerializedName;

public class DrawingIndexBean {

    /**
     * code and msg are plain values, and no success code is defined or tested in this class.
     */
    @SerializedName("code")
    public int code;
    @SerializedName("msg")
    public String msg;
    /**
     * Stays null when the response has no "data" key, so callers must check getData() before
     * reading any counter.
     */
    @SerializedName("data")
    public DataBean data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Seven independent int counters. The class has an implicit no-argument constructor, so Gson
     * leaves a counter at 0 when its key is missing. A 0 therefore cannot be told apart from an
     * absent value.
     */
    public static class DataBean {

        @SerializedName("learnCount")
        public int learnCount;
        @SerializedName("videoLearnCount")
        public int videoLearnCount;
        @SerializedName("imageLearnCount")
        public int imageLearnCount;
        @SerializedName("surplusCount")
        public int surplusCount;
        @SerializedName("videoTotalCount")
        public int videoTotalCount;
        @SerializedName("imageTotalCount")
        public int imageTotalCount;
        @SerializedName("todayLearnCount")
        public int todayLearnCount;

        public int getLearnCount() {
            return learnCount;
        }

        public int getVideoLearnCount() {
            return videoLearnCount;
        }

        public int getImageLearnCount() {
            return imageLearnCount;
        }

        public int getSurplusCount() {
            return surplusCount;
        }

        public int getVideoTotalCount() {
            return videoTotalCount;
        }

        public int getImageTotalCount() {
            return imageTotalCount;
        }

        public int getTodayLearnCount() {
            return todayLearnCount;
        }

        public void setLearnCount(int learnCount) {
            this.learnCount = learnCount;
        }

        public void setVideoLearnCount(int videoLearnCount) {
            this.videoLearnCount = videoLearnCount;
        }

        public void setImageLearnCount(int imageLearnCount) {
            this.imageLearnCount = imageLearnCount;
        }

        public void setSurplusCount(int surplusCount) {
            this.surplusCount = surplusCount;
        }

        public void setVideoTotalCount(int videoTotalCount) {
            this.videoTotalCount = videoTotalCount;
        }

        public void setImageTotalCount(int imageTotalCount) {
            this.imageTotalCount = imageTotalCount;
        }

        public void setTodayLearnCount(int todayLearnCount) {
            this.todayLearnCount = todayLearnCount;
        }
    }
}
