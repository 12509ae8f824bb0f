package com.dorvazo.client.module.user;

import com.client.ytkorean.library_base.module.BaseData;
import com.client.ytkorean.library_base.module.UserDetailBean;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of the avatar upload and the sex change: the updated user.
 */
public class UserInfo extends BaseData {

    /**
     * Stays null when the reply has no "data" key, and getData then returns null.
     */
    @SerializedName("data")
    public UserDetailBean.DataBean data;

    public UserDetailBean.DataBean getData() {
        return data;
    }
}
