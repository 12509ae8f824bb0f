/*
 * Response wrapper extending BaseData whose data holds a VideoStudyBean.TypeSocial, the same
 * payload type that SocialDetailBean carries.
 */
package com.dorvazo.client.module.social;

import com.client.ytkorean.library_base.module.BaseData;
import com.dorvazo.client.module.video.VideoStudyBean;

public class PostSocialSuccessBean extends BaseData {
    public VideoStudyBean.TypeSocial data;

    public VideoStudyBean.TypeSocial getData() {
        return data;
    }

    public void setData(VideoStudyBean.TypeSocial data) {
        this.data = data;
    }
}
