/*
 * Passes the failed request's throwable message, which may be null, to the login view's
 * showErrorMessage. The presenter field must be assigned before the first call.
 */
package com.dorvazo.client.ui.login;

import io.reactivex.functions.Consumer;

public class FestivalAdErrorConsumer implements Consumer<Throwable> {
    public LoginPresenter presenter;

    @Override
    public void accept(Throwable th) {
        ((LoginConstract.View) LoginPresenter.getViewForError(presenter)).showErrorMessage(th.getMessage());
    }
}
