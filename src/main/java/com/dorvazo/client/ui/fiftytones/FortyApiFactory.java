/*
 * Wraps each syllable-chart endpoint of FortyService in a static method returning an RxJava
 * Observable. Every method builds the client for BaseHttpUrl.BaseURL.FORTY_URL through
 * ApiClient.getRetrofit, creates a FortyService proxy, calls one endpoint and applies the
 * RxSchedulers.ioMain() transformer, so callers only have to subscribe. With Retrofit's RxJava
 * adapter the request goes out on subscription, not when the method returns. No state is kept
 * between calls; a few methods unpack a body object into query parameters or serialize an array
 * first.
 */
package com.dorvazo.client.ui.fiftytones;

import com.dorvazo.client.module.fifty.FiftyTonesBean;
import com.dorvazo.client.module.fifty.FiftyWordDetailBean;
import com.dorvazo.client.module.fifty.FiftyWordPracticeBean;
import com.dorvazo.client.module.fifty.FortySpellBean;
import com.dorvazo.client.module.fifty.UserPracticeBean;
import com.dorvazo.client.module.fifty.UserPracticeNumBean;
import com.dorvazo.client.module.netBody.LinePracticeBody;
import com.dorvazo.client.module.netBody.SaveReviewResultsBody;
import com.client.ytkorean.library_base.module.BaseData;
import com.client.ytkorean.library_base.net.ApiClient;
import com.client.ytkorean.library_base.net.BaseHttpUrl;
import com.client.ytkorean.library_base.utils.GsonUtil;
import com.client.ytkorean.library_base.utils.RxSchedulers;

import io.reactivex.Observable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 *
 * describe : 50音图api工产类
 */

public class FortyApiFactory {

    /**
     * 提交单个字符的复习结果
     * @param body 字符id、对or错、类型
     */
    public static Observable<UserPracticeBean> saveReviewResults(SaveReviewResultsBody body) {
        // The body is unpacked: wordId goes out as the "id" query of api/syllable/saveOneTest,
        // alongside isCorrect as "correct" and type.
        return ApiClient.getRetrofit(BaseHttpUrl.BaseURL.FORTY_URL)
                .create(FortyService.class)
                .saveOneTest(body.getWordId(),body.isIsCorrect(),body.getType())
                .compose(RxSchedulers.ioMain());
    }

    /**
     * 提交测试结果，lineNum 为 -1 时不传 lineNum
     * @param body 正确的个数、总个数、行号、类型
     */
    public static Observable<BaseData> saveLinePractice(LinePracticeBody body) {
        if (body.getLineNum() == -1){
            return ApiClient.getRetrofit(BaseHttpUrl.BaseURL.FORTY_URL)
                    .create(FortyService.class)
                    .saveUserTestResults(body.getCorrect(),body.getCount(),
                            body.getType())
                    .compose(RxSchedulers.ioMain());
        }else{
            return ApiClient.getRetrofit(BaseHttpUrl.BaseURL.FORTY_URL)
                    .create(FortyService.class)
                    .saveLineTestResults(body.getCorrect(),body.getCount(),body.getLineNum(),
                            body.getType())
                    .compose(RxSchedulers.ioMain());
        }

    }

    /**
     * 获取行音测试题
     */
    public static Observable<FiftyWordPracticeBean> getLineTestTopic(int lineNum) {
        // lineNum is forwarded unchanged as the lineNum query of api/syllable/testLineTopic.
        return ApiClient.getRetrofit(BaseHttpUrl.BaseURL.FORTY_URL)
                .create(FortyService.class)
                .getTestLineTopic(lineNum)
                .compose(RxSchedulers.ioMain());
    }

    public static Observable<FiftyTonesBean> getStudyList() {
        // Takes no arguments and reads GET api/syllable/studyList.
        return ApiClient.getRetrofit(BaseHttpUrl.BaseURL.FORTY_URL)
                .create(FortyService.class)
                .getStudyList()
                .compose(RxSchedulers.ioMain());
    }

    /**
     * The id argument is sent as the "lineNum" query of api/syllable/info, as FortyService
     * declares it, not as "id".
     */
    public static Observable<FiftyWordDetailBean> getSyllableInfo(int id) {
        return ApiClient.getRetrofit(BaseHttpUrl.BaseURL.FORTY_URL)
                .create(FortyService.class)
                .getSyllableInfo(id)
                .compose(RxSchedulers.ioMain());
    }

