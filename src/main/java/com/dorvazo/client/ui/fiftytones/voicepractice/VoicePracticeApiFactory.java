/*
 * Exposes the four voice practice requests as Observables. Each method builds VoicePracticeService
 * against the FORTY_URL base rather than the API base, passes its argument through and composes
 * the call with RxSchedulers.ioMain().
 */
package com.dorvazo.client.ui.fiftytones.voicepractice;

import com.dorvazo.client.module.fifty.NumShareData;
import com.dorvazo.client.module.fifty.VoicePracticeIndexBean;
import com.dorvazo.client.module.fifty.VoicePracticeStudyBean;
import com.dorvazo.client.module.netBody.WordPracticeUpLoadBody;
import com.client.ytkorean.library_base.module.BaseData;
import com.client.ytkorean.library_base.net.ApiClient;
import com.client.ytkorean.library_base.net.BaseHttpUrl;
import com.client.ytkorean.library_base.utils.RxSchedulers;

import io.reactivex.Observable;

/**
 * describe : 发音练习api工厂类
 */
public class VoicePracticeApiFactory {

    /**
     * Public, so callers can also reach the raw service without the ioMain() composition.
     */
    public static VoicePracticeService service() {
        return ApiClient.getRetrofit(BaseHttpUrl.BaseURL.FORTY_URL).create(VoicePracticeService.class);
    }

    public static Observable<VoicePracticeIndexBean> getIndexList() {
        return service().getIndexList().compose(RxSchedulers.ioMain());
    }

    public static Observable<VoicePracticeStudyBean> getStudyList(int pronunciationId) {
        return service().getStudyList(pronunciationId).compose(RxSchedulers.ioMain());
    }

    /**
     * finishStudy answers with plain BaseData, while submitResult returns NumShareData for the
     * share card.
     */
    public static Observable<BaseData> finishStudy(int pronunciationId) {
        return service().finishStudy(pronunciationId).compose(RxSchedulers.ioMain());
    }

    public static Observable<NumShareData> submitResult(WordPracticeUpLoadBody body) {
        return service().submitResult(body).compose(RxSchedulers.ioMain());
    }
}
