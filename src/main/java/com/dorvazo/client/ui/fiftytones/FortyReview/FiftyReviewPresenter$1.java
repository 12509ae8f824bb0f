package com.dorvazo.client.ui.fiftytones.FortyReview;

import com.dorvazo.client.module.fifty.UserPracticeBean;

import io.reactivex.functions.Consumer;

/**
 * A non-success submission shows the server's message as a toast; presenter must be set before
 * this consumer runs.
 */
public class FiftyReviewPresenter$1 implements Consumer<UserPracticeBean> {
    public FiftyReviewPresenter presenter;

    @Override
    public void accept(UserPracticeBean userPracticeBean) {
        if ("success".equals(userPracticeBean.getMsg())) {
            ((FiftyReviewConstract.View) FiftyReviewPresenter.getView(presenter)).onPracticeSubmitted(userPracticeBean);
        } else {
            ((FiftyReviewConstract.View) FiftyReviewPresenter.getView(presenter)).showToast(userPracticeBean.getMsg());
        }
    }
}
