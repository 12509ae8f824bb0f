package com.dorvazo.client.ui.fiftytones.FortyReview;

import com.dorvazo.client.module.fifty.UserPracticeBean;

import io.reactivex.functions.Consumer;

/**
 * A non-success result is reported through showWarning, not a toast; presenter must be set before
 * use.
 */
public class FiftyReviewPresenter$3 implements Consumer<UserPracticeBean> {
    public FiftyReviewPresenter presenter;

    @Override
    public void accept(UserPracticeBean userPracticeBean) {
        if ("success".equals(userPracticeBean.getMsg())) {
            ((FiftyReviewConstract.View) FiftyReviewPresenter.getView(presenter)).onPracticeResult(userPracticeBean);
        } else {
            ((FiftyReviewConstract.View) FiftyReviewPresenter.getView(presenter)).showWarning(userPracticeBean.getMsg());

        }
    }
}
