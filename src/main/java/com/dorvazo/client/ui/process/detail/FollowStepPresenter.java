/*
 * Loads a step by id through DrawProcessApiFactory and routes the reply to the view, hiding the
 * loading indicator on every outcome. The subscription is registered with addDisposable so
 * BasePresenter can track it.
 */
package com.dorvazo.client.ui.process.detail;

import com.dorvazo.client.ui.process.DrawProcessApiFactory;
import com.client.ytkorean.library_base.base.presenter.BasePresenter;

public class FollowStepPresenter extends BasePresenter<FollowStepContract.View> implements FollowStepContract.Presenter {

    public FollowStepPresenter(FollowStepContract.View view) {
        super(view);
    }

    public void loadStep(int stepId) {
        mView.showLoading();
        addDisposable(DrawProcessApiFactory.getFollowStep(stepId)
                .subscribe(data -> {
                            mView.hideLoading();
                            // Only a msg equal to "success" counts as a result. Calling equals on
                            // the literal also handles a null msg without throwing.
                            if ("success".equals(data.getMsg())) {
                                mView.showStepData(data);
                            } else {
                                mView.showError(data.getMsg());
                            }

                        },
                        throwable -> {
                            mView.hideLoading();
                            // The throwable's message can be null, and it is passed to showError
                            // as is.
                            mView.showError(throwable.getMessage());
                        }));
    }
}
