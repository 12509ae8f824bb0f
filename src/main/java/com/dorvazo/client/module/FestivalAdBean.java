/*
 * Gson model for a response whose "data" object carries a jump URL, a mini-program path, button
 * text, a prize image and an int prizeOpen, on top of whatever BaseData maps.
 */
package com.dorvazo.client.module;

import com.client.ytkorean.library_base.module.BaseData;
import com.google.gson.annotations.SerializedName;

public class FestivalAdBean extends BaseData {

    @SerializedName("data")
    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        @SerializedName("jumpUrl")
        public String jumpUrl;
        @SerializedName("miniprogramPath")
        public String miniprogramPath;
        @SerializedName("button")
        public String button;
        @SerializedName("prizeImage")
        public String prizeImage;
        @SerializedName("prizeOpen")
        public int prizeOpen;

        public String getJumpUrl() {
            return jumpUrl;
        }

        public void setJumpUrl(String jumpUrl) {
            this.jumpUrl = jumpUrl;
        }

        public String getMiniprogramPath() {
            return miniprogramPath;
        }

        public void setMiniprogramPath(String miniprogramPath) {
            this.miniprogramPath = miniprogramPath;
        }

        public String getButton() {
            return button;
        }

        public void setButton(String button) {
            this.button = button;
        }

        public String getPrizeImage() {
            return prizeImage;
        }

        public void setPrizeImage(String prizeImage) {
            this.prizeImage = prizeImage;
        }

        public int getPrizeOpen() {
            return prizeOpen;
        }

        public void setPrizeOpen(int prizeOpen) {
            this.prizeOpen = prizeOpen;
        }
    }
}
