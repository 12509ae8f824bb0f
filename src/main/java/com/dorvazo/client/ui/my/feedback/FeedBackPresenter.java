/*
 * Feedback screen presenter that only passes its view to BasePresenter and adds nothing else.
 */
package com.dorvazo.client.ui.my.feedback;

import com.client.ytkorean.library_base.base.presenter.BasePresenter;

public class FeedBackPresenter extends BasePresenter<FeedBackConstract.View> implements FeedBackConstract.Presenter {

    public FeedBackPresenter(FeedBackConstract.View view) {
        super(view);
    }
}
