/*
 * Holds one entry with three sentence strings, a start and end time, ids for a video and a role,
 * and a role object, read from the JSON keys given in SerializedName. It also has three recording
 * fields that carry no annotation. The getters and setters read and write the public fields with
 * no logic.
 */
package com.dorvazo.client.module.dub;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DubInfoBean {

    @SerializedName("id")
    public int id;
    /**
     * The JSON key is "korSentence" while the field and its accessors use jpSentence. Renaming the
     * field alone does not change which key is read, because the annotation fixes the key.
     */
    @SerializedName("korSentence")
    public String jpSentence;
    @SerializedName("chSentence")
    public String chSentence;
    @SerializedName("romeSentence")
    public String romeSentence;
    /**
     * Times are doubles taken as sent. Nothing here checks their unit or that endTime is not
     * before startTime.
     */
    @SerializedName("startTime")
    public double startTime;
    @SerializedName("endTime")
    public double endTime;
    @SerializedName("videoId")
    public int videoId;
    @SerializedName("videoRoleId")
    public int videoRoleId;
    /**
     * The type comes from DubSubtitleBean, not from the VideoRole class nested below, so Gson
     * fills this field with DubSubtitleBean.DataBean.VideoRole objects.
     */
    @SerializedName("videoRole")
    public DubSubtitleBean.DataBean.VideoRole videoRole;

    //声音录制相关字段
    public int recordStatus;
    /**
     * Without SerializedName, Gson still binds these by their field names. A response carrying
     * "recordStatus", "progress" or "recordFile" would fill them, and serializing the bean would
     * write them out. Otherwise they stay 0 and null.
     */
    public int progress;
    public String recordFile;

    public int getId() {
        return id;
    }

    public String getJpSentence() {
        return jpSentence;
    }

    public String getChSentence() {
        return chSentence;
    }

    public String getRomeSentence() {
        return romeSentence;
    }

    public double getStartTime() {
        return startTime;
    }

    public double getEndTime() {
        return endTime;
    }

    public int getVideoId() {
        return videoId;
    }

    public int getVideoRoleId() {
        return videoRoleId;
    }

    public DubSubtitleBean.DataBean.VideoRole getVideoRole() {
        return videoRole;
    }

    public String getRecordFile() {
        return recordFile;
    }

    public int getProgress() {
        return progress;
    }

    public int getRecordStatus() {
        return recordStatus;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setJpSentence(String jpSentence) {
        this.jpSentence = jpSentence;
    }

    public void setChSentence(String chSentence) {
        this.chSentence = chSentence;
    }

    public void setRomeSentence(String romeSentence) {
        this.romeSentence = romeSentence;
    }

    public void setStartTime(double startTime) {
        this.startTime = startTime;
    }

    public void setEndTime(double endTime) {
        this.endTime = endTime;
    }

    public void setVideoId(int videoId) {
        this.videoId = videoId;
    }

    public void setVideoRoleId(int videoRoleId) {
        this.videoRoleId = videoRoleId;
    }

    public void setVideoRole(DubSubtitleBean.DataBean.VideoRole videoRole) {
        this.videoRole = videoRole;
    }

    public void setRecordFile(String recordFile) {
        this.recordFile = recordFile;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public void setRecordStatus(int recordStatus) {
        this.recordStatus = recordStatus;
    }

    /**
     * Serializable holder with the same six fields as
     * DubFailarmyDetailListBean.DataBean.VideoRolesBean. It is a distinct type from the one the
     * videoRole field uses.
     */
    public static class VideoRole implements Serializable {

        public int id;
        public int videoId;
        public int sex;
        public String roleName;
        public String erasureAudioUrl;
        public int isGroup;

        public int getId() {
            return id;
        }

        public int getVideoId() {
            return videoId;
        }

        public int getSex() {
            return sex;
        }

        public String getRoleName() {
            return roleName;
        }

        public String getErasureAudioUrl() {
            return erasureAudioUrl;
        }

        public int getIsGroup() {
            return isGroup;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setVideoId(int videoId) {
            this.videoId = videoId;
        }

        public void setSex(int sex) {
            this.sex = sex;
        }

        public void setRoleName(String roleName) {
            this.roleName = roleName;
        }

        public void setErasureAudioUrl(String erasureAudioUrl) {
            this.erasureAudioUrl = erasureAudioUrl;
        }

        public void setIsGroup(int isGroup) {
            this.isGroup = isGroup;
        }
    }
}
