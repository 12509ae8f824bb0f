/*
 * Keeps the signed-in user's profile in three places held in step: the static userInfo cache, a
 * JSON copy under USER_INFO in SharedPreferenceUtil's clearable file, and the fields of
 * Constants.User. saveUserInfos writes all three, getUserInfo fills the cache lazily from the
 * JSON, restoreUserInfo feeds the saved profile back through saveUserInfos, and clear empties all
 * three.
 */
package com.client.ytkorean.library_base.utils;

import android.content.Context;

import com.client.ytkorean.library_base.base.BaseApplication;
import com.client.ytkorean.library_base.constants.Constants;
import com.client.ytkorean.library_base.module.UserDetailBean;
import com.client.ytkorean.library_base.module.lexicon.LexiconInfoBean;

/**
 * Keeps the signed-in user's profile (prefs "USER_INFO", cleared at logout) and mirrors it in
 * Constants.User.
 */
public class UserInfoUtils {

    /**
     * Null until a save or a successful read from preferences; getUserInfo treats null as not
     * loaded yet.
     */
    public static UserDetailBean.DataBean userInfo;

    /**
     * data must not be null, since checkStatus is read from it.
     */
    public static void saveUserInfos(Context context, UserDetailBean.DataBean data, String nickName, String icon,
                                     String uid, int sex, long createTime, int isMembers, int isOldMembers,
                                     long endTime, int likeNum, int worksCnt,
                                     LexiconInfoBean.DataBean.LexiconListBean lexicon) {
        userInfo = data;
        SharedPreferenceUtil.put(context, "USER_INFO", GsonUtil.toJson(data));
        Constants.User.nickName = nickName;
        Constants.User.icon = icon;
        Constants.User.UID = uid;
        Constants.User.sex = sex;
        Constants.User.vip = isMembers;
        Constants.User.checkStatus = data.isCheckStatus();
        Constants.User.currentLexicon = lexicon;
    }

    /**
     * The saved profile, or null when no user is saved.
     */
    public static UserDetailBean.DataBean getUserInfo() {
        if (userInfo == null) {
            // An empty string means no saved user, both as the default for a missing key and as
            // what clear writes.
            String json = (String) SharedPreferenceUtil.get(BaseApplication.getContext(), "USER_INFO", "");
            if (!json.isEmpty()) {
                // Parsed only once; later calls return this cached object until clear sets it back
                // to null.
                userInfo = GsonUtil.fromJson(json, UserDetailBean.DataBean.class);
            }
        }
        return userInfo;
    }

    /**
     * Puts the saved profile back into Constants.User, as at start.
     */
    public static void restoreUserInfo() {
        UserDetailBean.DataBean data = getUserInfo();
        if (data != null) {
            // Every value is taken from the saved profile itself, so Constants.User and the stored
            // JSON end up matching it again.
            saveUserInfos(BaseApplication.getContext(), data, data.getNickName(), data.getIcon(), data.getUid(),
                    data.getSex(), data.getCreateTime(), data.getIsMembers(), data.getIsOldMembers(),
                    data.getEndTime(), data.getLikeNum(), data.getWorksCnt(), data.getLexicon());
        }
    }

    /**
     * Forgets the saved profile.
     */
    public static void clear() {
        userInfo = null;
        // Writes an empty string instead of removing the key; getUserInfo reads that as no user.
        SharedPreferenceUtil.put(BaseApplication.getContext(), "USER_INFO", "");
        Constants.User.nickName = "";
        Constants.User.icon = "";
        Constants.User.UID = "";
        Constants.User.sex = 0;
        Constants.User.vip = 0;
        Constants.User.checkStatus = false;
        Constants.User.currentLexicon = null;
    }
}
