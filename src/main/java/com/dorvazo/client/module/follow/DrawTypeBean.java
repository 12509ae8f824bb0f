package com.dorvazo.client.module.follow;

import com.client.ytkorean.library_base.module.BaseData;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The subjects of the teachers' drawing videos, one tab each.
 */
public class DrawTypeBean extends BaseData {

    /**
     * Plain strings with no ids, so a tab is known only by its text.
     */
    @SerializedName("data")
    public List<String> data;

    public List<String> getData() {
        return data;
    }
}
