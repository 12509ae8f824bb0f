package com.dorvazo.client.ui.init;

import io.reactivex.functions.Consumer;

/**
 * Online status request failure; uses showOnlineStatusError, unlike non-success replies, which use
 * showError.
 */
public class InitPresenter$8 implements Consumer<Throwable> {
    public InitPresenter presenter;

    @Override
    public void accept(Throwable throwable) {
        ((InitConstract.View) InitPresenter.getOnlineErrorView(presenter)).showOnlineStatusError(throwable.getMessage());
    }
}
