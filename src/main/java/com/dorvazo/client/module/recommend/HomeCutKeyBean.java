/*
 * Maps a response with code, msg and a data object that holds two lists, psEntitys and saiEntitys.
 * Both lists use the same PsEntitysBean item, which pairs a numeric hotkeyId with a label string
 * and an operation string. Unlike the BaseData-based beans nearby, this class declares code and
 * msg itself.
 */
package com.dorvazo.client.module.recommend;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class HomeCutKeyBean {

    /**
     * Gson leaves code at 0 and msg at null when those keys are missing, so a 0 here can mean the
     * key was absent as well as sent.
     */
    @SerializedName("code")
    public int code;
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
     * saiEntitys is also typed with PsEntitysBean, so both JSON arrays must carry the same item
     * shape. Gson ignores any extra keys in either array.
     */
    public static class DataBean {
        @SerializedName("psEntitys")
        public List<PsEntitysBean> psEntitys;
        @SerializedName("saiEntitys")
        public List<PsEntitysBean> saiEntitys;

        public List<PsEntitysBean> getPsEntitys() {
            return psEntitys;
        }

        public List<PsEntitysBean> getSaiEntitys() {
            return saiEntitys;
        }

        public void setPsEntitys(List<PsEntitysBean> psEntitys) {
            this.psEntitys = psEntitys;
        }

        public void setSaiEntitys(List<PsEntitysBean> saiEntitys) {
            this.saiEntitys = saiEntitys;
        }

        public static class PsEntitysBean {

            @SerializedName("hotkeyId")
            public int hotkeyId;
            @SerializedName("hotkeyLable")
            public String hotkeyLable;
            @SerializedName("operation")
            public String operation;

            public int getHotkeyId() {
                return hotkeyId;
            }

            public String getHotkeyLable() {
                return hotkeyLable;
            }

            public String getOperation() {
                return operation;
            }

            public void setHotkeyId(int hotkeyId) {
                this.hotkeyId = hotkeyId;
            }

            public void setHotkeyLable(String hotkeyLable) {
                this.hotkeyLable = hotkeyLable;
            }

            public void setOperation(String operation) {
                this.operation = operation;
            }
        }
    }
}
