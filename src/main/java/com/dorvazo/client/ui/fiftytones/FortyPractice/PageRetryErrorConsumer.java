/*
 * Error handler for getSpecialSpellPractice that passes the throwable's message to the view's
 * showError, the same as PageErrorConsumer does.
 */
package com.dorvazo.client.ui.fiftytones.FortyPractice;

import io.reactivex.functions.Consumer;

public class PageRetryErrorConsumer implements Consumer<Throwable> {
    public FiftyWordPracticePresenter presenter;

    @Override
    public void accept(Throwable throwable) {
        FiftyWordPracticePresenter.getView(presenter).showError(throwable.getMessage());
    }
}
