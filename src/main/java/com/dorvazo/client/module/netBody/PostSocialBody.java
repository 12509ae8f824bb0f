/*
 * Request body for posting a work: introduction text, an integer flag, the homework id and a list
 * of image URL strings.
 */
package com.dorvazo.client.module.netBody;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PostSocialBody {
    /**
     * introduction : 东京二次元区
     * flag : 1
     * homeWorkId : 123456
     * worksImg : [image urls]
     */
    @SerializedName("introduction")
    public String introduction;
    @SerializedName("flag")
    public int flag;
    @SerializedName("homeWorkId")
    public int homeWorkId;
    @SerializedName("worksImg")
    public List<String> worksImg;

    /**
     * The image list is kept by reference, not copied, so later edits the caller makes to it show
     * up in the serialized worksImg array.
     */
    public PostSocialBody(String introduction
            , int flag, int homeWorkId, List<String> worksImg) {
        this.introduction = introduction;
        this.flag = flag;
        this.homeWorkId = homeWorkId;
        this.worksImg = worksImg;
    }

    /**
     * getContext and setContext read and write the introduction field, which is still sent under
     * the key introduction. There is no separate context field.
     */
    public String getContext() {
        return introduction;
    }

    public int getFlag() {
        return flag;
    }

    public int getHomeWorkId() {
        return homeWorkId;
    }

    public List<String> getWorksImg() {
        return worksImg;
    }

    public void setContext(String introduction) {
        this.introduction = introduction;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    public void setHomeWorkId(int homeWorkId) {
        this.homeWorkId = homeWorkId;
    }

    public void setWorksImg(List<String> worksImg) {
        this.worksImg = worksImg;
    }
}
