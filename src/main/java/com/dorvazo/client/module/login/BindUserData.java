package com.dorvazo.client.module.login;

import com.client.ytkorean.library_base.module.BaseData;
import com.google.gson.annotations.SerializedName;

/**
 * Response of binding a phone to a WeChat account; carries the new session token like LoginData.
 */
public class BindUserData extends BaseData {

    /**
     * Reuses LoginData.DataBean, so the token is read the same way after login or bind.
     */
    @SerializedName("data")
    public LoginData.DataBean data;

    public LoginData.DataBean getData() {
        return data;
    }
}
