package com.dorvazo.client.ui.init;

import io.reactivex.functions.Consumer;

/**
 * Config request failure goes to showConfigError so config errors stay separate from generic
 * errors.
 */
public class InitPresenter$4 implements Consumer<Throwable> {
    public InitPresenter presenter;

    @Override
    public void accept(Throwable throwable){
        ((InitConstract.View) InitPresenter.getConfigErrorView(presenter)).showConfigError(throwable.getMessage());
    }
}
