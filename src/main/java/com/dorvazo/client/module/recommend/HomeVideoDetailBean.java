/*
 * Maps a video-detail response: code and msg at the top, and a data object describing one video.
 * That object holds teacher info, counters, like state, URLs, a list of ClassVideoEntityBean
 * entries and an explainImageEntity typed as PicturesMenuBean.DataBean. getClassVideoEntity is the
 * only getter that supplies a default: it swaps a null list for an empty one and keeps it, so
 * callers can iterate without a null check. Every other field keeps Gson's default of 0 or null
 * when its key is missing.
 */
package com.dorvazo.client.module.recommend;

import com.dorvazo.client.module.video.PicturesMenuBean;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class HomeVideoDetailBean {

    @SerializedName("code")
    public int code;
    @SerializedName("data")
    public DataBean data;
    @SerializedName("msg")
    public String msg;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Shares most keys with TeacherVideoBean.DataBean, but adds teacherDesc, classVideoEntity,
     * lastVideoId and explainImageEntity and has no timestamp. Converting between the two classes
     * therefore loses keys in both directions.
     */
    public static class DataBean {

        @SerializedName("associatedTuwen")
        public int associatedTuwen;
        /**
         * Held as a long so values past the int range (above 2147483647) still parse; an int field
         * would make Gson throw on them.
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
        /**
         * Unlike most fields here, teacherDesc is a JSON array of strings rather than a single
         * string. It stays null if the key is missing, because its getter adds no default.
         */
        @SerializedName("teacherDesc")
        public List<String> teacherDesc;
        @SerializedName("teacherImg")
        public String teacherImg;
        @SerializedName("teacherName")
        public String teacherName;
        @SerializedName("timeTotal")
        public int timeTotal;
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
        /**
         * The getter below never returns null for this list, but reading the field directly still
         * can.
         */
        @SerializedName("classVideoEntity")
        public List<ClassVideoEntityBean >classVideoEntity;
        @SerializedName("lastVideoId")
        public int lastVideoId;
        /**
         * The nested object must match the keys of PicturesMenuBean.DataBean. It stays null when
         * the response omits it, and its getter does not supply a default.
         */
        @SerializedName("explainImageEntity")
        public PicturesMenuBean.DataBean explainImageEntity;

        public int getAssociatedTuwen() {
            return associatedTuwen;
        }

        /**
         * Lazily replaces a null list with a new empty ArrayList and stores it in the field, so
         * repeated calls return the same instance and items a caller adds stay on the bean.
         * Example: for a response without classVideoEntity, the first call gives size() 0; after
         * an add(), the next call gives size() 1.
         */
        public List<ClassVideoEntityBean > getClassVideoEntity() {
            if (classVideoEntity == null) {
                // The list is stored, not just returned, so it is created at most once until
                // setClassVideoEntity(null) clears the field again.
                classVideoEntity = new ArrayList<>();
            }
            return classVideoEntity;
        }

        public long getCreateTime() {
            return createTime;
        }

        public PicturesMenuBean.DataBean getExplainImageEntity() {
            return explainImageEntity;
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

        public int getLastVideoId() {
            return lastVideoId;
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

        public List<String> getTeacherDesc() {
            return teacherDesc;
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

        /**
         * Accepts null and keeps the caller's list as is; a later getClassVideoEntity call turns
         * null back into a fresh empty list. A list passed in is shared rather than copied, so
         * changes made on either side are seen by both.
         */
        public void setClassVideoEntity(List<ClassVideoEntityBean> classVideoEntity) {
            this.classVideoEntity = classVideoEntity;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public void setExplainImageEntity(PicturesMenuBean.DataBean explainImageEntity) {
            this.explainImageEntity = explainImageEntity;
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

        public void setLastVideoId(int lastVideoId) {
            this.lastVideoId = lastVideoId;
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

        public void setTeacherDesc(List<String> teacherDesc) {
            this.teacherDesc = teacherDesc;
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

        /**
         * One entry of the class-video list, holding an id, an isVip flag, a title and a videoUrl.
         * Missing keys leave id and isVip at 0 and title and videoUrl at null, so code that uses
         * videoUrl must check for null.
         */
        public static class ClassVideoEntityBean {

            @SerializedName("id")
            public int id;
            @SerializedName("isVip")
            public int isVip;
            @SerializedName("title")
            public String title;
            @SerializedName("videoUrl")
            public String videoUrl;

            public int getId() {
                return id;
            }

            public int getIsVip() {
                return isVip;
            }

            public String getTitle() {
                return title;
            }

            public String getVideoUrl() {
                return videoUrl;
            }


            public void setId(int id) {
                this.id = id;
            }

            public void setIsVip(int isVip) {
                this.isVip = isVip;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setVideoUrl(String videoUrl) {
                this.videoUrl = videoUrl;
            }

        }
    }
}
