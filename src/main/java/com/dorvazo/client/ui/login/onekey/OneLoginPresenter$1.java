package com.dorvazo.client.ui.login.onekey;

import com.dorvazo.client.module.FestivalAdBean;

import io.reactivex.functions.Consumer;

/**
 * Handles the festival ad response with the same "success" check used for login.
 */
public class OneLoginPresenter$1 implements Consumer<FestivalAdBean> {
  public OneLoginPresenter presenter;

  @Override
  public void accept(FestivalAdBean loginDataBean) {
    if ("success".equals(loginDataBean.getMsg())) {
      ((OneLoginConstract.View) presenter.mView).showFestivalAd(loginDataBean);
    } else {
      ((OneLoginConstract.View) presenter.mView).showUserInfoError(loginDataBean.getMsg());
    }
  }
}
