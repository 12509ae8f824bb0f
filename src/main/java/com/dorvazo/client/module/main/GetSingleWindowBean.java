package com.dorvazo.client.module.main;

import com.client.ytkorean.library_base.module.BaseData;
import com.google.gson.annotations.SerializedName;

/**
 * One popup together with the local path of its downloaded picture (saved as "Init_Ad_Data").
 */
public class GetSingleWindowBean extends BaseData {

    @SerializedName("data")
    public DataBean data;

    /**
     * Wraps an entry built locally, for saving as "Init_Ad_Data".
     */
    public GetSingleWindowBean(DataBean data) {
        this.data = data;
    }

    public DataBean getData() {
        return data;
    }

    /**
     * Extends the popup entry, so the saved copy keeps every server field plus imagePath.
     */
    public static class DataBean extends GetWindowBean.DataBean {
        /**
         * A local file path, not a url; there is no getter, so it is read through the field.
         */
        @SerializedName("imagePath")
        public String imagePath;

        public void setImagePath(String imagePath) {
            this.imagePath = imagePath;
        }
    }
}
