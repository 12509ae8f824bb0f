/*
 * Models a list response of content entries under a status code and a message. Each entry holds a
 * cover picture string, a description, an exercise count, a genre string, an id and a type id.
 * Both levels implement Serializable, and Gson fills them through the @SerializedName keys.
 */
package com.dorvazo.client.module.detaillisten;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class DetailListenContentBean implements Serializable {

    @SerializedName("code")
    public int code;
    @SerializedName("msg")
    public String msg;
    /**
     * Gson keeps server order in this list, and it is null when the "data" key is absent.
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

    public static class DataBean implements Serializable {
        @SerializedName("coverPicture")
        public String coverPicture;
        @SerializedName("describe")
        public String describe;
        /**
         * This count defaults to 0 when the key is missing. The class does not check it against
         * anything else.
         */
        @SerializedName("exerciseCount")
        public int exerciseCount;
        @SerializedName("genre")
        public String genre;
        @SerializedName("id")
        public int id;
        /**
         * typeId is a separate int from id. A missing key leaves it at 0.
         */
        @SerializedName("typeId")
        public int typeId;

        public String getCoverPicture() {
            return coverPicture;
        }

        public String getDescribe() {
            return describe;
        }

        public int getExerciseCount() {
            return exerciseCount;
        }

        public String getGenre() {
            return genre;
        }

        public int getId() {
            return id;
        }

        public int getTypeId() {
            return typeId;
        }

        public void setCoverPicture(String coverPicture) {
            this.coverPicture = coverPicture;
        }

        public void setDescribe(String describe) {
            this.describe = describe;
        }

        public void setExerciseCount(int exerciseCount) {
            this.exerciseCount = exerciseCount;
        }

        public void setGenre(String genre) {
            this.genre = genre;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setTypeId(int typeId) {
            this.typeId = typeId;
        }
    }
}
