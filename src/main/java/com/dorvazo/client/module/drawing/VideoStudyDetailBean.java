/*
 * Models a detail response made of an integer code, a message and one DataBean, each field taking
 * the value of the JSON key named in its SerializedName. DataBean mixes strings for titles, text
 * and URLs with int ids, int flags and three lists, one of which reuses VideoStudyBean.BannersBean
 * elements. The class does no parsing, validation or defaulting of its own. Any string or list may
 * be null, and any int 0, when the server omits it.
 */
package com.dorvazo.client.module.drawing;

import com.dorvazo.client.module.video.VideoStudyBean;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class VideoStudyDetailBean {

    @SerializedName("code")
    public int code;
    @SerializedName("msg")
    public String msg;
    /**
     * Null if the response has no "data" object, and getData() returns it without a fallback.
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
     * Getters return the stored references. A list obtained from getImageUrls, getImageList or
     * getTrialClass is the same object the bean holds, so changes to it show through the bean.
     */
    public static class DataBean {

        /**
         * id, chapterId, total and nextId are plain ints copied from the response, and none are
         * checked against each other here.
         */
        @SerializedName("id")
        public int id;
        @SerializedName("courseTitle")
        public String courseTitle;
        @SerializedName("videoUrl")
        public String videoUrl;
        @SerializedName("chapterId")
        public int chapterId;
        @SerializedName("total")
        public int total;
        @SerializedName("nextId")
        public int nextId;
        /**
         * isHomeWork and isCollect are kept as ints rather than booleans. The class does not
         * define which values mean yes, so any check belongs to the caller and must compare
         * against the values the server sends.
         */
        @SerializedName("isHomeWork")
        public int isHomeWork;
        @SerializedName("description")
        public String description;
        @SerializedName("isCollect")
        public int isCollect;
        @SerializedName("homeWorkTitle")
        public String homeWorkTitle;
        @SerializedName("homeWorkSubTitle")
        public String homeWorkSubTitle;
        @SerializedName("homeWorkDescription")
        public String homeWorkDescription;
        @SerializedName("courseUrl")
        public String courseUrl;
        @SerializedName("videoCoverUrl")
        public String videoCoverUrl;
        /**
         * The element type comes from VideoStudyBean, so a change to BannersBean's fields also
         * changes how these entries are read here.
         */
        @SerializedName("trialClass")
        public List<VideoStudyBean.BannersBean> trialClass;
        /**
         * imageUrls and imageList are two separate JSON keys with the same element type. Neither
         * is derived from the other, and either can be present without the other.
         */
        @SerializedName("imageUrls")
        public List<String> imageUrls;
        @SerializedName("imageList")
        public List<String> imageList;

        public int getId() {
            return id;
        }

        public String getCourseTitle() {
            return courseTitle;
        }

        public String getVideoUrl() {
            return videoUrl;
        }

        public int getChapterId() {
            return chapterId;
        }

        public int getTotal() {
            return total;
        }

        public int getNextId() {
            return nextId;
        }

        public int getIsHomeWork() {
            return isHomeWork;
        }

        public String getDescription() {
            return description;
        }

        public int getIsCollect() {
            return isCollect;
        }

        public String getHomeWorkTitle() {
            return homeWorkTitle;
        }

        public String getHomeWorkSubTitle() {
            return homeWorkSubTitle;
        }

        public String getHomeWorkDescription() {
            return homeWorkDescription;
        }

        public String getCourseUrl() {
            return courseUrl;
        }

        public String getVideoCoverUrl() {
            return videoCoverUrl;
        }

        public List<VideoStudyBean.BannersBean> getTrialClass() {
            return trialClass;
        }

        public List<String> getImageUrls() {
            return imageUrls;
        }

        public List<String> getImageList() {
            return imageList;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setCourseTitle(String courseTitle) {
            this.courseTitle = courseTitle;
        }

        public void setVideoUrl(String videoUrl) {
            this.videoUrl = videoUrl;
        }

        public void setChapterId(int chapterId) {
            this.chapterId = chapterId;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public void setNextId(int nextId) {
            this.nextId = nextId;
        }

        public void setIsHomeWork(int isHomeWork) {
            this.isHomeWork = isHomeWork;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setIsCollect(int isCollect) {
            this.isCollect = isCollect;
        }

        public void setHomeWorkTitle(String homeWorkTitle) {
            this.homeWorkTitle = homeWorkTitle;
        }

        public void setHomeWorkSubTitle(String homeWorkSubTitle) {
            this.homeWorkSubTitle = homeWorkSubTitle;
        }

        public void setHomeWorkDescription(String homeWorkDescription) {
            this.homeWorkDescription = homeWorkDescription;
        }

        public void setCourseUrl(String courseUrl) {
            this.courseUrl = courseUrl;
        }

        public void setVideoCoverUrl(String videoCoverUrl) {
            this.videoCoverUrl = videoCoverUrl;
        }

        public void setTrialClass(List<VideoStudyBean.BannersBean> trialClass) {
            this.trialClass = trialClass;
        }

        public void setImageUrls(List<String> imageUrls) {
            this.imageUrls = imageUrls;
        }

        public void setImageList(List<String> imageList) {
            this.imageList = imageList;
        }
    }
}
