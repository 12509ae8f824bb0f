/*
 * Maps a study-plan reply from JSON through Gson: the envelope carries a code and a message, and
 * its DataBean holds two descriptive strings plus two counts. Neither class implements
 * Serializable, so writing an instance with Java serialization throws NotSerializableException.
 * Keys absent from the JSON leave the counts at 0 and the strings at null, so code that reads the
 * strings needs a null check.
 */
package com.dorvazo.client.module.fifty;

import com.google.gson.annotations.SerializedName;

public class UserStudyPlanBean {

    @SerializedName("code")
    public int code;
    @SerializedName("msg")
    public String msg;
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

    public static class DataBean {

        @SerializedName("vocabularyHierarchyInfo")
        public String vocabularyHierarchyInfo;
        @SerializedName("vocabularyTypeInfo")
        public String vocabularyTypeInfo;
        @SerializedName("vocabularyCount")
        public int vocabularyCount;
        /**
         * The casing "toDayStudyCount" must be matched exactly. Gson compares keys
         * case-sensitively, so a reply that uses any other casing leaves this field at 0.
         */
        @SerializedName("toDayStudyCount")
        public int toDayStudyCount;

        public String getVocabularyHierarchyInfo() {
            return vocabularyHierarchyInfo;
        }

        public String getVocabularyTypeInfo() {
            return vocabularyTypeInfo;
        }

        public int getVocabularyCount() {
            return vocabularyCount;
        }

        public int getToDayStudyCount() {
            return toDayStudyCount;
        }

        public void setVocabularyHierarchyInfo(String vocabularyHierarchyInfo) {
            this.vocabularyHierarchyInfo = vocabularyHierarchyInfo;
        }

        public void setVocabularyTypeInfo(String vocabularyTypeInfo) {
            this.vocabularyTypeInfo = vocabularyTypeInfo;
        }

        public void setVocabularyCount(int vocabularyCount) {
            this.vocabularyCount = vocabularyCount;
        }

        public void setToDayStudyCount(int toDayStudyCount) {
            this.toDayStudyCount = toDayStudyCount;
        }
    }
}
