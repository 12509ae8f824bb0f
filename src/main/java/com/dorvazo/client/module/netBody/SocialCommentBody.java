/*
 * Request body for a comment on a work, with every field a String: content, parent id, commenter
 * image, commenter name and the work id. The two constructors differ only in whether userImg and
 * userName are set.
 */
package com.dorvazo.client.module.netBody;

import com.google.gson.annotations.SerializedName;

public class SocialCommentBody {
    /**
     * content : 评论内容
     * parentId : 上级ID
     * userName : 123456
     * worksId : 作品ID
     */
    @SerializedName("content")
    public String content;
    @SerializedName("parentId")
    public String parentId;
    /**
     * userImg is serialized under its own key even though the sample above lists only content,
     * parentId, userName and worksId.
     */
    @SerializedName("userImg")
    public String userImg;
    @SerializedName("userName")
    public String userName;
    @SerializedName("worksId")
    public String worksId;

    public SocialCommentBody(String content, String parentId, String userImg, String userName, String worksId) {
        this.content = content;
        this.parentId = parentId;
        this.userImg = userImg;
        this.userName = userName;
        this.worksId = worksId;
    }

    public String getContent() {
        return content;
    }

    public String getParentId() {
        return parentId;
    }

    public String getUserImg() {
        return userImg;
    }

    public String getUserName() {
        return userName;
    }

    public String getWorksId() {
        return worksId;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public void setUserImg(String userImg) {
        this.userImg = userImg;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setWorksId(String worksId) {
        this.worksId = worksId;
    }

    /**
     * Leaves userImg and userName null. Keep the argument order content, parentId, worksId, since
     * all three are Strings and a swap would still compile.
     */
    public SocialCommentBody(String content, String parentId, String worksId) {
        this.content = content;
        this.parentId = parentId;
        this.worksId = worksId;

    }
}
