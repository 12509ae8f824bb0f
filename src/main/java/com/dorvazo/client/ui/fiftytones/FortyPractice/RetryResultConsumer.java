/*
 * Handles the save reply from finishWordPractice: a "success" msg passes the whole BaseData to the
 * view's showFailedResult, and any other msg goes to showFailure.
 */
package com.dorvazo.client.ui.fiftytones.FortyPractice;

import com.client.ytkorean.library_base.module.BaseData;

import io.reactivex.functions.Consumer;

public class RetryResultConsumer implements Consumer<BaseData> {
    public FiftyWordPracticePresenter presenter;
    @Override
    public void accept(BaseData baseData) {
        // The constant is on the left of equals, so a null msg takes the else branch.
        if ("success".equals(baseData.getMsg())) {
            FiftyWordPracticePresenter.getView(presenter).showFailedResult(baseData);
        } else {
            FiftyWordPracticePresenter.getView(presenter).showFailure(baseData.getMsg());
        }
    }
}
