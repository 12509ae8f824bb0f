/*
 * Shows a failed request's throwable message through the view's showError; presenter must be
 * assigned before an error arrives.
 */
package com.dorvazo.client.ui.fiftytones.FortyPractice;

import io.reactivex.functions.Consumer;

public class PageErrorConsumer implements Consumer<Throwable> {
    public FiftyWordPracticePresenter presenter;
    @Override
    public void accept(Throwable throwable) {
        FiftyWordPracticePresenter.getView(presenter).showError(throwable.getMessage());
    }
}
