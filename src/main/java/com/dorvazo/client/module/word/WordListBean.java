/*
 * Holds one page of words as Gson parses it: the shared BaseData fields plus a data list whose
 * entries are keyed by @SerializedName.
 */
package com.dorvazo.client.module.word;

import com.client.ytkorean.library_base.module.BaseData;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One page of a word book's words.
 */
public class WordListBean extends BaseData {

    /**
     * Null when the reply has no data key; an empty JSON array arrives as an empty list instead.
     */
    @SerializedName("data")
    public List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        /**
         * id is parsed but has no getter, so code that needs it reads the public field.
         */
        @SerializedName("id")
        public int id;
        @SerializedName("word")
        public String word;
        @SerializedName("pseudonym")
        public String pseudonym;
        @SerializedName("translation")
        public String translation;
        @SerializedName("audio")
        public String audio;

        public String getWord() {
            return word;
        }

        public String getPseudonym() {
            return pseudonym;
        }

        public String getTranslation() {
            return translation;
        }

        public String getAudio() {
            return audio;
        }
    }
}
