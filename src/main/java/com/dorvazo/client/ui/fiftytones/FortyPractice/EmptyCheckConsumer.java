/*
 * Handles a loaded practice result for the presenter: a "success" msg with a non-null, non-empty
 * data list goes to the view's showPracticeData, and an empty list or any other msg goes to
 * showError.
 */
package com.dorvazo.client.ui.fiftytones.FortyPractice;

import com.dorvazo.client.module.fifty.FiftyWordPracticeBean;

import io.reactivex.functions.Consumer;

public class EmptyCheckConsumer implements Consumer<FiftyWordPracticeBean> {
    /**
     * Must be assigned before the subscription emits, because getView reads presenter.view and a
     * null presenter throws NullPointerException.
     */
    public FiftyWordPracticePresenter presenter;
    @Override
    public void accept(FiftyWordPracticeBean fiftyWordBasicBean) {
        if ("success".equals(fiftyWordBasicBean.getMsg())) {
            // The null test comes first so that size() is never called on a missing list.
            if (fiftyWordBasicBean.getData() != null && fiftyWordBasicBean.getData().size() > 0) {
                FiftyWordPracticePresenter.getView(presenter).showPracticeData(fiftyWordBasicBean);
            } else {
                FiftyWordPracticePresenter.getView(presenter).showError("数据为空");
            }
        } else {
            FiftyWordPracticePresenter.getView(presenter).showError(fiftyWordBasicBean.getMsg());

        }
    }
}
