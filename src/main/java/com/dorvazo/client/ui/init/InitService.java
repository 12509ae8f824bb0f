/*
 * Declares the Retrofit endpoints of the init flow; each method returns an RxJava Observable of
 * the parsed body, with paths resolved against the Retrofit base URL.
 */
package com.dorvazo.client.ui.init;

import com.dorvazo.client.module.CheckVersionData;
import com.dorvazo.client.module.FestivalAdBean;
import com.dorvazo.client.module.WxCfgBean;
import com.client.ytkorean.library_base.module.AppConfig;
import com.client.ytkorean.library_base.module.OnlineStatusBean;
import com.client.ytkorean.library_base.module.UserDetailBean;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public interface InitService {

    @GET("api/user/getUser")
    Observable<UserDetailBean> getUserDetail();

    @GET
    @Streaming
    Observable<ResponseBody> downloadFile(@Url String url);

    /**
     * The version goes out as a query parameter, so "1.2.0" yields
     * api/appVersion/check?version=1.2.0.
     */
    @GET("api/appVersion/check")
    Observable<CheckVersionData> checkAppVersion(@Query("version") String version);

    @GET("api/appIndex/app_wx_config")
    Observable<WxCfgBean> getWxConfig();

    @GET("api/appIndex/app_config")
    Observable<AppConfig> getAppConfig();

    @GET("api/appIndex/festival_ad")
    Observable<FestivalAdBean> getFestivalAd();

    @GET("api/user/onlineStatus")
    Observable<OnlineStatusBean> getOnlineStatus();
}
