/*
 * Holds a response whose data is a list of video records. Gson fills each field from the key named
 * in its @SerializedName. The getters and setters read and write the public fields with no checks.
 * Each record has ids, a title, a video URL string, integer counters and a long time value.
 */
package com.dorvazo.client.module.user;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class UserRecordBean {

  @SerializedName("code") public int code;
  @SerializedName("msg") public String msg;
  /**
   * Null when "data" is absent, and an empty list when it is an empty array.
   */
  @SerializedName("data") public List<DataBean> data;

  public int getCode() {
    return code;
  }

  public String getMsg() {
    return msg;
  }

  public List<DataBean> getData() {
    return data;
  }

  public void setCode(int code) {
    this.code = code;
  }

  public void setMsg(String msg) {
    this.msg = msg;
  }

  public void setData(List<DataBean> data) {
    this.data = data;
  }

  /**
   * Has the same keys as UserMessageData.DataBean.VideoUserWorkBean, except that commentCount
   * takes the place of likeNum.
   */
  public static class DataBean {

    @SerializedName("id") public int id;
    @SerializedName("uid") public String uid;
    @SerializedName("title") public String title;
    @SerializedName("videoId") public int videoId;
    /**
     * commentCount, isSuperior, roleId and playNum are ints that read 0 when their keys are
     * absent, so a 0 can't be told apart from a missing value.
     */
    @SerializedName("commentCount") public int commentCount;
    @SerializedName("isSuperior") public int isSuperior;
    @SerializedName("roleId") public int roleId;
    @SerializedName("userVideoUrl") public String userVideoUrl;
    /**
     * Stored as a long, so values past the int range still fit; no unit is fixed here.
     */
    @SerializedName("createTime") public long createTime;
    @SerializedName("playNum") public int playNum;

    public int getId() {
      return id;
    }

    public String getUid() {
      return uid;
    }

    public String getTitle() {
      return title;
    }

    public int getVideoId() {
      return videoId;
    }

    public int getCommentCount() {
      return commentCount;
    }

    public int getIsSuperior() {
      return isSuperior;
    }

    public int getRoleId() {
      return roleId;
    }

    public String getUserVideoUrl() {
      return userVideoUrl;
    }

    public long getCreateTime() {
      return createTime;
    }

    public int getPlayNum() {
      return playNum;
    }

    public void setId(int id) {
      this.id = id;
    }

    public void setUid(String uid) {
      this.uid = uid;
    }

    public void setTitle(String title) {
      this.title = title;
    }

    public void setVideoId(int videoId) {
      this.videoId = videoId;
    }

    public void setCommentCount(int commentCount) {
      this.commentCount = commentCount;
    }

    public void setIsSuperior(int isSuperior) {
      this.isSuperior = isSuperior;
    }

    public void setRoleId(int roleId) {
      this.roleId = roleId;
    }

    public void setUserVideoUrl(String userVideoUrl) {
      this.userVideoUrl = userVideoUrl;
    }

    public void setCreateTime(long createTime) {
      this.createTime = createTime;
    }

    public void setPlayNum(int playNum) {
      this.playNum = playNum;
    }
  }
}
