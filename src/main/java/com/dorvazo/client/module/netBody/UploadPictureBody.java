/*
 * Request body with a single String, sent under the key orgUrl.
 */
package com.dorvazo.client.module.netBody;

import com.google.gson.annotations.SerializedName;

public class UploadPictureBody {

    /**
     * orgUrl : orgUrl
     */

    @SerializedName("orgUrl")
    public String orgUrl;

    /**
     * Stores the URL exactly as passed, and a null argument stays null.
     */
    public UploadPictureBody(String orgUrl) {
        this.orgUrl = orgUrl;
    }


    public String getOrgUrl() {
        return orgUrl;
    }

    public void setOrgUrl(String orgUrl) {
        this.orgUrl = orgUrl;
    }
}
