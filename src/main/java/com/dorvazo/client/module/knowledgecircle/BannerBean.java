/*
 * Describes one banner or ad item, mapped field by field from JSON through Gson. It covers a
 * display window given as two long values, display text and an image path, ordering and status
 * ints, and several link targets. It is Serializable and has no nested types, so a whole item can
 * travel through Java serialization. Gson runs the implicit no-arg constructor before filling
 * fields, so extendString, the only field with an initializer, is the one String that is non-null
 * when its key is absent.
 */
package com.dorvazo.client.module.knowledgecircle;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BannerBean implements Serializable {
    @SerializedName("beginDate")
    public long beginDate;
    @SerializedName("clientType")
    public String clientType;
    @SerializedName("description")
    public String description;
    @SerializedName("dynamicData")
    public String dynamicData;
    @SerializedName("dynamicType")
    public int dynamicType;
    @SerializedName("endDate")
    public long endDate;
    @SerializedName("htmlId")
    public int htmlId;
    @SerializedName("id")
    public int id;
    @SerializedName("imagePath")
    public String imagePath;
    /**
     * The key "postion" has to stay exactly as written, because Gson matches the annotation value
     * literally against the JSON key. Changing the spelling would leave this field at 0 for
     * existing replies.
     */
    @SerializedName("postion")
    public int postion;
    @SerializedName("status")
    public int status;
    @SerializedName("title")
    public String title;
    @SerializedName("adType")
    public int adType;
    @SerializedName("btnText")
    public String btnText;
    /**
     * This is only a value to order by. The class does no sorting, so any ordering by it happens
     * outside this class.
     */
    @SerializedName("sort")
    public int sort;
    @SerializedName("wx")
    public String wx;
    @SerializedName("miniprogramPath")
    public String miniprogramPath;

    /**
     * The "" initializer survives only when the key is missing. When the JSON contains an explicit
     * null for this key, Gson writes null over it.
     */
    @SerializedName("extendString")
    public String extendString = "";

    public int getAdType() {
        return adType;
    }

    public long getBeginDate() {
        return beginDate;
    }

    public String getBtnText() {
        return btnText;
    }

    public String getClientType() {
        return clientType;
    }

    public String getDescription() {
        return description;
    }

    public String getDynamicData() {
        return dynamicData;
    }

    public int getDynamicType() {
        return dynamicType;
    }

    public long getEndDate() {
        return endDate;
    }

    public String getExtendString() {
        return extendString;
    }

    public int getHtmlId() {
        return htmlId;
    }

    public int getId() {
        return id;
    }

    public String getImagePath() {
        return imagePath;
    }

    public String getMiniprogramPath() {
        return miniprogramPath;
    }

    public int getPostion() {
        return postion;
    }

    public int getSort() {
        return sort;
    }

    public int getStatus() {
        return status;
    }

    public String getTitle() {
        return title;
    }

    public String getWx() {
        return wx;
    }

    public void setAdType(int adType) {
        this.adType = adType;
    }

    public void setBeginDate(long beginDate) {
        this.beginDate = beginDate;
    }

    public void setBtnText(String btnText) {
        this.btnText = btnText;
    }

    public void setClientType(String clientType) {
        this.clientType = clientType;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDynamicData(String dynamicData) {
        this.dynamicData = dynamicData;
    }

    public void setDynamicType(int dynamicType) {
        this.dynamicType = dynamicType;
    }

    public void setEndDate(long endDate) {
        this.endDate = endDate;
    }

    public void setExtendString(String extendString) {
        this.extendString = extendString;
    }

    public void setHtmlId(int htmlId) {
        this.htmlId = htmlId;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public void setMiniprogramPath(String miniprogramPath) {
        this.miniprogramPath = miniprogramPath;
    }

    public void setPostion(int postion) {
        this.postion = postion;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setWx(String wx) {
        this.wx = wx;
    }


}
