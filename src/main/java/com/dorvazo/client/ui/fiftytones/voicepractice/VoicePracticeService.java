package com.dorvazo.client.ui.fiftytones.voicepractice;

import com.dorvazo.client.module.fifty.NumShareData;
import com.dorvazo.client.module.netBody.WordPracticeUpLoadBody;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * describe : 发音练习相关接口
 */
public interface VoicePracticeService {
    /**
     * 提交一组练习的成绩，返回分享卡片数据
     */
    @POST("api/syllableChangeItem/saveResult")
    Observable<NumShareData> submitResult(@Body WordPracticeUpLoadBody body);
}
