/*
 * Response for one clock entry: code, msg and a data block, all bound to their JSON keys through
 * Gson annotations. The block holds an id, pushDate, pushTotal and a single StudentWorksBean
 * reused from StudentDailyClockBean. Unlike StudentDailyClockBean.DataBean.getStudentWorks,
 * getWorkEntity returns the work untouched, so its parentId stays as parsed, which is 0 when
 * absent.
 */
package com.dorvazo.client.module.social;

import com.google.gson.annotations.SerializedName;

public class SingleClockBean {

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

    /**
     * Not a MultiItemEntity, unlike the list form in StudentDailyClockBean, so it has no item type
     * of its own.
     */
    public static class DataBean {

        @SerializedName("id")
        public int id;
        @SerializedName("pushDate")
        public long pushDate;
        /**
         * Uses the key workEntity rather than studentWorks, so this response shape and the list
         * shape cannot share one DataBean class.
         */
        @SerializedName("workEntity")
        public StudentDailyClockBean.DataBean.StudentWorksBean workEntity;
        @SerializedName("pushTotal")
        public int pushTotal;

        public int getId() {
            return id;
        }

        public long getPushDate() {
            return pushDate;
        }

        public StudentDailyClockBean.DataBean.StudentWorksBean getWorkEntity() {
            return workEntity;
        }

        public int getPushTotal() {
            return pushTotal;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setPushDate(long pushDate) {
            this.pushDate = pushDate;
        }

        public void setWorkEntity(StudentDailyClockBean.DataBean.StudentWorksBean workEntity) {
            this.workEntity = workEntity;
        }

        public void setPushTotal(int pushTotal) {
            this.pushTotal = pushTotal;
        }

    }
}
