/*
 * Wraps the Retrofit hotkey endpoints in three static calls. Each call builds a service proxy from
 * the API base Retrofit instance, makes one request, and returns the Observable after passing it
 * through RxSchedulers.ioMain(), so callers only subscribe. No state is kept between calls.
 */
package com.dorvazo.client.ui.drawing;

import com.dorvazo.client.module.drawing.CutKeyBean;
import com.dorvazo.client.module.drawing.CutKeyListBean;
import com.client.ytkorean.library_base.utils.RxSchedulers;
import com.client.ytkorean.library_base.net.ApiClient;
import com.client.ytkorean.library_base.net.BaseHttpUrl;

import io.reactivex.Observable;

public class DrawingApiFactory {
    /**
     * 搜索快捷键列表
     */
    public static Observable<CutKeyListBean> getCutKeyList(String desc, int page, int pageSize) {
        // The argument order differs from this method's signature, because the service takes
        // pageSize before page; keep the two in step or paging breaks.
        return ApiClient.getRetrofit(BaseHttpUrl.BaseURL.API).create(DrawingService.class)
                .queryCutKeyList(desc, pageSize, page)
                .compose(RxSchedulers.ioMain());
    }

    /**
     * 按快捷键分类查询列表
     */
    public static Observable<CutKeyListBean> getCutKeyListByType(String type, int page, int pageSize) {
        // The same swap applies here: pageSize is sent before page, matching
        // queryCutKeyListByType.
        return ApiClient.getRetrofit(BaseHttpUrl.BaseURL.API).create(DrawingService.class)
                .queryCutKeyListByType(type, pageSize, page)
                .compose(RxSchedulers.ioMain());
    }

    /**
     * 查询快捷键详情
     */
    public static Observable<CutKeyBean> getCutKeyById(int id) {
        // The id goes out unchanged as the "id" query parameter, so the caller's default of 0 is
        // sent as is.
        return ApiClient.getRetrofit(BaseHttpUrl.BaseURL.API).create(DrawingService.class)
                .queryCutKeyById(id)
                .compose(RxSchedulers.ioMain());
    }
}
