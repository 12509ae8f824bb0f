package com.dorvazo.client.module.login;

import com.client.ytkorean.library_base.module.BaseData;
import com.google.gson.annotations.SerializedName;

/**
 * Login response (phone, one-key and WeChat login); the session token sits under "data".
 */
public class LoginData extends BaseData {

    @SerializedName("data")
    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        @SerializedName("token")
        public String token;

        /**
         * Null when the response has no data or no token, so check before storing it.
         */
        public String getToken() {
            return token;
        }
    }
}
