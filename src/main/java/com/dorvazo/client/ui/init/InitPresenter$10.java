package com.dorvazo.client.ui.init;

import io.reactivex.functions.Consumer;

/**
 * Error handler that routes failures to showError; presenter must be set before subscribing or
 * accept throws NullPointerException.
 */
public class InitPresenter$10 implements Consumer<Throwable> {
    public InitPresenter presenter;

    @Override
    public void accept(Throwable throwable) {
        ((InitConstract.View) InitPresenter.getUpdateErrorView(presenter)).showError(throwable.getMessage());
    }
}
