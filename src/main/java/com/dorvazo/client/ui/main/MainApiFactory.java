/*
 * Static factories that each create the MainService Retrofit client on the base URL, call one
 * endpoint and apply the library's ioMain transformer, so callers only need to subscribe. As with
 * any Retrofit Observable, no request is sent until someone subscribes.
 */
package com.dorvazo.client.ui.main;

import com.dorvazo.client.module.fifty.FiftyWordPracticeBean;
import com.dorvazo.client.module.home.HomeVideoBean;
import com.dorvazo.client.module.main.BannerListBean;
import com.dorvazo.client.module.main.GetWindowBean;
import com.dorvazo.client.module.practice.PracticeTestResultBean;
import com.client.ytkorean.library_base.utils.RxSchedulers;
import com.client.ytkorean.library_base.net.ApiClient;
import com.client.ytkorean.library_base.net.BaseHttpUrl;

import io.reactivex.Observable;

public class MainApiFactory {

    public static Observable<BannerListBean> getBanners(int type) {
        return ApiClient.getRetrofit(BaseHttpUrl.BaseURL.BASE_URL)
                .create(MainService.class)
                .fetchBanner(type)
                .compose(RxSchedulers.ioMain());
    }

    public static Observable<GetWindowBean> getWindow() {
        return ApiClient.getRetrofit(BaseHttpUrl.BaseURL.BASE_URL)
                .create(MainService.class)
                .fetchWindow()
                .compose(RxSchedulers.ioMain());
    }


    public static Observable<FiftyWordPracticeBean> getFiftyWordPractice() {
        return ApiClient.getRetrofit(BaseHttpUrl.BaseURL.BASE_URL)
                .create(MainService.class)
                .fetchWordCheck()
                .compose(RxSchedulers.ioMain());
    }

    /**
     * 获得主界面推荐视频
     */
    public static Observable<HomeVideoBean> getHomeVideos(int courseId, int page, int pageSize) {

        // courseId is sent as the type query parameter, and page and pageSize are sent as page and
        // size.
        return ApiClient.getRetrofit(BaseHttpUrl.BaseURL.BASE_URL)
                .create(MainService.class)
                .fetchVideos(courseId, page, pageSize)
                .compose(RxSchedulers.ioMain());
    }

    /**
     * level is sent as the total query parameter.
     */
    public static Observable<PracticeTestResultBean> getUserResult(int level) {
        return ApiClient.getRetrofit(BaseHttpUrl.BaseURL.BASE_URL)
                .create(MainService.class)
                .fetchUserResult(level)
                .compose(RxSchedulers.ioMain());
    }

    public static Observable<PracticeTestResultBean> getUserCheckInfo() {
        return ApiClient.getRetrofit(BaseHttpUrl.BaseURL.BASE_URL)
                .create(MainService.class)
                .fetchUserCheckInfo()
                .compose(RxSchedulers.ioMain());

    }
}
