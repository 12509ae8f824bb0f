/*
 * Response wrapper extending BaseData. Its data field, bound to the JSON key data, reuses
 * SocialCommentListBean.DataBean as its payload type.
 */
package com.dorvazo.client.module.social;

import com.client.ytkorean.library_base.module.BaseData;
import com.google.gson.annotations.SerializedName;

public class PostCommentBean extends BaseData{
    @SerializedName("data")
    public SocialCommentListBean.DataBean data;

    public SocialCommentListBean.DataBean getData() {
        return data;
    }

    public void setData(SocialCommentListBean.DataBean data) {
        this.data = data;
    }
}
