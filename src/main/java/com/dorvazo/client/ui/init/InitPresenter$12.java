package com.dorvazo.client.ui.init;

import io.reactivex.functions.Consumer;

/**
 * Festival ad request failure; reports the throwable's message, possibly null, via showError.
 */
public class InitPresenter$12 implements Consumer<Throwable> {
    public InitPresenter presenter;

    @Override
    public void accept(Throwable throwable){
        ((InitConstract.View) InitPresenter.getFestivalErrorView(presenter)).showError(throwable.getMessage());
    }
}
