/*
 * Carries a comment's text and the id of its target group. Gson serializes the two fields under
 * the keys "content" and "dataGroupId", and by Gson's default of skipping nulls, a null content is
 * left out of the output.
 */
package com.dorvazo.client.module.knowledgecircle;

import com.google.gson.annotations.SerializedName;

public class KnowCommentBody {
    @SerializedName("content")
    public String content;
    @SerializedName("dataGroupId")
    public int dataGroupId;

    public KnowCommentBody(String content, int dataGroupId){
        this.content = content;
        this.dataGroupId = dataGroupId;
    }

    public String getContent() {
        return content;
    }

    public int getDataGroupId() {
        return dataGroupId;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setDataGroupId(int dataGroupId) {
        this.dataGroupId = dataGroupId;
    }
}
