/*
 * Static entry points for the drawing-process endpoints. Each method builds a DrawProcessService
 * on the Retrofit instance for BASE_URL, calls one endpoint and applies the shared
 * RxSchedulers.ioMain transformer. No request is sent until a caller subscribes to the returned
 * Observable.
 */
package com.dorvazo.client.ui.process;

import com.client.ytkorean.library_base.module.BaseData;
import com.dorvazo.client.module.drawing.FollowDrawBean;
import com.dorvazo.client.module.follow.DrawTypeBean;
import com.dorvazo.client.module.follow.FollowStepBean;
import com.dorvazo.client.module.recommend.TeacherVideoBean;
import com.client.ytkorean.library_base.utils.RxSchedulers;
import com.client.ytkorean.library_base.net.ApiClient;
import com.client.ytkorean.library_base.net.BaseHttpUrl;

import io.reactivex.Observable;

public class DrawProcessApiFactory {
    /**
     * drawType is sent as the "subject" query parameter.
     */
    public static Observable<TeacherVideoBean> searchTeacherVideos(String drawType, int pageSize, int pageNum) {
        return ApiClient.getRetrofit(BaseHttpUrl.BaseURL.BASE_URL)
                .create(DrawProcessService.class).queryTeacherVideos(drawType, pageSize, pageNum).compose(RxSchedulers.ioMain());
    }

    public static Observable<FollowDrawBean> getFollowDrawList(int pageSize, int pageNum) {
        return ApiClient.getRetrofit(BaseHttpUrl.BaseURL.BASE_URL)
                .create(DrawProcessService.class).queryFollowDraws(pageSize, pageNum).compose(RxSchedulers.ioMain());
    }

    /**
     * lessionId becomes the "id" query parameter of queryPaintById.
     */
    public static Observable<FollowStepBean> getFollowStep(int lessionId) {
        return ApiClient.getRetrofit(BaseHttpUrl.BaseURL.BASE_URL)
                .create(DrawProcessService.class).queryFollowStep(lessionId).compose(RxSchedulers.ioMain());
    }

    /**
     * id is sent as "courseId", type as "type" and parseType as "lessonId".
     */
    public static Observable<BaseData> recordLearnLog(int id, int type, int parseType) {
        return ApiClient.getRetrofit(BaseHttpUrl.BaseURL.BASE_URL)
                .create(DrawProcessService.class).recordLearnLog(id, type, parseType).compose(RxSchedulers.ioMain());
    }

    public static Observable<DrawTypeBean> getDrawTypes() {
        return ApiClient.getRetrofit(BaseHttpUrl.BaseURL.BASE_URL)
                .create(DrawProcessService.class).queryDrawTypes().compose(RxSchedulers.ioMain());
    }
}
