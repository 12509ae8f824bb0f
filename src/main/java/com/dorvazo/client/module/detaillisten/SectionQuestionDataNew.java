/*
 * Holds one decoded response for a listening section. Gson fills code, msg and the nested DataBean
 * from the JSON keys named in each @SerializedName, and callers read them back through the plain
 * getters. The outer object and DataBean both implement Serializable, so the whole response can be
 * written out as a Java object graph. The originalList elements are
 * ArtcleData.OriginalListBean.ListenListBean objects, so that class must also be Serializable for
 * a non-empty list to serialize without a NotSerializableException.
 */
package com.dorvazo.client.module.detaillisten;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class SectionQuestionDataNew implements Serializable {

    @SerializedName("code")
    public int code;
    /**
     * data stays null when the response has no data key or holds JSON null, so callers of
     * getData() must check it before reading any DataBean field.
     */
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
     * Section payload. Each field takes the JSON key named in its annotation. A key that is absent
     * leaves an int field at 0 and a String or List field at null, because nothing here sets
     * defaults.
     */
    public static class DataBean implements Serializable{

        @SerializedName("article")
        public String article;
        @SerializedName("color")
        public int color;
        @SerializedName("genre")
        public String genre;
        @SerializedName("id")
        public int id;
        @SerializedName("ieltsCategoryId")
        public int ieltsCategoryId;
        /**
         * isCollection and postCollection are plain ints copied from the response, and nothing
         * here checks their range or allowed values.
         */
        @SerializedName("isCollection")
        public int isCollection;
        @SerializedName("postCollection")
        public int postCollection;
        @SerializedName("sectionName")
        public String sectionName;
        @SerializedName("startingTime")
        public String startingTime;
        @SerializedName("serialNumber")
        public String serialNumber;

        @SerializedName("listenAudio")
        public String listenAudio;
        @SerializedName("listenTitle")
        public String listenTitle;
        @SerializedName("audioUrl")
        public String audioUrl;
        /**
         * Reuses the line bean nested in ArtcleData rather than declaring its own, so lines
         * decoded here have the same shape as lines in that response.
         */
        @SerializedName("originalList")
        public List<ArtcleData.OriginalListBean.ListenListBean> originalList;

        public String getArticle() {
            return article;
        }

        public int getColor() {
            return color;
        }

        public String getGenre() {
            return genre;
        }

        public int getId() {
            return id;
        }

        public int getIeltsCategoryId() {
            return ieltsCategoryId;
        }

        public int getIsCollection() {
            return isCollection;
        }

        public int getPostCollection() {
            return postCollection;
        }

        public String getSectionName() {
            return sectionName;
        }

        public void setArticle(String article) {
            this.article = article;
        }

        public void setColor(int color) {
            this.color = color;
        }

        public void setGenre(String genre) {
            this.genre = genre;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setIeltsCategoryId(int ieltsCategoryId) {
            this.ieltsCategoryId = ieltsCategoryId;
        }

        public void setIsCollection(int isCollection) {
            this.isCollection = isCollection;
        }

        public void setPostCollection(int postCollection) {
            this.postCollection = postCollection;
        }

        public void setSectionName(String sectionName) {
            this.sectionName = sectionName;
        }

        public String getAudioUrl() {
            return audioUrl;
        }

        public void setAudioUrl(String audioUrl) {
            this.audioUrl = audioUrl;
        }

        /**
         * Returns the stored list itself rather than a copy, so any change made through it alters
         * this bean; the result is null when originalList was absent.
         */
        public List<ArtcleData.OriginalListBean.ListenListBean> getOriginalList() {
            return originalList;
        }

        public void setOriginalList(List<ArtcleData.OriginalListBean.ListenListBean> originalList) {
            this.originalList = originalList;
        }

        public String getListenAudio() {
            return listenAudio;
        }

        public void setListenAudio(String listenAudio) {
            this.listenAudio = listenAudio;
        }

        public String getListenTitle() {
            return listenTitle;
        }

        public void setListenTitle(String listenTitle) {
            this.listenTitle = listenTitle;
        }


        /**
         * startingTime and serialNumber are kept as raw strings, and no parsing or format check
         * happens in this class.
         */
        public String getStartingTime() {
            return startingTime;
        }

        public void setStartingTime(String startingTime) {
            this.startingTime = startingTime;
        }

        public String getSerialNumber() {
            return serialNumber;
        }

        public void setSerialNumber(String serialNumber) {
            this.serialNumber = serialNumber;
        }
    }
}
