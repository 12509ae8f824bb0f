/*
 * Gson fills the profile reply: BaseData's envelope plus a DataBean holding identity, membership
 * data, like and works counts, test status, course refuel flag and the current lexicon. Only
 * nickName, icon and sex have setters, so they can be changed locally after parsing; everything
 * else is read-only through getters.
 */
package com.client.ytkorean.library_base.module;

import com.client.ytkorean.library_base.module.lexicon.LexiconInfoBean;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The signed-in user's profile.
 */
public class UserDetailBean extends BaseData {

    /**
     * Null when the reply has no data, so callers check before reading the profile.
     */
    @SerializedName("data")
    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        @SerializedName("uid")
        public String uid;
        @SerializedName("nickName")
        public String nickName;
        @SerializedName("icon")
        public String icon;
        /**
         * 0 unset, 1 male, 2 female.
         */
        @SerializedName("sex")
        public int sex;
        @SerializedName("createTime")
        public long createTime;
        /**
         * An int flag; 0 when the reply omits it.
         */
        @SerializedName("isMembers")
        public int isMembers;
        @SerializedName("isOldMembers")
        public int isOldMembers;
        @SerializedName("endTime")
        public long endTime;
        @SerializedName("likeNum")
        public int likeNum;
        @SerializedName("worksCnt")
        public int worksCnt;
        /**
         * Days since registration.
         */
        @SerializedName("tuoAge")
        public int tuoAge;
        /**
         * True once the placement test is done.
         */
        @SerializedName("checkStatus")
        public boolean checkStatus;
        @SerializedName("isCourseRefuel")
        public int isCourseRefuel;
        /**
         * Same type as Constants.User.currentLexicon, so it can be assigned there without
         * conversion; null when the reply sends no lexicon.
         */
        @SerializedName("lexicon")
        public LexiconInfoBean.DataBean.LexiconListBean lexicon;

        public String getUid() {
            return uid;
        }

        public String getNickName() {
            return nickName;
        }

        /**
         * Changes only this object; nothing here sends the new value to the server or to
         * Constants.User.
         */
        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public int getSex() {
            return sex;
        }

        public void setSex(int sex) {
            this.sex = sex;
        }

        public long getCreateTime() {
            return createTime;
        }

        public int getIsMembers() {
            return isMembers;
        }

        public int getIsOldMembers() {
            return isOldMembers;
        }

        public long getEndTime() {
            return endTime;
        }

        public int getLikeNum() {
            return likeNum;
        }

        public int getWorksCnt() {
            return worksCnt;
        }

        public int getTuoAge() {
            return tuoAge;
        }

        public boolean isCheckStatus() {
            return checkStatus;
        }

        public int getIsCourseRefuel() {
            return isCourseRefuel;
        }

        public LexiconInfoBean.DataBean.LexiconListBean getLexicon() {
            return lexicon;
        }
    }
}
