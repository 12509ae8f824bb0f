/*
 * Declares the login-related HTTP endpoints as a Retrofit interface whose paths are relative to
 * the base URL that LoginApiFactory supplies. Each method returns an RxJava Observable of the
 * parsed reply. POST methods with @Body send the given object as the request body. GET methods
 * send their arguments as query parameters.
 */
package com.dorvazo.client.ui.login;

import com.client.ytkorean.library_base.module.BaseData;
import com.dorvazo.client.module.login.BindUserData;
import com.dorvazo.client.module.login.LoginCountryBean;
import com.dorvazo.client.module.login.LoginData;
import com.dorvazo.client.module.netBody.BangByPhoneBody;
import com.dorvazo.client.module.netBody.GetVerifyCodeBody;
import com.dorvazo.client.module.netBody.LoginByPhoneBody;
import com.client.ytkorean.library_base.module.ActionType;
import com.client.ytkorean.library_base.module.UserDetailBean;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface LoginService {

    /**
     * 获取验证码接口
     */
    @POST("api/message/sendSms")
    Observable<BaseData> sendSms(@Body GetVerifyCodeBody body);

    /**
     * 查询用户基本信息
     */
    @GET("api/user/getUser")
    Observable<UserDetailBean> getUserDetail();

    /**
     * 手机号登录
     */
    @POST("api/auth/loginPhone")
    Observable<LoginData> loginByPhone(@Body LoginByPhoneBody body);

    /**
     * 极验登录接口
     */
    @GET("api/geetest/login")
    Observable<LoginData> loginGeetest(@Query("processId") String processId, @Query("token") String token, @Query("authCode") String authCode);

    /**
     * 微信登录接口
     */
    @GET("api/auth/loginWxClient")
    Observable<LoginData> loginWxClient(@Query("code") String code);

    /**
     * 校验用户手机号
     */
    @POST("api/auth/validationUserPhone")
    Observable<BindUserData> validateUserPhone(@Body BangByPhoneBody body);

    /**
     * 获取国家列表
     */
    @POST("api/message/countryList")
    Observable<LoginCountryBean> getCountryList();

    /**
     * 保存激活回流时间
     */
    @POST("api/appActivation/saveActivationRefluxTime")
    Observable<BaseData> saveActivationRefluxTime(@Body ActionType actionType);
}
