/*
 * Gson fills the online class reply: BaseData's envelope plus a DataBean with the class texts,
 * cover, booking flag and start and end times. onlineStatus has a setter and no getter, so code
 * reads the public field after setting it.
 */
package com.client.ytkorean.library_base.module;

import com.google.gson.annotations.SerializedName;

/**
 * An online class: its texts, start and end times and whether the user booked it; onlineStatus is
 * worked out on the device.
 */
public class OnlineStatusBean extends BaseData {

    @SerializedName("data")
    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        @SerializedName("title")
        public String title;
        @SerializedName("subTitle")
        public String subTitle;
        @SerializedName("label")
        public String label;
        @SerializedName("cover")
        public String cover;
        /**
         * Reads as 0 when the reply omits it.
         */
        @SerializedName("isReserve")
        public int isReserve;
        @SerializedName("startTime")
        public long startTime;
        @SerializedName("endTime")
        public long endTime;
        /**
         * Also mapped from the reply, so a value the server sends stays until setOnlineStatus
         * replaces it.
         */
        @SerializedName("onlineStatus")
        public int onlineStatus;

        public String getTitle() {
            return title;
        }

        public String getSubTitle() {
            return subTitle;
        }

        public String getLabel() {
            return label;
        }

        public String getCover() {
            return cover;
        }

        public int getIsReserve() {
            return isReserve;
        }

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
