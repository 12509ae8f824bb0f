/*
 * Loads study data and reports study completion for a pronunciation id through the voice practice
 * API, passing results on to the study view. Each method subscribes to the API stream and hands
 * the subscription to addDisposable. Each one then branches on the response message: only exactly
 * "success" goes to the data callback, and any other message or a thrown error goes to the
 * matching error callback.
 */
package com.dorvazo.client.ui.fiftytones.voicepractice.detail;

import com.dorvazo.client.ui.fiftytones.voicepractice.VoicePracticeApiFactory;
import com.client.ytkorean.library_base.base.presenter.BasePresenter;

public class VoicePracticeStudyPresenter extends BasePresenter<VoicePracticeStudyConstract.View>
        implements VoicePracticeStudyConstract.Presenter {
    public VoicePracticeStudyPresenter(VoicePracticeStudyConstract.View view) {
        super(view);
    }

    public void loadStudyData(int pronunciationId) {
        addDisposable(VoicePracticeApiFactory.getStudyList(pronunciationId)
                .subscribe(
                        mBean -> {
                            // Comparing from the literal keeps a null message from throwing; a
                            // null message goes to showStudyError(null).
                            if ("success".equals(mBean.getMsg())) {
                                mView.showStudyData(mBean);
                            } else {
                                mView.showStudyError(mBean.getMsg());
                            }
                        },
                        throwable -> mView.showStudyError(throwable.getMessage())
                )
        );
    }

    public void submitPractice(int pronunciationId) {
        addDisposable(VoicePracticeApiFactory.finishStudy(pronunciationId)
                .subscribe(
                        baseData -> {
                            // Follows the same rule as loadStudyData, but successes go to
                            // showBaseData and failures to showPracticeError.
                            if ("success".equals(baseData.getMsg())) {
                                mView.showBaseData(baseData);
                            } else {
                                mView.showPracticeError(baseData.getMsg());
                            }
                        },
                        throwable -> mView.showPracticeError(throwable.getMessage())
                )
        );
    }
}
