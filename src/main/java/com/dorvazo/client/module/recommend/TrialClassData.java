/*
 * Maps a trial-class response whose data is a list of VideoStudyBean.BannersBean items, the same
 * item type as HomeBannerBean's trialClass list. Like several nearby beans, it declares code and
 * msg directly.
 */
package com.dorvazo.client.module.recommend;

import com.dorvazo.client.module.video.VideoStudyBean;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TrialClassData {

    @SerializedName("code")
    public int code;
    @SerializedName("msg")
    public String msg;
    /**
     * Stays null, not empty, when the key is missing, since getData adds no default.
     */
    @SerializedName("data")
    public List<VideoStudyBean.BannersBean> data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<VideoStudyBean.BannersBean> getData() {
        return data;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setData(List<VideoStudyBean.BannersBean> data) {
        this.data = data;
    }

}
