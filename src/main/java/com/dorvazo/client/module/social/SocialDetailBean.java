/*
 * Response wrapper extending BaseData that binds the JSON key data to a VideoStudyBean.TypeSocial,
 * the same payload type PostSocialSuccessBean holds.
 */
package com.dorvazo.client.module.social;

import com.client.ytkorean.library_base.module.BaseData;
import com.dorvazo.client.module.video.VideoStudyBean;
import com.google.gson.annotations.SerializedName;

public class SocialDetailBean extends BaseData {
    @SerializedName("data")
    public VideoStudyBean.TypeSocial data;

    public VideoStudyBean.TypeSocial getData() {
        return data;
    }

    public void setData(VideoStudyBean.TypeSocial data) {
        this.data = data;
    }

}
