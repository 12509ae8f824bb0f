package com.dorvazo.client.ui.login.onekey;

import io.reactivex.functions.Consumer;

/**
 * Errors from the ad request also finish the activity through showUserInfoError.
 */
public class OneLoginPresenter$2 implements Consumer<Throwable> {
  public OneLoginPresenter presenter;

  @Override
  public void accept(Throwable throwable) {
    ((OneLoginConstract.View) presenter.mView).showUserInfoError(throwable.getMessage());
  }
}