    public static Observable<UserPracticeNumBean> getPracticeProgress() {
        // Reads practice progress from api/syllable/progress with no query parameters.
        return ApiClient.getRetrofit(BaseHttpUrl.BaseURL.FORTY_URL)
                .create(FortyService.class)
                .getProgress()
                .compose(RxSchedulers.ioMain());
    }

    /**
     * id goes out as the "id" query of api/syllableChangeItem/practiceTopic.
     */
    public static Observable<FiftyWordPracticeBean> getChangeItemTopic(int id) {
        return ApiClient.getRetrofit(BaseHttpUrl.BaseURL.FORTY_URL)
                .create(FortyService.class)
                .getChangeItemTopic(id)
                .compose(RxSchedulers.ioMain());
    }

    /**
     * type is sent as the "type" query of api/syllablePiece/practiceTopic.
     */
    public static Observable<FiftyWordPracticeBean> getPiecePracticeTopic(int type) {
        return ApiClient.getRetrofit(BaseHttpUrl.BaseURL.FORTY_URL)
                .create(FortyService.class)
                .getPiecePracticeTopic(type)
                .compose(RxSchedulers.ioMain());
    }

    /**
     * Records one practised item via GET api/syllable/saveUserPractice, passing id as a query
     * parameter.
     */
    public static Observable<UserPracticeBean> saveUserPractice(int id) {
        return ApiClient.getRetrofit(BaseHttpUrl.BaseURL.FORTY_URL)
                .create(FortyService.class)
                .saveUserPractice(id)
                .compose(RxSchedulers.ioMain());
    }

    public static Observable<FiftyWordPracticeBean> getErrorTopic() {
        // Loads api/syllable/getErrorTest; unlike getVocabularyMistakes, the result is parsed into
        // a FiftyWordPracticeBean.
        return ApiClient.getRetrofit(BaseHttpUrl.BaseURL.FORTY_URL)
                .create(FortyService.class)
                .getErrorTest()
                .compose(RxSchedulers.ioMain());
    }

    /**
     * id goes out as the "id" query of api/syllable/practiceTopic.
     */
    public static Observable<FiftyWordPracticeBean> getPracticeTopic(int id) {
        return ApiClient.getRetrofit(BaseHttpUrl.BaseURL.FORTY_URL)
                .create(FortyService.class)
                .getPracticeTopic(id)
                .compose(RxSchedulers.ioMain());
    }

    /**
     * Takes no arguments and reads api/syllablePiece/testTopic.
     */
    public static Observable<FiftyWordPracticeBean> getPieceTestTopic() {
        return ApiClient.getRetrofit(BaseHttpUrl.BaseURL.FORTY_URL)
                .create(FortyService.class)
                .getPieceTestTopic()
                .compose(RxSchedulers.ioMain());
    }

    /**
     * type is sent as the "type" query of api/syllablePiece/getData, which returns a
     * FortySpellBean rather than a topic bean.
     */
    public static Observable<FortySpellBean> getPieceData(int type) {
        return ApiClient.getRetrofit(BaseHttpUrl.BaseURL.FORTY_URL)
                .create(FortyService.class)
                .getPieceData(type)
                .compose(RxSchedulers.ioMain());
    }
    public static Observable<BaseData> saveStudyList(int[] set) {
        // This is the only call that POSTs a body: GsonUtil turns the int array into JSON text,
        // which is sent to api/syllable/saveUserStudy with the content type application/json.
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), GsonUtil.toJson(set));
        return ApiClient.getRetrofit(BaseHttpUrl.BaseURL.FORTY_URL)
                .create(FortyService.class)
                .saveUserStudy(body)
                .compose(RxSchedulers.ioMain());
    }

    /**
     * type is forwarded as the "type" query of api/syllable/getReviewTest.
     */
    public static Observable<FiftyWordPracticeBean> getReviewTest(int type) {
        return ApiClient.getRetrofit(BaseHttpUrl.BaseURL.FORTY_URL)
                .create(FortyService.class)
                .getReviewTest(type)
                .compose(RxSchedulers.ioMain());
    }

    public static Observable<BaseData> getVocabularyMistakes() {
        // Returns the plain BaseData from GET api/vocabularyUserMistake, with no typed payload
        // bean.
        return ApiClient.getRetrofit(BaseHttpUrl.BaseURL.FORTY_URL)
                .create(FortyService.class)
                .getVocabularyMistakes()
                .compose(RxSchedulers.ioMain());
    }
}
