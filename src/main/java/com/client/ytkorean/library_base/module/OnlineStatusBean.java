package com.client.ytkorean.library_base.module;

import com.google.gson.annotations.SerializedName;

/**
 * The running activity's start and end times; onlineStatus is worked out on the device.
 */
public class OnlineStatusBean extends BaseData {

    @SerializedName("data")
    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        @SerializedName("startTime")
        public long startTime;
        @SerializedName("endTime")
        public long endTime;
        @SerializedName("onlineStatus")
        public int onlineStatus;

        public long getStartTime() {
            return startTime;
        }

        public long getEndTime() {
            return endTime;
        }

        public void setOnlineStatus(int onlineStatus) {
            this.onlineStatus = onlineStatus;
        }
    }
}
