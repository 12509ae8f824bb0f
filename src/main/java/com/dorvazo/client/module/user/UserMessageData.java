/*
 * Holds a response with a status code, a message and a list of message records. Each record has
 * sender and receiver ids, content, integer type codes and a long time value. It may also embed a
 * sender summary, a find item and a parent comment. Gson fills every field from the JSON key named
 * in its @SerializedName, and the getters and setters only read and write the public fields. The
 * nested VideoUserWorkBean has the same keys as UserRecordBean.DataBean, except that likeNum
 * stands where that class has commentCount.
 */
package com.dorvazo.client.module.user;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class UserMessageData {

  /**
   * code reads 0 and msg reads null when their keys are absent.
   */
  @SerializedName("code") public int code;
  @SerializedName("msg") public String msg;
  /**
   * Null when "data" is missing, and an empty list when it is an empty array, so callers must
   * handle both cases.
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
   * One message record: the two user ids are strings, while the record's own id, parentId and both
   * type fields are ints.
   */
  public static class DataBean {

    @SerializedName("id") public int id;
    @SerializedName("senderUserId") public String senderUserId;
    @SerializedName("receivingUserId") public String receivingUserId;
    /**
     * status, type and parentType are raw integers; no constant or check in this class limits
     * their values.
     */
    @SerializedName("status") public int status;
    /**
     * Stored as a long, so values above 2147483647, the int maximum, still fit; this class fixes
     * no unit for the value.
     */
    @SerializedName("createTime") public long createTime;
    @SerializedName("content") public String content;
    /**
     * parentId and parentType are stored apart from parentComment; nothing here keeps them in step
     * with that object's id or type.
     */
    @SerializedName("parentId") public int parentId;
    @SerializedName("type") public int type;
    @SerializedName("parentType") public int parentType;
    /**
     * Each nested object is null when its key is missing or null, so it needs a null check before
     * any of its getters are called.
     */
    @SerializedName("senderUser") public SenderUserBean senderUser;
    @SerializedName("find") public FindBean find;
    @SerializedName("parentComment") public ParentCommentBean parentComment;

    public int getId() {
      return id;
    }

    public String getSenderUserId() {
      return senderUserId;
    }

    public String getReceivingUserId() {
      return receivingUserId;
    }

    public int getStatus() {
      return status;
    }

    public long getCreateTime() {
      return createTime;
    }

    public String getContent() {
      return content;
    }

    public int getParentId() {
      return parentId;
    }

    public int getType() {
      return type;
    }

    public int getParentType() {
      return parentType;
    }

    public SenderUserBean getSenderUser() {
      return senderUser;
    }

    public FindBean getFind() {
      return find;
    }

    public ParentCommentBean getParentComment() {
      return parentComment;
    }

    public void setId(int id) {
      this.id = id;
    }

    public void setSenderUserId(String senderUserId) {
      this.senderUserId = senderUserId;
    }

    public void setReceivingUserId(String receivingUserId) {
      this.receivingUserId = receivingUserId;
    }

    public void setStatus(int status) {
      this.status = status;
    }

    public void setCreateTime(long createTime) {
      this.createTime = createTime;
    }

    public void setContent(String content) {
      this.content = content;
    }

    public void setParentId(int parentId) {
      this.parentId = parentId;
    }

    public void setType(int type) {
      this.type = type;
    }

    public void setParentType(int parentType) {
      this.parentType = parentType;
    }

    public void setSenderUser(SenderUserBean senderUser) {
      this.senderUser = senderUser;
    }

    public void setFind(FindBean find) {
      this.find = find;
    }

    public void setParentComment(ParentCommentBean parentComment) {
      this.parentComment = parentComment;
    }


    /**
     * A small user summary: a numeric id, a string uid, a nickName and an icon string, each read
     * straight from its key.
     */
    public static class SenderUserBean {

      @SerializedName("id") public int id;
      @SerializedName("uid") public String uid;
      @SerializedName("nickName") public String nickName;
      @SerializedName("icon") public String icon;

      public int getId() {
        return id;
      }

      public String getUid() {
        return uid;
      }

      public String getNickName() {
        return nickName;
      }

      public String getIcon() {
        return icon;
      }

      public void setId(int id) {
        this.id = id;
      }

      public void setUid(String uid) {
        this.uid = uid;
      }

      public void setNickName(String nickName) {
        this.nickName = nickName;
      }

      public void setIcon(String icon) {
        this.icon = icon;
      }
    }

    /**
     * Holds the comment object embedded in a message; like the outer record, its createTime is a
     * long, and likeNum reads 0 when its key is absent.
     */
    public static class ParentCommentBean {

      @SerializedName("workId") public int workId;
      @SerializedName("id") public int id;
      @SerializedName("uid") public String uid;
      @SerializedName("content") public String content;
      @SerializedName("createTime") public long createTime;
      @SerializedName("commentId") public int commentId;
      @SerializedName("type") public int type;
      @SerializedName("likeNum") public int likeNum;

      public int getWorkId() {
        return workId;
      }

      public int getId() {
        return id;
      }

      public String getUid() {
        return uid;
      }

      public String getContent() {
        return content;
      }

      public long getCreateTime() {
        return createTime;
      }

      public int getCommentId() {
        return commentId;
      }

      public int getType() {
        return type;
      }

      public int getLikeNum() {
        return likeNum;
      }

      public void setWorkId(int workId) {
        this.workId = workId;
      }

      public void setId(int id) {
        this.id = id;
      }

      public void setUid(String uid) {
        this.uid = uid;
      }

      public void setContent(String content) {
        this.content = content;
      }

      public void setCreateTime(long createTime) {
        this.createTime = createTime;
      }

      public void setCommentId(int commentId) {
        this.commentId = commentId;
      }

      public void setType(int type) {
        this.type = type;
      }

      public void setLikeNum(int likeNum) {
        this.likeNum = likeNum;
      }
    }

    /**
     * Has only the implicit no-argument constructor, which runs the field initializer below
     * whenever an instance is created.
     */
    public static class FindBean {

      @SerializedName("id") public int id;
      /**
       * Starts as an empty string, so it stays "" when the key is absent; an explicit JSON null
       * still replaces it with null.
       */
      @SerializedName("introduction") public String introduction = "";
      @SerializedName("userId") public String userId;
      @SerializedName("nickName") public String nickName;

      public int getId() {
        return id;
      }

      public String getIntroduction() {
        return introduction;
      }

      public String getUserId() {
        return userId;
      }

      public String getNickName() {
        return nickName;
      }

      public void setId(int id) {
        this.id = id;
      }

      /**
       * Accepts null as well, which replaces the empty-string default.
       */
      public void setIntroduction(String introduction) {
        this.introduction = introduction;
      }

      public void setUserId(String userId) {
        this.userId = userId;
      }

      public void setNickName(String nickName) {
        this.nickName = nickName;
      }
    }


    /**
     * Video work fields, with their own likeNum and playNum counters and a long createTime; every
     * int reads 0 when its key is absent.
     */
    public static class VideoUserWorkBean {

      @SerializedName("id") public int id;
      @SerializedName("uid") public String uid;
      @SerializedName("title") public String title;
      @SerializedName("videoId") public int videoId;
      @SerializedName("isSuperior") public int isSuperior;
      @SerializedName("roleId") public int roleId;
      @SerializedName("userVideoUrl") public String userVideoUrl;
      @SerializedName("createTime") public long createTime;
      @SerializedName("likeNum") public int likeNum;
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

      public int getLikeNum() {
        return likeNum;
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

      public void setLikeNum(int likeNum) {
        this.likeNum = likeNum;
      }

      public void setPlayNum(int playNum) {
        this.playNum = playNum;
      }
    }

  }
}
