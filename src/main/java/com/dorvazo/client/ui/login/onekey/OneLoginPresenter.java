/*
 * Sends the one-tap login requests and routes each result to the view. Each subscription is
 * registered through addDisposable. A response counts as a success only when its msg equals
 * "success". Any other msg, or a thrown error's message, goes to the matching error callback:
 * showTokenError for the login call, showUserInfoError for user details. The two Festival
 * consumers do the same for festival-ad results.
 */
package com.dorvazo.client.ui.login.onekey;

import com.dorvazo.client.module.FestivalAdBean;
import com.dorvazo.client.ui.login.LoginApiFactory;
import com.client.ytkorean.library_base.base.presenter.BasePresenter;

import io.reactivex.functions.Consumer;

public class OneLoginPresenter extends BasePresenter<OneLoginConstract.View> implements OneLoginConstract.Presenter {

    public OneLoginPresenter(OneLoginConstract.View view) {
        super(view);
    }

    public void loadUserInfo() {
        addDisposable(LoginApiFactory.getUserDetail()
                .subscribe(loginDataBean -> {
                    // Calling equals on the literal keeps a null msg from throwing, and a null msg
                    // is treated as a failure.
                    if ("success".equals(loginDataBean.getMsg())) {
                        mView.onUserInfoLoaded(loginDataBean);
                    } else {
                        mView.showUserInfoError(loginDataBean.getMsg());
                    }
                }, throwable -> mView.showUserInfoError(throwable.getMessage())));
    }

    /**
     * On success the view stores the token and then calls loadUserInfo, so the two requests run
     * one after the other.
     */
    public void loginWithToken(String requestCode, String token, String operator) {
        addDisposable(LoginApiFactory.loginGeetest(requestCode, token, operator)
                .subscribe(loginDataBean -> {
                    if ("success".equals(loginDataBean.getMsg())) {
                        mView.onTokenLoaded(loginDataBean);
                    } else {
                        mView.showTokenError(loginDataBean.getMsg());
                    }
                }, throwable -> mView.showTokenError(throwable.getMessage())));
    }

    /**
     * The presenter field must be set before accept runs; if it is still null, the call throws a
     * NullPointerException.
     */
    public static class FestivalConsumer implements Consumer<FestivalAdBean> {
        public OneLoginPresenter presenter;

        @Override
        public void accept(FestivalAdBean loginDataBean) {
            if ("success".equals(loginDataBean.getMsg())) {
                ((OneLoginConstract.View) presenter.mView).showFestivalAd(loginDataBean);
            } else {
                ((OneLoginConstract.View) presenter.mView).showUserInfoError(loginDataBean.getMsg());
            }
        }
    }

    /**
     * A festival request error is reported through showUserInfoError, which closes
     * OneLoginActivity.
     */
    public static class FestivalErrorConsumer implements Consumer<Throwable> {
        public OneLoginPresenter presenter;

        @Override
        public void accept(Throwable throwable) {
            ((OneLoginConstract.View) presenter.mView).showUserInfoError(throwable.getMessage());
        }
    }
}
