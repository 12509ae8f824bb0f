/*
 * Wraps DetailListenService so callers get ready-composed Observables. Each method builds the
 * service for the API base URL through service(), forwards its arguments unchanged to the matching
 * endpoint and applies RxSchedulers.ioMain(). Retrofit's RxJava Observables send the request only
 * when subscribed, so calling a method without subscribing sends nothing.
 */
package com.dorvazo.client.ui.detaillisten;

import com.dorvazo.client.module.detaillisten.DetailListenContentBean;
import com.dorvazo.client.module.detaillisten.LeftDetailListenData;
import com.dorvazo.client.module.detaillisten.RightDetailListenData;
import com.dorvazo.client.module.detaillisten.SectionQuestionDataNew;
import com.client.ytkorean.library_base.net.ApiClient;
import com.client.ytkorean.library_base.net.BaseHttpUrl;
import com.client.ytkorean.library_base.utils.RxSchedulers;

import io.reactivex.Observable;

/**
 * Builds the detail listening calls against the API base URL, each composed with
 * RxSchedulers.ioMain().
 */
public class DetailListenApiFactory {

    /**
     * Called once per request; the Retrofit instance comes from ApiClient for the API base URL.
     */
    private static DetailListenService service() {
        return ApiClient.getRetrofit(BaseHttpUrl.BaseURL.API).create(DetailListenService.class);
    }

    /**
     * 精听分类（type 1 为 PTE，2 为雅思）
     */
    public static Observable<LeftDetailListenData> fetchLeftList(int type) {
        return service().fetchLeftList(type).compose(RxSchedulers.ioMain());
    }

    /**
     * 某个分类下的素材
     */
    public static Observable<DetailListenContentBean> fetchContentList(int typeId) {
        return service().fetchContentList(typeId).compose(RxSchedulers.ioMain());
    }

    /**
     * 某个素材的文章列表；sort 为标签页（1 顺序，2 倒序，3 未读，4 收藏）
     */
    public static Observable<RightDetailListenData> fetchRightList(String genre, int sort, int page, int pageSize, int type) {
        // Arguments keep the service's order: genre, sort, page, pageSize, type. Swapping two of
        // the ints would still compile but would silently query the wrong tab or page.
        return service().fetchRightList(genre, sort, page, pageSize, type).compose(RxSchedulers.ioMain());
    }

    /**
     * 一篇文章的音频和逐句原文
     */
    public static Observable<SectionQuestionDataNew> getSectionQuestion(int id) {
        return service().getSectionQuestion(id).compose(RxSchedulers.ioMain());
    }
}
