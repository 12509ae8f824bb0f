/*
 * Declares the contract between the user info screen and its presenter: the presenter side is
 * empty, and View lists the callbacks the presenter drives.
 */
package com.dorvazo.client.ui.my.userinfo;

import com.dorvazo.client.module.CheckVersionData;
import com.dorvazo.client.module.user.UserInfo;
import com.client.ytkorean.library_base.base.view.IBaseView;

import okhttp3.ResponseBody;

public class UserInfoConstract {
    public interface Presenter {

    }

    /**
     * Implemented by UserInfoActivity; each presenter result reaches the screen through one of
     * these methods.
     */
    public interface View extends IBaseView {
        void showToast(String msg);
        void updateAvatar(UserInfo userInfo);
        void updateSex(UserInfo userInfo,int sex);
        void showMessage(String message);
        void showAlreadyLatest(String message);
        void onVersionChecked(CheckVersionData data);
        void saveAndInstallApk(ResponseBody body);
        void onLoadError(String msg);
    }
}
