/*
 * Wraps a TypeSocial list as BaseData, filled either by Gson or through the constructor.
 */
package com.dorvazo.client.module.drawing;

import com.client.ytkorean.library_base.module.BaseData;
import com.dorvazo.client.module.video.VideoStudyBean;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * 用户画画作品
 */

public class UserWorksBean extends BaseData {

    @SerializedName("data")
    public List<VideoStudyBean.TypeSocial> data;

    public UserWorksBean(List<VideoStudyBean.TypeSocial> data) {
        this.data = data;
    }

    /**
     * Replaces a null list with a new empty ArrayList and keeps it, so repeated calls return the
     * same list and items added to it stay. Calling setData(null) brings this lazy step back.
     */
    public List<VideoStudyBean.TypeSocial> getData() {
        if (data == null) {
            data = new ArrayList<>();
        }
        return data;
    }

    public void setData(List<VideoStudyBean.TypeSocial> data) {
        this.data = data;
    }
}
