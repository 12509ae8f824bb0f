package com.dorvazo.client.module.login;

import com.client.ytkorean.library_base.module.BaseData;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Country list for the phone area picker: each entry has its dial code and Chinese name.
 */
public class LoginCountryBean extends BaseData {

    @SerializedName("data")
    public List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        /**
         * An int, so it holds no "+" and no leading zeros, e.g. 86.
         */
        @SerializedName("phonecode")
        public int phonecode;
        @SerializedName("nameZh")
        public String nameZh;

        public int getPhonecode() {
            return phonecode;
        }

        public String getNameZh() {
            return nameZh;
        }
    }
}
