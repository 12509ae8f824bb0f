/*
 * Maps a reply whose data is a list of pronunciation-practice entries, and Gson builds one
 * DataBean per JSON array element in array order. Each entry pairs media references (audio, video
 * and an image) with text fields and two ints. The envelope and the entries implement
 * Serializable, so the whole list can be serialized together as long as the List instance is
 * serializable, as the ArrayList Gson creates by default is.
 */
package com.dorvazo.client.module.fifty;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class VoicePracticeStudyBean implements Serializable{

    @SerializedName("code")
    public int code;
    @SerializedName("msg")
    public String msg;
    /**
     * This is null when the reply has no "data" key or sends JSON null, and empty for an empty
     * array. Code that iterates it has to handle both cases.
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

    public static class DataBean implements Serializable{

        @SerializedName("audio")
        public String audio;
        @SerializedName("knowledge")
        public String knowledge;
        @SerializedName("pronunciationSkills")
        public String pronunciationSkills;
        @SerializedName("pronunciation")
        public String pronunciation;
        /**
         * Declared int, so a JSON value here that is not numeric makes the whole parse fail with a
         * JsonSyntaxException, not just this field.
         */
        @SerializedName("id")
        public int id;
        @SerializedName("video")
        public String video;
        /**
         * This class gives the value no meaning and no range check. A missing key also yields 0,
         * so a 0 here cannot be told apart from an absent key.
         */
        @SerializedName("rule")
        public int rule;
        @SerializedName("syllablesImg")
        public String syllablesImg;

        public String getAudio() {
            return audio;
        }

        public String getKnowledge() {
            return knowledge;
        }

        public String getPronunciationSkills() {
            return pronunciationSkills;
        }

        public String getPronunciation() {
            return pronunciation;
        }

        public int getId() {
            return id;
        }

        public String getVideo() {
            return video;
        }

        public int getRule() {
            return rule;
        }

        public String getSyllablesImg() {
            return syllablesImg;
        }

        public void setAudio(String audio) {
            this.audio = audio;
        }

        public void setKnowledge(String knowledge) {
            this.knowledge = knowledge;
        }

        public void setPronunciationSkills(String pronunciationSkills) {
            this.pronunciationSkills = pronunciationSkills;
        }

        public void setPronunciation(String pronunciation) {
            this.pronunciation = pronunciation;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setVideo(String video) {
            this.video = video;
        }

        public void setRule(int rule) {
            this.rule = rule;
        }

        public void setSyllablesImg(String syllablesImg) {
            this.syllablesImg = syllablesImg;
        }
    }
}
