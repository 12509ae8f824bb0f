/*
 * Declares the three GET endpoints used by DrawingApiFactory. Retrofit builds each request's query
 * string from the annotated parameters, and the page number is always sent under the name
 * "pageNum".
 */
package com.dorvazo.client.ui.drawing;

import com.dorvazo.client.module.drawing.CutKeyBean;
import com.dorvazo.client.module.drawing.CutKeyListBean;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface DrawingService {
    /**
     * Free-text search on the "desc" parameter; the results go through CutKeyPresenter.searchKeys.
     */
    @GET("api/hotKey/queryHotKeyList")
    Observable<CutKeyListBean> queryCutKeyList(@Query("desc") String desc, @Query("pageSize") int pageSize, @Query("pageNum") int page);

    /**
     * Filters by a category string; CutKeyActivity sends "PS" or "SAI" here.
     */
    @GET("api/hotKey/queryHotKeyListByType")
    Observable<CutKeyListBean> queryCutKeyListByType(@Query("type") String type, @Query("pageSize") int pageSize, @Query("pageNum") int page);

    /**
     * Returns a single CutKeyBean rather than a paged list.
     */
    @GET("api/hotKey/queryHotKeyById")
    Observable<CutKeyBean> queryCutKeyById(@Query("id") int id);
}
