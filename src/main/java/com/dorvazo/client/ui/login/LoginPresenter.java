/*
 * Runs each login-screen request through LoginApiFactory and turns the outcome into exactly one
 * view callback. Every subscription is handed to the base class's addDisposable. The rule is the
 * same for every method. A reply whose msg equals "success" exactly, case included, goes to the
 * success callback. Any other msg goes to the matching error callback. A thrown error sends
 * throwable.getMessage(), which may be null. The static accessors expose the protected view to the
 * festival-ad consumers.
 */
package com.dorvazo.client.ui.login;

import com.dorvazo.client.module.netBody.BangByPhoneBody;
import com.dorvazo.client.module.netBody.GetVerifyCodeBody;
import com.dorvazo.client.module.netBody.LoginByPhoneBody;
import com.client.ytkorean.library_base.base.presenter.BasePresenter;
import com.client.ytkorean.library_base.base.view.IMvpBaseView;

public class LoginPresenter extends BasePresenter<LoginConstract.View> implements LoginConstract.Presenter {

    public LoginPresenter(LoginConstract.View view) {
        super(view);
    }

    /**
     * All three accessors return the same view object, typed as IMvpBaseView, so callers must cast
     * it to LoginConstract.View.
     */
    public static IMvpBaseView getViewForAd(LoginPresenter presenter) {
        return presenter.view;
    }

    public static IMvpBaseView getViewForAdError(LoginPresenter presenter) {
        return presenter.view;
    }

    public static IMvpBaseView getViewForError(LoginPresenter presenter) {
        return presenter.view;
    }

    public void sendVerifyCode(GetVerifyCodeBody body) {
        addDisposable(LoginApiFactory.sendVerifyCode(body)
                .subscribe(
                        data -> {
                            // equals is called on the literal, so a null msg takes the error
                            // branch instead of throwing.
                            if ("success".equals(data.getMsg())) {
                                view.showVerifyCodeSent(data);
                            } else {
                                view.showVerifyCodeError(data.getMsg());
                            }
                        },
                        throwable -> view.showVerifyCodeError(throwable.getMessage())
                )
        );
    }

    public void loadCountries() {
        addDisposable(LoginApiFactory.getCountryList()
                .subscribe(
                        country -> {
                            if ("success".equals(country.getMsg())) {
                                view.showCountryList(country);
                            } else {
                                view.showCountryError(country.getMsg());
                            }
                        },
                        throwable -> view.showCountryError(throwable.getMessage())
                )
        );
    }

    /**
     * Both a non-success reply and a failure use showErrorMessage, the same callback the
     * festival-ad consumers use.
     */
    public void loadUserDetail() {
        addDisposable(LoginApiFactory.getUserDetail()
                .subscribe(
                        user -> {
                            if ("success".equals(user.getMsg())) {
                                view.showUserDetail(user);
                            } else {
                                view.showErrorMessage(user.getMsg());
                            }
                        },
                        throwable -> view.showErrorMessage(throwable.getMessage())
                )
        );
    }

    public void loginByPhone(LoginByPhoneBody body) {
        addDisposable(LoginApiFactory.loginByPhone(body)
                .subscribe(
                        data -> {
                            if ("success".equals(data.getMsg())) {
                                view.showLoginByPhoneSuccess(data);
                            } else {
                                view.showLoginByPhoneError(data.getMsg());
                            }
                        },
                        throwable -> view.showLoginByPhoneError(throwable.getMessage())
                )
        );
    }

    public void loginWithWxCode(String code) {
        addDisposable(LoginApiFactory.loginWxClient(code)
                .subscribe(
                        data -> {
                            if ("success".equals(data.getMsg())) {
                                view.showLoginSuccess(data);
                            } else if ("1011".equals(String.valueOf(data.getCode()))) {
                                view.showUnboundAccount(data.getMsg());
                            } else {
                                view.showError(data.getCode(), data.getMsg());
                            }
                        },
                        throwable -> view.showError(-1, throwable.getMessage())
                )
        );
    }

    public void bindPhone(BangByPhoneBody body) {
        addDisposable(LoginApiFactory.validateUserPhone(body)
                .subscribe(
                        data -> {
                            if ("success".equals(data.getMsg())) {
                                view.showBindResult(data);
                            } else {
                                view.showBindPhoneError(data.getMsg());
                            }
                        },
                        throwable -> view.showBindPhoneError(throwable.getMessage())
                )
        );
    }

}
