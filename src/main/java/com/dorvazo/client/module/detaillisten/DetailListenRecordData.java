/*
 * Models a single-record response with a status code, a message and one data object. The data
 * object holds integer scores, a record duration, string ids, a record path and a words string. A
 * listen item in ArtcleData can hold a whole instance of this class. Both levels therefore
 * implement Serializable, so that the listen item can be written with its record attached.
 */
package com.dorvazo.client.module.detaillisten;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DetailListenRecordData implements Serializable {

    @SerializedName("code")
    public int code;
    @SerializedName("msg")
    public String msg;
    /**
     * This is null when "data" is missing or is JSON null, so callers reading any score must check
     * it first.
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
     * This type must remain Serializable, because the outer class holds it and is itself held by a
     * Serializable listen item.
     */
    public static class DataBean implements Serializable{
        @SerializedName("fid")
        public int fid;
        /**
         * The scores (fluency, integrity, overall and pronunciation) are plain ints. They are not
         * range-checked, and each defaults to 0 when its key is absent.
         */
        @SerializedName("fluency")
        public int fluency;
        @SerializedName("id")
        public int id;
        @SerializedName("integrity")
        public int integrity;
        @SerializedName("overall")
        public int overall;
        @SerializedName("pronunciation")
        public int pronunciation;
        @SerializedName("recordDuration")
        public int recordDuration;
        /**
         * recordId and userId are strings, while id and fid are ints. A missing string key leaves
         * null rather than 0.
         */
        @SerializedName("recordId")
        public String recordId;
        @SerializedName("recordPath")
        public String recordPath;
        @SerializedName("userId")
        public String userId;
        @SerializedName("words")
        public String words;

        public int getFid() {
            return fid;
        }

        public int getFluency() {
            return fluency;
        }

        public int getId() {
            return id;
        }

        public int getIntegrity() {
            return integrity;
        }

        public int getOverall() {
            return overall;
        }

        public int getPronunciation() {
            return pronunciation;
        }

        public int getRecordDuration() {
            return recordDuration;
        }

        public String getRecordId() {
            return recordId;
        }

        public String getRecordPath() {
            return recordPath;
        }

        public String getUserId() {
            return userId;
        }

        public String getWords() {
            return words;
        }

        public void setFid(int fid) {
            this.fid = fid;
        }

        public void setFluency(int fluency) {
            this.fluency = fluency;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setIntegrity(int integrity) {
            this.integrity = integrity;
        }

        public void setOverall(int overall) {
            this.overall = overall;
        }

        public void setPronunciation(int pronunciation) {
            this.pronunciation = pronunciation;
        }

        public void setRecordDuration(int recordDuration) {
            this.recordDuration = recordDuration;
        }

        public void setRecordId(String recordId) {
            this.recordId = recordId;
        }

        public void setRecordPath(String recordPath) {
            this.recordPath = recordPath;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public void setWords(String words) {
            this.words = words;
        }
    }
}
