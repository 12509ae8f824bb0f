/*
 * Holds the Gson-mapped reply for a user's practice counts: an outer envelope with a status code
 * and a message, plus one nested DataBean that carries the numeric tallies. Both levels implement
 * Serializable, so an instance and its DataBean can be written together by Java serialization. A
 * JSON key that is missing leaves an int field at 0 and a String field at null.
 */
package com.dorvazo.client.module.fifty;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class UserPracticeNumBean implements Serializable {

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

    public static class DataBean implements Serializable{

        @SerializedName("total")
        public int total;
        public int correct;
        /**
         * The JSON key is "errorNum" while the field is named mistake. The annotation, not the
         * field name, decides the binding, so only the annotation value has to match the server's
         * key.
         */
        @SerializedName("errorNum")
        public int mistake;
        @SerializedName("review")
        public int review;
        @SerializedName("studyProgress")
        public int studyProgress;

        public int getTotal() {
            return total;
        }

        // Returns the stored correct count.
        public int getCorrect() {
            return correct;
        }

        public int getMistake() {
            return mistake;
        }

        public int getReview() {
            return review;
        }

        public int getStudyProgress() {
            return studyProgress;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public void setCorrect(int correct) {
            this.correct = correct;
        }

        public void setMistake(int mistake) {
            this.mistake = mistake;
        }

        public void setReview(int review) {
            this.review = review;
        }

        public void setStudyProgress(int studyProgress) {
            this.studyProgress = studyProgress;
        }
    }
}
