/*
 * Uploads a finished practice result and passes the reply to the share view, registering the
 * subscription through addDisposable.
 */
package com.dorvazo.client.ui.fiftytones.voicepractice.finish;

import com.dorvazo.client.module.netBody.WordPracticeUpLoadBody;
import com.dorvazo.client.ui.fiftytones.voicepractice.VoicePracticeApiFactory;
import com.client.ytkorean.library_base.base.presenter.BasePresenter;

public class NumSharePresenter extends BasePresenter<NumShareConstract.View>
        implements NumShareConstract.Presenter {


    public NumSharePresenter(NumShareConstract.View view) {
        super(view);
    }

    public void uploadPracticeResult(WordPracticeUpLoadBody body) {
        addDisposable(VoicePracticeApiFactory.submitResult(body)
                .subscribe(data -> {
                            // Only a message equal to "success" counts as success. Any other
                            // message, including null, and any stream error reach showError, which
                            // can then receive null.
                            if ("success".equals(data.getMsg())) {
                                mView.showShareData(data);
                            } else {
                                mView.showError(data.getMsg());
                            }
                        },
                        throwable -> mView.showError(throwable.getMessage())
                )
        );
    }


}
