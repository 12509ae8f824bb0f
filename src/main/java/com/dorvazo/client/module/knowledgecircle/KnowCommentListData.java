/*
 * Maps a reply listing comments: the envelope's data is a list of DataBean entries, one per JSON
 * array element. Each entry holds the comment text, a creation time, the id of its group, its own
 * id, and the poster's icon and nickname. The same DataBean type is reused as the single payload
 * of KnowCommentBackData, so its fields define both replies.
 */
package com.dorvazo.client.module.knowledgecircle;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class KnowCommentListData {
    @SerializedName("code")
    public int code;
    @SerializedName("msg")
    public String msg;
    /**
     * This is null if "data" is missing or is JSON null, and empty for an empty array. Both cases
     * need handling before iterating.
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

    public static class DataBean {
        @SerializedName("content")
        public String content;
        /**
         * Declared long, so large numeric values parse without overflow. The class applies no unit
         * or time-zone conversion.
         */
        @SerializedName("createTime")
        public long createTime;
        /**
         * This field uses the same key name, "dataGroupId", as the group id sent in
         * KnowCommentBody.
         */
        @SerializedName("dataGroupId")
        public int dataGroupId;
        @SerializedName("id")
        public int id;
        @SerializedName("userIcon")
        public String userIcon;
        @SerializedName("userNickName")
        public String userNickName;

        public String getContent() {
            return content;
        }

        public long getCreateTime() {
            return createTime;
        }

        public int getDataGroupId() {
            return dataGroupId;
        }

        public int getId() {
            return id;
        }

        public String getUserIcon() {
            return userIcon;
        }

        public String getUserNickName() {
            return userNickName;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public void setDataGroupId(int dataGroupId) {
            this.dataGroupId = dataGroupId;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setUserIcon(String userIcon) {
            this.userIcon = userIcon;
        }

        public void setUserNickName(String userNickName) {
            this.userNickName = userNickName;
        }
    }
}
