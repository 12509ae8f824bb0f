/*
 * Parses the details of one row of letters: data is a list with one DataBean per letter, giving
 * its syllables, rome, mnemonic image and text, pronunciation tips, video url and an ExtBean with
 * encodedData and audio. Both DataBean and ExtBean implement Serializable, so a letter's details,
 * ext included, can be serialized as one object; practice questions reuse ExtBean for the same two
 * fields.
 */
package com.dorvazo.client.module.fifty;

import com.client.ytkorean.library_base.module.BaseData;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * 一行音的详情：每个字母的视频、助记、发音技巧、音频和笔顺
 */
public class FiftyWordDetailBean extends BaseData {

    @SerializedName("data")
    public List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        @SerializedName("id")
        public int id;
        @SerializedName("syllables")
        public String syllables;
        @SerializedName("rome")
        public String rome;
        @SerializedName("memoryImg")
        public String memoryImg;
        @SerializedName("memoryText")
        public String memoryText;
        @SerializedName("pronunciationSkills")
        public String pronunciationSkills;
        @SerializedName("video")
        public String video;
        /**
         * ext is the only nested object; when its key is missing it stays null and getExt returns
         * null, so encodedData and audio are reachable only after a null check.
         */
        @SerializedName("ext")
        public ExtBean ext;

        public int getId() {
            return id;
        }

        public String getSyllables() {
            return syllables;
        }

        public String getRome() {
            return rome;
        }

        public String getMemoryImg() {
            return memoryImg;
        }

        public String getMemoryText() {
            return memoryText;
        }

        public String getPronunciationSkills() {
            return pronunciationSkills;
        }

        public String getVideo() {
            return video;
        }

        public ExtBean getExt() {
            return ext;
        }

        /**
         * encodedData 是笔顺的 JSON 数组字符串
         */
        public static class ExtBean implements Serializable {
            @SerializedName("encodedData")
            public String encodedData;
            @SerializedName("audio")
            public String audio;

            public String getEncodedData() {
                return encodedData;
            }

            public String getAudio() {
                return audio;
            }
        }
    }
}
