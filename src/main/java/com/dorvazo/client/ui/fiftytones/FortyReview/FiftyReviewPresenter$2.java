package com.dorvazo.client.ui.fiftytones.FortyReview;

import io.reactivex.functions.Consumer;

/**
 * Failure counterpart of the submission consumer; reports the throwable's message, possibly null,
 * as a toast.
 */
public class FiftyReviewPresenter$2 implements Consumer<Throwable> {
    public FiftyReviewPresenter presenter;

    @Override
    public void accept(Throwable throwable) {
        ((FiftyReviewConstract.View) FiftyReviewPresenter.getView(presenter)).showToast(throwable.getMessage());
    }
}
