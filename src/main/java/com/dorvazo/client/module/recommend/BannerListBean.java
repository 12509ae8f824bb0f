/*
 * Wraps a response whose data key is a plain list of banners, reusing VideoStudyBean.BannersBean;
 * with no @SerializedName, Gson reads it under the field's own name.
 */
package com.dorvazo.client.module.recommend;

import com.client.ytkorean.library_base.module.BaseData;
import com.dorvazo.client.module.video.VideoStudyBean;

import java.util.List;

public class BannerListBean extends BaseData {


    public List<VideoStudyBean.BannersBean> data;

    public List<VideoStudyBean.BannersBean> getData ( ) {
        return data;
    }

    public void setData ( List<VideoStudyBean.BannersBean> data ) {
        this.data = data;
    }

}
