/*
 * Fetches the voice practice index through VoicePracticeApiFactory and passes the result to the
 * view, registering the subscription with addDisposable.
 */
package com.dorvazo.client.ui.fiftytones.voicepractice;

import com.client.ytkorean.library_base.base.presenter.BasePresenter;

public class VoicePracticeIndexPresenter extends BasePresenter<VoicePracticeIndexConstract.View>
        implements VoicePracticeIndexConstract.Presenter {

    public VoicePracticeIndexPresenter(VoicePracticeIndexConstract.View view) {
        super(view);
    }

    /**
     * The list reaches showIndexList only when the message is exactly "success"; anything else is
     * shown as an error.
     */
    public void loadIndexList() {
        // A failed request reaches showError with the throwable's message, which can be null.
        addDisposable(VoicePracticeApiFactory.getIndexList()
                .subscribe(
                        bean -> {
                            if ("success".equals(bean.getMsg())) {
                                mView.showIndexList(bean);
                            } else {
                                mView.showError(bean.getMsg());
                            }
                        },
                        throwable -> mView.showError(throwable.getMessage())
                )
        );
    }
}
