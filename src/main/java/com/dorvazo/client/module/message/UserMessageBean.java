/*
 * Models a response envelope: an integer status code, a message string and a nested DataBean
 * payload. Each is bound to its JSON key through Gson's @SerializedName. The getters and setters
 * only read and write the public fields, so callers may use either form.
 */
package com.dorvazo.client.module.message;

import com.google.gson.annotations.SerializedName;

public class UserMessageBean {

    /**
     * code : 200
     * msg :
     * data : {homeWorkDate, workNum, teachRemark, pushDate, pushDetail, pushNum}
     */

    @SerializedName("code")
    public int code;
    @SerializedName("msg")
    public String msg;
    /**
     * When the response has no data key or carries null, Gson leaves this null, so callers must
     * check it before reading any payload field.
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
     * Holds the payload fields. A key missing from the JSON leaves its numeric field at 0 and its
     * string field at null, because Gson skips absent keys rather than failing.
     */
    public static class DataBean {
        /**
         * homeWorkDate :
         * workNum : 6
         * teachRemark : 你错了
         * pushDate :
         * pushDetail : 23
         * pushNum : 23
         */

        @SerializedName("homeWorkDate")
        public long homeWorkDate;
        @SerializedName("workNum")
        public int workNum;
        @SerializedName("teachRemark")
        public String teachRemark;
        /**
         * pushDate and homeWorkDate are longs while workNum and pushNum are ints, so the JSON
         * values must be numbers that fit those Java types to parse.
         */
        @SerializedName("pushDate")
        public long pushDate;
        @SerializedName("pushDetail")
        public String pushDetail;
        @SerializedName("pushNum")
        public int pushNum;

        public long getHomeWorkDate() {
            return homeWorkDate;
        }

        public int getWorkNum() {
            return workNum;
        }

        public String getTeachRemark() {
            return teachRemark;
        }

        public long getPushDate() {
            return pushDate;
        }

        public String getPushDetail() {
            return pushDetail;
        }

        public int getPushNum() {
            return pushNum;
        }

        public void setHomeWorkDate(long homeWorkDate) {
            this.homeWorkDate = homeWorkDate;
        }

        public void setWorkNum(int workNum) {
            this.workNum = workNum;
        }

        public void setTeachRemark(String teachRemark) {
            this.teachRemark = teachRemark;
        }

        public void setPushDate(long pushDate) {
            this.pushDate = pushDate;
        }

        public void setPushDetail(String pushDetail) {
            this.pushDetail = pushDetail;
        }

        public void setPushNum(int pushNum) {
            this.pushNum = pushNum;
        }
    }
}
