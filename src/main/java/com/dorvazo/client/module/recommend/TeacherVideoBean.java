/*
 * Maps a teacher-video response whose data key is an array of DataBean video entries. Each entry
 * has the teacher's name and image, subject, label, counters, like state, a VIP flag, URLs and two
 * long time values. getData never returns null: it replaces a missing list with an empty one and
 * keeps it. Both classes implement Serializable, so the whole list can be written with Java
 * serialization.
 */
package com.dorvazo.client.module.recommend;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class TeacherVideoBean implements Serializable {

    /**
     * Read from the "data" key as an array. SingleTeacherVideoBean reuses the same DataBean when
     * data holds one object.
     */
    @SerializedName("data")
    public List<DataBean> data;
    @SerializedName("msg")
    public String msg;
    @SerializedName("code")
    public int code;

    /**
     * Checks the field on each call and, if it is null, stores a new empty ArrayList before
     * returning it. The first call after a response with no data key creates the list, and later
     * calls reuse it. Example: getData().size() is 0 for such a response, and after
     * getData().add(x) the next getData().size() is 1.
     */
    public List<DataBean> getData() {
        if (data == null) {
            // Assigned to the field rather than only returned, which keeps the list shared between
            // calls. ArrayList is itself Serializable, so the bean stays serializable after this
            // default is set.
            data = new ArrayList<>();
        }
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public int getCode() {
        return code;
    }

    /**
     * Passing null is allowed; the next getData call replaces it with an empty list again.
     */
    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setCode(int code) {
        this.code = code;
    }

    /**
     * Implements Serializable itself because each object in the list is serialized in turn.
     * Without it, serializing a TeacherVideoBean with a non-empty list would throw
     * NotSerializableException.
     */
    public static class DataBean implements Serializable{

        @SerializedName("associatedTuwen")
        public int associatedTuwen;
        /**
         * Held as a long so values past the int range still parse. It comes from its own key,
         * separate from timestamp; the code does not relate the two, and either stays 0 when its
         * key is missing.
         */
        @SerializedName("createTime")
        public long createTime;
        @SerializedName("haveTryUrl")
        public String haveTryUrl;
        @SerializedName("id")
        public int id;
        @SerializedName("isVip")
        public int isVip;
        @SerializedName("label")
        public String label;
        @SerializedName("likeFlag")
        public int likeFlag;
        @SerializedName("likeTotal")
        public int likeTotal;
        @SerializedName("subject")
        public String subject;
        @SerializedName("teacherImg")
        public String teacherImg;
        @SerializedName("teacherName")
        public String teacherName;
        @SerializedName("timeTotal")
        public int timeTotal;
        /**
         * Present here but absent from HomeVideoDetailBean.DataBean, so converting between the two
         * drops this value.
         */
        @SerializedName("timestamp")
        public long timestamp;
        @SerializedName("type")
        public int type;
        @SerializedName("videoCover")
        public String videoCover;
        @SerializedName("viewingTotal")
        public int viewingTotal;
        @SerializedName("workDesc")
        public String workDesc;
        @SerializedName("workUrl")
        public String workUrl;

        public int getAssociatedTuwen() {
            return associatedTuwen;
        }

        public long getCreateTime() {
            return createTime;
        }

        public String getHaveTryUrl() {
            return haveTryUrl;
        }

        public int getId() {
            return id;
        }

        public int getIsVip() {
            return isVip;
        }

        public String getLabel() {
            return label;
        }

        public int getLikeFlag() {
            return likeFlag;
        }

        public int getLikeTotal() {
            return likeTotal;
        }

        public String getSubject() {
            return subject;
        }

        public String getTeacherImg() {
            return teacherImg;
        }

        public String getTeacherName() {
            return teacherName;
        }

        public int getTimeTotal() {
            return timeTotal;
        }

        public long getTimestamp() {
            return timestamp;
        }

        public int getType() {
            return type;
        }

        public String getVideoCover() {
            return videoCover;
        }

        public int getViewingTotal() {
            return viewingTotal;
        }

        public String getWorkDesc() {
            return workDesc;
        }

        public String getWorkUrl() {
            return workUrl;
        }

        public void setAssociatedTuwen(int associatedTuwen) {
            this.associatedTuwen = associatedTuwen;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public void setHaveTryUrl(String haveTryUrl) {
            this.haveTryUrl = haveTryUrl;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setIsVip(int isVip) {
            this.isVip = isVip;
        }

        public void setLabel(String label) {
            this.label = label;
        }

        public void setLikeFlag(int likeFlag) {
            this.likeFlag = likeFlag;
        }

        public void setLikeTotal(int likeTotal) {
            this.likeTotal = likeTotal;
        }

        public void setSubject(String subject) {
            this.subject = subject;
        }

        public void setTeacherImg(String teacherImg) {
            this.teacherImg = teacherImg;
        }

        public void setTeacherName(String teacherName) {
            this.teacherName = teacherName;
        }

        public void setTimeTotal(int timeTotal) {
            this.timeTotal = timeTotal;
        }

        public void setTimestamp(long timestamp) {
            this.timestamp = timestamp;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setVideoCover(String videoCover) {
            this.videoCover = videoCover;
        }

        public void setViewingTotal(int viewingTotal) {
            this.viewingTotal = viewingTotal;
        }

        public void setWorkDesc(String workDesc) {
            this.workDesc = workDesc;
        }

        public void setWorkUrl(String workUrl) {
            this.workUrl = workUrl;
        }
    }
}
