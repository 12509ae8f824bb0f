/*
 * Wraps the reply for a single comment, using the same code and message envelope as the list
 * reply. Its data is one KnowCommentListData.DataBean, so any change to that nested class also
 * changes what this reply can carry.
 */
package com.dorvazo.client.module.knowledgecircle;

import com.google.gson.annotations.SerializedName;

public class KnowCommentBackData {
    @SerializedName("code")
    public int code;
    @SerializedName("msg")
    public String msg;
    @SerializedName("data")
    public KnowCommentListData.DataBean data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public KnowCommentListData.DataBean getData() {
        return data;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setData(KnowCommentListData.DataBean data) {
        this.data = data;
    }
}
