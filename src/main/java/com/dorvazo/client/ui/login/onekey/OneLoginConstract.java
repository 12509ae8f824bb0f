/*
 * Declares the callbacks OneLoginPresenter uses to hand token, user-info and festival-ad results
 * back to OneLoginActivity. The Presenter interface declares no methods.
 */
package com.dorvazo.client.ui.login.onekey;

import com.dorvazo.client.module.FestivalAdBean;
import com.dorvazo.client.module.login.LoginData;
import com.client.ytkorean.library_base.base.view.IBaseView;
import com.client.ytkorean.library_base.module.UserDetailBean;

public class OneLoginConstract {

    public interface View extends IBaseView {
        void showTokenError(String errorMsg);

        void showFestivalAd(FestivalAdBean loginDataBean);

        void onUserInfoLoaded(UserDetailBean loginDataBean);

        void onTokenLoaded(LoginData loginDataBean);

        void showUserInfoError(String errorMsg);
    }

    public interface Presenter{

    }
}
