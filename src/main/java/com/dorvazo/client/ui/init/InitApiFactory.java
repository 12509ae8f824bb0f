/*
 * Holds seven static factories for the launch screen's server calls: user detail, version check,
 * official account config, app config, festival ad, online status and file download. Each one
 * creates the InitService Retrofit interface from ApiClient against BASE_URL and applies the
 * shared RxSchedulers.ioMain() transformer. With Retrofit's RxJava adapter the request runs only
 * when a caller subscribes.
 */
package com.dorvazo.client.ui.init;

import com.dorvazo.client.module.CheckVersionData;
import com.dorvazo.client.module.FestivalAdBean;
import com.dorvazo.client.module.WxCfgBean;
import com.client.ytkorean.library_base.module.AppConfig;
import com.client.ytkorean.library_base.module.OnlineStatusBean;
import com.client.ytkorean.library_base.module.UserDetailBean;
import com.client.ytkorean.library_base.net.ApiClient;
import com.client.ytkorean.library_base.net.BaseHttpUrl;
import com.client.ytkorean.library_base.utils.AppUtils;
import com.client.ytkorean.library_base.utils.RxSchedulers;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

/**
 * 欢迎页
 */
public class InitApiFactory {


    /**
     * 获取用户信息
     */
    public static Observable<UserDetailBean> getUserDetail() {
        // The service is created again on every call rather than cached in this class.
        return ApiClient.getRetrofit(BaseHttpUrl.BaseURL.BASE_URL).create(InitService.class)
                .getUserDetail()
                .compose(RxSchedulers.ioMain());
    }

    /**
     * 检测版本：服务端按本地版本号判断是否需要更新
     */
    public static Observable<CheckVersionData> getVersionInfo() {
        // Sends the same AppUtils.getVersion() string that InitActivity.compareVersion uses as the
        // local version.
        return ApiClient.getRetrofit(BaseHttpUrl.BaseURL.BASE_URL).create(InitService.class)
                .checkAppVersion(AppUtils.getVersion())
                .compose(RxSchedulers.ioMain());
    }
    /**
     * 获取公众号配置
     */
    public static Observable<WxCfgBean> getWxConfig() {
        return ApiClient.getRetrofit(BaseHttpUrl.BaseURL.BASE_URL).create(InitService.class)
                .getWxConfig()
                .compose(RxSchedulers.ioMain());
    }

    /**
     * 获取app配置
     */
    public static Observable<AppConfig> getAppConfig() {
        return ApiClient.getRetrofit(BaseHttpUrl.BaseURL.BASE_URL).create(InitService.class)
                .getAppConfig()
                .compose(RxSchedulers.ioMain());
    }

    /**
     * 获取节日广告
     */
    public static Observable<FestivalAdBean> getFestivalAd() {
        return ApiClient.getRetrofit(BaseHttpUrl.BaseURL.BASE_URL).create(InitService.class)
                .getFestivalAd()
                .compose(RxSchedulers.ioMain());
    }

    /**
     * 查询在线状态
     */
    public static Observable<OnlineStatusBean> getOnlineStatus() {
        return ApiClient.getRetrofit(BaseHttpUrl.BaseURL.BASE_URL).create(InitService.class)
                .getOnlineStatus()
                .compose(RxSchedulers.ioMain());
    }

    /**
     * 获取文件通过url
     */
    public static Observable<ResponseBody> getFileByUrl(String demoUrl) {
        // Passes the given url to InitService.downloadFile. The body arrives as a raw ResponseBody
        // that the subscriber must read, as InitActivity.showDownload does.
        return ApiClient.getRetrofit(BaseHttpUrl.BaseURL.BASE_URL).create(InitService.class)
                .downloadFile(demoUrl)
                .compose(RxSchedulers.ioMain());
    }
}
