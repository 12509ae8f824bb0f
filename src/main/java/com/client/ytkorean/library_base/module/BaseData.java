package com.client.ytkorean.library_base.module;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Gson envelope every reply shares; the reply succeeded when msg is "success".
 */
public class BaseData implements Serializable {

    @SerializedName("code")
    public int code;
    /**
     * Success is judged on this text, not on code.
     */
    @SerializedName("msg")
    public String msg;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
