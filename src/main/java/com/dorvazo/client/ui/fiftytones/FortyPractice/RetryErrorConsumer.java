/*
 * Error handler for finishWordPractice that sends the throwable's message to the view's
 * showFailure instead of showError.
 */
package com.dorvazo.client.ui.fiftytones.FortyPractice;

import io.reactivex.functions.Consumer;

public class RetryErrorConsumer implements Consumer<Throwable> {
    public FiftyWordPracticePresenter presenter;
    @Override
    public void accept(Throwable throwable) {
        FiftyWordPracticePresenter.getView(presenter).showFailure(throwable.getMessage());
    }
}
