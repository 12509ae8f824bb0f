/*
 * Carries a list of VideoStudyBean.TypeSocial items as the "data" field of a BaseData response.
 * Unlike UserWorksBean, getData returns null when the key is absent.
 */
package com.dorvazo.client.module.drawing;

import com.client.ytkorean.library_base.module.BaseData;
import com.dorvazo.client.module.video.VideoStudyBean;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MyWorksBean extends BaseData {

    @SerializedName("data")
    public List<VideoStudyBean.TypeSocial> data;

    public List<VideoStudyBean.TypeSocial> getData() {
        return data;
    }

    public void setData(List<VideoStudyBean.TypeSocial> data) {
        this.data = data;
    }
}
