/*
 * Retrofit interface whose GET endpoints are resolved against the base URL given in
 * MainApiFactory, with each JSON body parsed into the bean that the endpoint returns.
 */
package com.dorvazo.client.ui.main;

import com.dorvazo.client.module.fifty.FiftyWordPracticeBean;
import com.dorvazo.client.module.home.HomeVideoBean;
import com.dorvazo.client.module.main.BannerListBean;
import com.dorvazo.client.module.main.GetWindowBean;
import com.dorvazo.client.module.practice.PracticeTestResultBean;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * The names in the Query annotations are the ones sent in the request. For example, fetchVideos
 * sends type, page and size in its parameter order, and fetchUserResult sends total.
 */
public interface MainService {
    /**
     * 获取弹窗
     */
    @GET("api/auth/getWindow")
    Observable<GetWindowBean> fetchWindow();

    /**
     * 获取首页Banner
     */
    @GET("api/auth/getBanner")
    Observable<BannerListBean> fetchBanner(@Query("type") int type);

    /**
     * 首页视频课程数据获取
     */
    @GET("api/video/getVideos")
    Observable<HomeVideoBean> fetchVideos(@Query("type") int type, @Query("page") int page, @Query("size") int size);

    /**
     * 初级挑战50词数据
     */
    @GET("api/auth/wordCheck")
    Observable<FiftyWordPracticeBean> fetchWordCheck();


    /**
     * 获取小测试成绩
     */
    @GET("api/auth/getUserResult")
    Observable<PracticeTestResultBean> fetchUserResult(@Query("total") int total);

    /**
     * 查询小测试成绩
     */
    @GET("api/auth/getUserCheckInfo")
    Observable<PracticeTestResultBean> fetchUserCheckInfo();
}
