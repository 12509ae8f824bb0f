/*
 * Groups the contract between the profile screen and its presenter. Presenter declares no methods,
 * while View, which MyFragment implements, lists the callbacks. They deliver banners, user detail,
 * avatar updates, version checks, notices, logout and the downloaded APK body.
 */
package com.dorvazo.client.ui.my;

import com.dorvazo.client.module.CheckVersionData;
import com.dorvazo.client.module.main.BannerListBean;
import com.dorvazo.client.module.user.UserInfo;
import com.client.ytkorean.library_base.base.view.IBaseView;
import com.client.ytkorean.library_base.module.UserDetailBean;

import okhttp3.ResponseBody;

public class MyConstract {
    public interface Presenter {

    }

    public interface View extends IBaseView {
        void showBanner(BannerListBean bannerList);
        void hideAdv(String fileIamge);

        void showAvatarUpdated(UserInfo user);
        void showUserDetail(UserDetailBean user);

        void showVersionCheck(CheckVersionData version);

        void showNotice(String notice);

        void onLogout();

        void showMessage(String message);

        void saveAndInstallApk(ResponseBody body);
    }
}
