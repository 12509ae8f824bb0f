/*
 * Declares the login screen's contract: an empty presenter marker and a view interface.
 * LoginPresenter and the festival-ad consumers call the view's methods with server replies or
 * error text, so every implementer must supply all of them.
 */
package com.dorvazo.client.ui.login;

import com.client.ytkorean.library_base.module.BaseData;
import com.dorvazo.client.module.FestivalAdBean;
import com.dorvazo.client.module.login.BindUserData;
import com.dorvazo.client.module.login.LoginCountryBean;
import com.dorvazo.client.module.login.LoginData;
import com.client.ytkorean.library_base.base.view.IBaseView;
import com.client.ytkorean.library_base.module.UserDetailBean;

public class LoginConstract {
    public interface Presenter {

    }

    /**
     * Each request outcome has its own callback. PhoneAreaActivity, for example, acts only on the
     * country list and two error callbacks and leaves the rest empty.
     */
    public interface View extends IBaseView {
        void showCountryList(LoginCountryBean countryList);

        void showVerifyCodeSent(BaseData data);

        void showVerifyCodeError(String message);

        void showLoginSuccess(LoginData data);

        void showLoginByPhoneSuccess(LoginData data);

        void showLoginByPhoneError(String message);

        void showUserDetail(UserDetailBean userDetail);

        void showBindResult(BindUserData data);

        void showBindPhoneError(String message);

        void showCountryError(String message);

        /**
         * Called only from the WeChat login path. It receives the server's code, or -1 when the
         * request itself failed.
         */
        void showError(int code, String message);

        void showUnboundAccount(String message);

        void showFestivalAd(FestivalAdBean data);

        void showErrorMessage(String message);
    }
}
