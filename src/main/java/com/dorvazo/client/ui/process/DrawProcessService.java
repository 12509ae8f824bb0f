/*
 * Retrofit interface for the drawing endpoints. Each method issues a GET relative to the base URL
 * of the Retrofit instance it is created on, and the request runs when the returned Observable is
 * subscribed.
 */
package com.dorvazo.client.ui.process;

import com.client.ytkorean.library_base.module.BaseData;
import com.dorvazo.client.module.drawing.FollowDrawBean;
import com.dorvazo.client.module.follow.DrawTypeBean;
import com.dorvazo.client.module.follow.FollowStepBean;
import com.dorvazo.client.module.recommend.TeacherVideoBean;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface DrawProcessService {
    @GET("api/teacherWork/queryListBySbu")
    Observable<TeacherVideoBean> queryTeacherVideos(@Query("subject") String subject,
                                                    @Query("pageSize") int pageSize,
                                                    @Query("pageNum") int pageNum);

    @GET("api/followPaint/queryFollowPaint")
    Observable<FollowDrawBean> queryFollowDraws(@Query("pageSize") int pageSize,
                                                @Query("pageNum") int pageNum);

    @GET("api/followPaint/queryPaintById")
    Observable<FollowStepBean> queryFollowStep(@Query("id") int id);

    /**
     * The third argument goes out under the "lessonId" key, and the first one under "courseId".
     */
    @GET("api/followPaint/paintLearnLog")
    Observable<BaseData> recordLearnLog(@Query("courseId") int id,
                                        @Query("type") int type,
                                        @Query("lessonId") int lessonId);

    @GET("api/teacherWork/queryTypeList")
    Observable<DrawTypeBean> queryDrawTypes();
}
