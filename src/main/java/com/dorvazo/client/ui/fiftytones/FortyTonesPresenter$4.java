package com.dorvazo.client.ui.fiftytones;

import io.reactivex.functions.Consumer;

/**
 * Handles a failed config request by passing the throwable's message, possibly null, to showError.
 */
public class FortyTonesPresenter$4 implements Consumer<Throwable> {
    public FortyTonesPresenter presenter;

    @Override
    public void accept(Throwable throwable) {
        ((FortyTonesConstract.View) FortyTonesPresenter.getViewForConfigFailure(presenter)).showError(throwable.getMessage());
    }
}
