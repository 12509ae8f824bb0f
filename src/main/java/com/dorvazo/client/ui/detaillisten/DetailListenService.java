/*
 * Declares four GET endpoints that Retrofit turns into calls. Each path is relative to the base
 * URL the factory supplies, and each argument is sent as a query parameter named in its @Query.
 */
package com.dorvazo.client.ui.detaillisten;

import com.dorvazo.client.module.detaillisten.DetailListenContentBean;
import com.dorvazo.client.module.detaillisten.LeftDetailListenData;
import com.dorvazo.client.module.detaillisten.RightDetailListenData;
import com.dorvazo.client.module.detaillisten.SectionQuestionDataNew;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * Retrofit endpoints of the detail listening material: categories, materials, sections, and one
 * section's sentences.
 */
public interface DetailListenService {
    @GET("api/detailListen/typeList")
    Observable<LeftDetailListenData> fetchLeftList(@Query("type") int type);

    @GET("api/detailListen/materialList")
    Observable<DetailListenContentBean> fetchContentList(@Query("typeId") int typeId);

    @GET("api/detailListen/sectionList")
    Observable<RightDetailListenData> fetchRightList(@Query("genre") String genre, @Query("sort") int sort,
                                                     @Query("pageNum") int page, @Query("pageSize") int pageSize,
                                                     @Query("type") int type);

    @GET("api/detailListen/sectionQuestion")
    Observable<SectionQuestionDataNew> getSectionQuestion(@Query("id") int id);
}
