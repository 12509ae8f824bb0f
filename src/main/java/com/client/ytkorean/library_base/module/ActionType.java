package com.client.ytkorean.library_base.module;

import com.google.gson.annotations.SerializedName;

/**
 * Request body: 0 for the first open (activation), 1 for a return (reflux).
 */
public class ActionType {

    @SerializedName("type")
    public int type;

    /**
     * Serialized as "type". Only 0 and 1 are meant, as above.
     */
    public ActionType(int type) {
        this.type = type;
    }
}
