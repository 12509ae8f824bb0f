/*
 * Parses the home popups: data is a list of popup entries, each with an image url, a jump url, a
 * mini-program path, bottom text, a winWeixin string and an extendString, each left null when its
 * key is absent.
 */
package com.dorvazo.client.module.main;

import com.client.ytkorean.library_base.module.BaseData;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 首页弹窗
 */
public class GetWindowBean extends BaseData {

    @SerializedName("data")
    public List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * This DataBean is also the base of the single-popup bean, which adds the local image path, so
     * fields added here appear there too.
     */
    public static class DataBean {
        @SerializedName("imageUrl")
        public String imageUrl;
        @SerializedName("jumpUrl")
        public String jumpUrl;
        @SerializedName("miniprogramPath")
        public String miniprogramPath;
        @SerializedName("bottomText")
        public String bottomText;
        @SerializedName("winWeixin")
        public String winWeixin;
        @SerializedName("extendString")
        public String extendString;

        public String getImageUrl() {
            return imageUrl;
        }

        public String getJumpUrl() {
            return jumpUrl;
        }

        public String getMiniprogramPath() {
            return miniprogramPath;
        }

        public String getBottomText() {
            return bottomText;
        }

        public String getWinWeixin() {
            return winWeixin;
        }

        public String getExtendString() {
            return extendString;
        }
    }
}
