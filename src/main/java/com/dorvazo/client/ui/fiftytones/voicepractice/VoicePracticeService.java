package com.dorvazo.client.ui.fiftytones.voicepractice;

import com.dorvazo.client.module.fifty.NumShareData;
import com.dorvazo.client.module.fifty.VoicePracticeIndexBean;
import com.dorvazo.client.module.fifty.VoicePracticeStudyBean;
import com.dorvazo.client.module.netBody.WordPracticeUpLoadBody;
import com.client.ytkorean.library_base.module.BaseData;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * describe : 发音练习相关接口
 */
public interface VoicePracticeService {
    /**
     * 发音练习目录
     */
    @GET("api/syllableChangeItem/list")
    Observable<VoicePracticeIndexBean> getIndexList();

    /**
     * 一个发音知识点下的学习内容
     */
    @GET("api/syllableChangeItem/info")
    Observable<VoicePracticeStudyBean> getStudyList(@Query("id") int pronunciationId);

    /**
     * 记录学过的一页
     */
    @GET("api/syllableChangeItem/saveStudy")
    Observable<BaseData> finishStudy(@Query("id") int pronunciationId);

    /**
     * 提交一组练习的成绩，返回分享卡片数据
     */
    @POST("api/syllableChangeItem/saveResult")
    Observable<NumShareData> submitResult(@Body WordPracticeUpLoadBody body);
}
