/*
 * Maps a response whose data key is a JSON array of course items. Each item has an id, title,
 * cover image, an isCourse number and two counters, courseTotal and learnTotal. The outer code and
 * msg are declared directly rather than inherited.
 */
package com.dorvazo.client.module.recommend;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class HomeNewClassBean {

    @SerializedName("code")
    public int code;
    @SerializedName("msg")
    public String msg;
    /**
     * Declared as a List, so the response must send data as an array. A JSON object there makes
     * Gson throw a JsonSyntaxException instead of returning a partial bean.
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

    /**
     * Any numeric key absent from an item leaves its field at 0, and absent strings stay null; the
     * counts are stored exactly as received.
     */
    public static class DataBean {

        @SerializedName("courseTotal")
        public int courseTotal;
        @SerializedName("coverImage")
        public String coverImage;
        @SerializedName("id")
        public int id;
        /**
         * Kept as an int, so Gson accepts only a numeric value here; a JSON true or false would
         * fail to parse.
         */
        @SerializedName("isCourse")
        public int isCourse;
        @SerializedName("learnTotal")
        public int learnTotal;
        @SerializedName("title")
        public String title;

        public int getCourseTotal() {
            return courseTotal;
        }

        public String getCoverImage() {
            return coverImage;
        }

        public int getId() {
            return id;
        }

        public int getIsCourse() {
            return isCourse;
        }

        public int getLearnTotal() {
            return learnTotal;
        }

        public String getTitle() {
            return title;
        }

        public void setCourseTotal(int courseTotal) {
            this.courseTotal = courseTotal;
        }

        public void setCoverImage(String coverImage) {
            this.coverImage = coverImage;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setIsCourse(int isCourse) {
            this.isCourse = isCourse;
        }

        public void setLearnTotal(int learnTotal) {
            this.learnTotal = learnTotal;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
