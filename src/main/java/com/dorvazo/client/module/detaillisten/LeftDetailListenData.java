/*
 * Parses the category list shown on the left of the intensive-listening screen; data is a list in
 * response order, each entry holding an id, a display name and the coverPicture text.
 */
package com.dorvazo.client.module.detaillisten;

import com.client.ytkorean.library_base.module.BaseData;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 精听素材左边的分类列表
 */
public class LeftDetailListenData extends BaseData {

    @SerializedName("data")
    public List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * Any key missing from an entry leaves id at 0 and name or coverPicture null.
     */
    public static class DataBean {
        @SerializedName("id")
        public int id;
        @SerializedName("name")
        public String name;
        /**
         * Shown as the row's tag text; empty hides the tag.
         */
        @SerializedName("coverPicture")
        public String coverPicture;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getCoverPicture() {
            return coverPicture;
        }
    }
}
