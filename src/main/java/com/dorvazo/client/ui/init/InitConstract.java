/*
 * Declares the contract between the init screen and its presenter: View lists the callbacks the
 * presenter fires once per finished request, and Presenter is the type the presenter implements.
 */
package com.dorvazo.client.ui.init;

import com.dorvazo.client.module.CheckVersionData;
import com.dorvazo.client.module.FestivalAdBean;
import com.client.ytkorean.library_base.base.view.IBaseView;
import com.client.ytkorean.library_base.module.AppConfig;
import com.client.ytkorean.library_base.module.OnlineStatusBean;
import com.client.ytkorean.library_base.module.UserDetailBean;

import okhttp3.ResponseBody;

public class InitConstract {
    /**
     * Failures reach the view as plain strings, either a server msg other than "success" or a
     * Throwable's message, so any String argument here can be null.
     */
    public interface View extends IBaseView {
        void showUserDetailError(String text);

        void showUserDetail(UserDetailBean bean);

        void showError(String msg);

        void showVersionCheck(CheckVersionData data);

        void showAppConfig(AppConfig appConfig);

        void showConfigError(String msg);

        void showDownload(ResponseBody responseBody);

        void showOnlineStatus(OnlineStatusBean onlineStatus);

        void showFestivalAd(FestivalAdBean festivalAdBean);

        void showOnlineStatusError(String msg);
    }

    public interface Presenter {

    }
}
