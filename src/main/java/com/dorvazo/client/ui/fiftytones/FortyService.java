package com.dorvazo.client.ui.fiftytones;

import com.dorvazo.client.module.fifty.FiftyTonesBean;
import com.dorvazo.client.module.fifty.FiftyWordDetailBean;
import com.dorvazo.client.module.fifty.FiftyWordPracticeBean;
import com.dorvazo.client.module.fifty.FortySpellBean;
import com.dorvazo.client.module.fifty.UserPracticeBean;
import com.dorvazo.client.module.fifty.UserPracticeNumBean;
import com.client.ytkorean.library_base.module.BaseData;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 *
 * describe : 50音图相关接口
 */

public interface FortyService {
    /**
     * 提交行音测试记录
     */
    @GET("api/syllable/saveUserTestResults")
    Observable<BaseData> saveLineTestResults(@Query("correct") int correct,
                                             @Query("count") int count,
                                             @Query("lineNum") int lineNum,
                                             @Query("type") int type);

    /**
     * 提交整体测试的记录
     */
    @GET("api/syllable/saveUserTestResults")
    Observable<BaseData> saveUserTestResults(@Query("correct") int correct,
                                               @Query("count") int count,
                                               @Query("type") int type);
    /**
     * 提交单个字符的对和错
     */
    @GET("api/syllable/saveOneTest")
    Observable<UserPracticeBean> saveOneTest(@Query("id") int lineNum,
                                     @Query("correct") boolean isCorrect,
                                     @Query("type") int type);
    /**
     * 提交用户学习记录
     */
    @POST("api/syllable/saveUserStudy")
    Observable<BaseData> saveUserStudy(@Body RequestBody body);

    /**
     * 获取用户练习进度
     */
    @GET("api/syllable/progress")
    Observable<UserPracticeNumBean> getProgress();
    /**
     * 获取行音测试题
     */
    @GET("api/syllable/testLineTopic")
    Observable<FiftyWordPracticeBean> getTestLineTopic(@Query("lineNum") int lineNum);

    /**
     * 获取音段测试题
     */
    @GET("api/syllablePiece/testTopic")
    Observable<FiftyWordPracticeBean> getPieceTestTopic();
    /**
     * 获取音段练习题
     */
    @GET("api/syllablePiece/practiceTopic")
    Observable<FiftyWordPracticeBean> getPiecePracticeTopic(@Query("type") int type);
    /**
     * 获取学习列表
     */
    @GET("api/syllable/studyList")
    Observable<FiftyTonesBean> getStudyList();

    /**
     * 获取变化项练习题
     */
    @GET("api/syllableChangeItem/practiceTopic")
    Observable<FiftyWordPracticeBean> getChangeItemTopic(@Query("id") int lineNum);


    /**
     * 获取单词错题
     */
    @GET("api/vocabularyUserMistake")
    Observable<BaseData> getVocabularyMistakes();
    /**
     * 获取音段数据
     */
    @GET("api/syllablePiece/getData")
    Observable<FortySpellBean> getPieceData(@Query("type") int type);

    /**
     * 保存用户练习记录
     */
    @GET("api/syllable/saveUserPractice")
    Observable<UserPracticeBean> saveUserPractice(@Query("id") int id);

    /**
     * 获取音节详情
     */
    @GET("api/syllable/info")
    Observable<FiftyWordDetailBean> getSyllableInfo(@Query("lineNum") int syllableId);

    /**
     * 获取错题测试
     */
    @GET("api/syllable/getErrorTest")
    Observable<FiftyWordPracticeBean> getErrorTest();


    /**
     * 获取练习题
     */
    @GET("api/syllable/practiceTopic")
    Observable<FiftyWordPracticeBean> getPracticeTopic(@Query("id") int id);

    /**
     * 获取复习测试
     */
    @GET("api/syllable/getReviewTest")
    Observable<FiftyWordPracticeBean> getReviewTest(@Query("type") int type);


}
