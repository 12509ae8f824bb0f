/*
 * Exposes each LoginService endpoint as a static method that callers subscribe to. Each method
 * follows the same three steps: get the Retrofit instance for BaseHttpUrl.BaseURL.BASE_URL, create
 * the service and call one endpoint, then compose the result with RxSchedulers.ioMain(). As with
 * any Retrofit RxJava call, nothing is sent until the returned Observable is subscribed.
 * LoginPresenter is the subscriber for most of these methods.
 */
package com.dorvazo.client.ui.login;

import com.client.ytkorean.library_base.module.BaseData;
import com.dorvazo.client.module.login.BindUserData;
import com.dorvazo.client.module.login.LoginCountryBean;
import com.dorvazo.client.module.login.LoginData;
import com.dorvazo.client.module.netBody.BangByPhoneBody;
import com.dorvazo.client.module.netBody.GetVerifyCodeBody;
import com.dorvazo.client.module.netBody.LoginByPhoneBody;
import com.client.ytkorean.library_base.utils.RxSchedulers;
import com.client.ytkorean.library_base.module.ActionType;
import com.client.ytkorean.library_base.module.UserDetailBean;
import com.client.ytkorean.library_base.net.ApiClient;
import com.client.ytkorean.library_base.net.BaseHttpUrl;

import io.reactivex.Observable;

public class LoginApiFactory {

    /**
     * 获取短信验证码
     */
    public static Observable<BaseData> sendVerifyCode(GetVerifyCodeBody body) {
        // A new service proxy is built on every call. Because the chain is repeated in every
        // method, a change to the base URL or to the scheduling must be made in each method
        // separately.
        return ApiClient.getRetrofit(BaseHttpUrl.BaseURL.BASE_URL).create(LoginService.class)
                .sendSms(body)
                .compose(RxSchedulers.ioMain());
    }

    /**
     * 获取用户基本信息
     */
    public static Observable<UserDetailBean> getUserDetail() {
        return ApiClient.getRetrofit(BaseHttpUrl.BaseURL.BASE_URL).create(LoginService.class)
                .getUserDetail()
                .compose(RxSchedulers.ioMain());
    }

    /**
     * 手机号登录
     */
    public static Observable<LoginData> loginByPhone(LoginByPhoneBody body) {
        return ApiClient.getRetrofit(BaseHttpUrl.BaseURL.BASE_URL).create(LoginService.class)
                .loginByPhone(body)
                .compose(RxSchedulers.ioMain());
    }

    /**
     * 极验证登录
     */
    public static Observable<LoginData> loginGeetest(String processId, String token, String authCode) {
        // The three strings go out as the processId, token and authCode query parameters, not as a
        // request body.
        return ApiClient.getRetrofit(BaseHttpUrl.BaseURL.BASE_URL).create(LoginService.class)
                .loginGeetest(processId, token, authCode)
                .compose(RxSchedulers.ioMain());
    }

    /**
     * 微信登录
     */
    public static Observable<LoginData> loginWxClient(String code) {
        // The code is sent unchanged as the code query parameter. LoginPresenter.loginWithWxCode
        // sorts the reply into success, the 1011 case or a generic error.
        return ApiClient.getRetrofit(BaseHttpUrl.BaseURL.BASE_URL).create(LoginService.class)
                .loginWxClient(code)
                .compose(RxSchedulers.ioMain());
    }

    /**
     * 校验用户手机号
     */
    public static Observable<BindUserData> validateUserPhone(BangByPhoneBody body) {
        return ApiClient.getRetrofit(BaseHttpUrl.BaseURL.BASE_URL).create(LoginService.class)
                .validateUserPhone(body)
                .compose(RxSchedulers.ioMain());
    }

    /**
     * 获取国家列表
     */
    public static Observable<LoginCountryBean> getCountryList() {
        return ApiClient.getRetrofit(BaseHttpUrl.BaseURL.BASE_URL).create(LoginService.class)
                .getCountryList()
                .compose(RxSchedulers.ioMain());
    }

    /**
     * 保存激活回流时间
     */
    public static Observable<BaseData> saveActivationRefluxTime(ActionType body) {
        // Posts the ActionType as the request body and returns only the plain BaseData reply.
        return ApiClient.getRetrofit(BaseHttpUrl.BaseURL.BASE_URL).create(LoginService.class)
                .saveActivationRefluxTime(body)
                .compose(RxSchedulers.ioMain());
    }

}
