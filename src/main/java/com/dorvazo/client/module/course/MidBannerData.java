/*
 * Models a list response: a status code, a message and an ordered list of entries. Each entry
 * carries ids, an image URL, a jump URL, a label, a name, counters and an ordering value. Both the
 * outer class and the entry type implement Serializable, because writing the outer object also
 * writes every entry in the list.
 */
package com.dorvazo.client.module.course;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class MidBannerData implements Serializable {
    @SerializedName("code")
    public int code;
    @SerializedName("msg")
    public String msg;
    /**
     * Gson keeps the JSON array order in this list. It is null when the key is missing, and it
     * holds no elements for an empty array.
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

    /**
     * This type must stay Serializable, or Java serialization of the outer object fails on the
     * list. No serialVersionUID is declared, so adding or removing a field changes the computed id
     * and breaks reading of previously written streams.
     */
    public static class DataBean implements Serializable {
        @SerializedName("ftype")
        public int ftype;
        @SerializedName("id")
        public int id;
        @SerializedName("imgUrl")
        public String imgUrl;
        @SerializedName("jumpUrl")
        public String jumpUrl;
        @SerializedName("label")
        public String label;
        @SerializedName("name")
        public String name;
        /**
         * The participation and remaining counters default to 0 when absent. The class does not
         * relate the two to each other.
         */
        @SerializedName("participation")
        public int participation;
        @SerializedName("remaining")
        public int remaining;
        /**
         * The class does not reorder the list by this value. The list stays in server order unless
         * a caller sorts it.
         */
        @SerializedName("sort")
        public int sort;
        @SerializedName("status")
        public int status;
        @SerializedName("type")
        public int type;
        @SerializedName("wechatId")
        public String wechatId;

        public int getFtype() {
            return ftype;
        }

        public int getId() {
            return id;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public String getJumpUrl() {
            return jumpUrl;
        }

        public String getLabel() {
            return label;
        }

        public String getName() {
            return name;
        }

        public int getParticipation() {
            return participation;
        }

        public int getRemaining() {
            return remaining;
        }

        public int getSort() {
            return sort;
        }

        public int getStatus() {
            return status;
        }

        public int getType() {
            return type;
        }

        public String getWechatId() {
            return wechatId;
        }

        public void setFtype(int ftype) {
            this.ftype = ftype;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        public void setJumpUrl(String jumpUrl) {
            this.jumpUrl = jumpUrl;
        }

        public void setLabel(String label) {
            this.label = label;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setParticipation(int participation) {
            this.participation = participation;
        }

        public void setRemaining(int remaining) {
            this.remaining = remaining;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setWechatId(String wechatId) {
            this.wechatId = wechatId;
        }
    }
}
