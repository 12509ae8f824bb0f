/*
 * Gson maps a JSON object onto this bean: three integer keys and a nested umengActionDomain
 * object. The getters and setters only read and write the public fields, with no checks.
 */
package com.dorvazo.client.module.user;

import com.google.gson.annotations.SerializedName;

public class ActionBean {

  /**
   * Keys missing from the JSON leave these ints at 0.
   */
  @SerializedName("badge") public int badge;
  @SerializedName("ftype") public int ftype;
  @SerializedName("type") public int type;
  /**
   * Null when the key is missing or null in the JSON.
   */
  @SerializedName("umengActionDomain") public UmengActionDomainBean umengActionDomain;

  public int getBadge() {
    return badge;
  }

  public int getFtype() {
    return ftype;
  }

  public int getType() {
    return type;
  }

  public UmengActionDomainBean getUmengActionDomain() {
    return umengActionDomain;
  }

  public void setBadge(int badge) {
    this.badge = badge;
  }

  public void setFtype(int ftype) {
    this.ftype = ftype;
  }

  public void setType(int type) {
    this.type = type;
  }

  public void setUmengActionDomain(UmengActionDomainBean umengActionDomain) {
    this.umengActionDomain = umengActionDomain;
  }

  /**
   * Static nested, so it can be built without an outer ActionBean instance; id reads 0 and both
   * strings read null when their keys are absent.
   */
  public static class UmengActionDomainBean {

    @SerializedName("id") public int id;
    @SerializedName("jumpUrl") public String jumpUrl;
    @SerializedName("questionsTypeCode") public String questionsTypeCode;

    public int getId() {
      return id;
    }

    public void setId(int id) {
      this.id = id;
    }

    public String getJumpUrl() {
      return jumpUrl;
    }

    public void setJumpUrl(String jumpUrl) {
      this.jumpUrl = jumpUrl;
    }

    public String getQuestionsTypeCode() {
      return questionsTypeCode;
    }

    public void setQuestionsTypeCode(String questionsTypeCode) {
      this.questionsTypeCode = questionsTypeCode;
    }
  }
}
