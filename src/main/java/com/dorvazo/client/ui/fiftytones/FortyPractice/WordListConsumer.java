/*
 * Success handler for getLinePractice. It shows the bean only when msg is "success" and the data
 * list is non-null and non-empty. An empty list shows a fixed empty-data error, and any other msg
 * is shown as the error.
 */
package com.dorvazo.client.ui.fiftytones.FortyPractice;

import com.dorvazo.client.module.fifty.FiftyWordPracticeBean;

import io.reactivex.functions.Consumer;

public class WordListConsumer implements Consumer<FiftyWordPracticeBean> {
    public FiftyWordPracticePresenter presenter;

    @Override
    public void accept(FiftyWordPracticeBean fiftyWordBasicBean) {
        // The constant is on the left of equals, so a null msg falls to the else branch and is
        // passed to showError as null.
        if ("success".equals(fiftyWordBasicBean.getMsg())) {
            // The null test guards size(); a list of length zero is treated the same as a missing
            // one.
            if (fiftyWordBasicBean.getData() != null && fiftyWordBasicBean.getData().size() > 0){
                FiftyWordPracticePresenter.getView(presenter).showPracticeData(fiftyWordBasicBean);
            } else {
                FiftyWordPracticePresenter.getView(presenter).showError("数据为空");
            }

        } else {
            FiftyWordPracticePresenter.getView(presenter).showError(fiftyWordBasicBean.getMsg());
        }
    }
}
