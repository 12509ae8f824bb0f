package com.dorvazo.client.ui.fiftytones.FortyReview;

import io.reactivex.functions.Consumer;

/**
 * Failure counterpart of the result consumer; reports the throwable's message, possibly null,
 * through showWarning.
 */
public class FiftyReviewPresenter$4 implements Consumer<Throwable> {
    public FiftyReviewPresenter presenter;

    @Override
    public void accept(Throwable throwable) {
        ((FiftyReviewConstract.View) FiftyReviewPresenter.getView(presenter)).showWarning(throwable.getMessage());
    }
}
