package com.dorvazo.client.ui.fiftytones.voicepractice;

import com.dorvazo.client.module.fifty.NumShareData;
import com.dorvazo.client.module.netBody.WordPracticeUpLoadBody;
import com.client.ytkorean.library_base.net.ApiClient;
import com.client.ytkorean.library_base.net.BaseHttpUrl;
import com.client.ytkorean.library_base.utils.RxSchedulers;

import io.reactivex.Observable;

/**
 * describe : 发音练习api工厂类
 */
public class VoicePracticeApiFactory {

    public static Observable<NumShareData> submitResult(WordPracticeUpLoadBody body) {
        return ApiClient.getRetrofit(BaseHttpUrl.BaseURL.FORTY_URL)
                .create(VoicePracticeService.class)
                .submitResult(body)
                .compose(RxSchedulers.ioMain());
    }
}
