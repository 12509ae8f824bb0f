/*
 * Parses a set of practice or test questions: data lists one DataBean per question with its word
 * id, question type, title, topic, answer options and an ExtBean shared with the letter detail
 * reply. Both nested classes implement Serializable and so does ext's type, so a question with its
 * options and ext can be serialized as one object.
 */
package com.dorvazo.client.module.fifty;

import com.client.ytkorean.library_base.module.BaseData;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * 练习/测试题目
 */
public class FiftyWordPracticeBean extends BaseData implements Serializable {

    @SerializedName("data")
    public List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        @SerializedName("wordId")
        public int wordId;
        /**
         * 1 听音选字，2 看字选音，3 看字选罗马音，4 看罗马音选字，5 听音描写
         */
        @SerializedName("type")
        public int type;
        @SerializedName("title")
        public String title;
        @SerializedName("topic")
        public String topic;
        @SerializedName("options")
        public List<OptionsBean> options;
        @SerializedName("ext")
        public FiftyWordDetailBean.DataBean.ExtBean ext;

        public int getWordId() {
            return wordId;
        }

        public int getType() {
            return type;
        }

        public String getTitle() {
            return title;
        }

        public String getTopic() {
            return topic;
        }

        public List<OptionsBean> getOptions() {
            return options;
        }

        public FiftyWordDetailBean.DataBean.ExtBean getExt() {
            return ext;
        }

        /**
         * Each option carries its text, a correctness flag, a type and encodedData; the
         * "isCorrect" key is read straight into the boolean field, which stays false when the key
         * is absent.
         */
        public static class OptionsBean implements Serializable {
            @SerializedName("option")
            public String option;
            @SerializedName("isCorrect")
            public boolean isCorrect;
            @SerializedName("type")
            public int type;
            @SerializedName("encodedData")
            public String encodedData;

            public String getOption() {
                return option;
            }

            /**
             * isIsCorrect and isCorrect both return the same field, so either gives the same
             * answer.
             */
            public boolean isIsCorrect() {
                return isCorrect;
            }

            public boolean isCorrect() {
                return isCorrect;
            }

            public int getType() {
                return type;
            }

            public String getEncodedData() {
                return encodedData;
            }

            /**
             * encodedData is the one option field with a setter, so it can be replaced after
             * parsing while the other fields stay as read.
             */
            public void setEncodedData(String encodedData) {
                this.encodedData = encodedData;
            }
        }
    }
}
